package com.midazo.gamesstore.home;

import com.midazo.gamesstore.home.evaluate.ShowBigPictrueNewActivity;

/**
 * The big-picture screen under the name its callers use (extras position, imagelist, id).
 */
public class ShowBigPictrue extends ShowBigPictrueNewActivity {
}
