package com.midazo.MyView;

import android.content.Context;

import com.midazo.gamesstore.Data.CartHGData;

import java.util.List;

/**
 * The older cart screen's name for {@link WebBannerAdapter_hg}.
 */
public class BannerAdapter extends WebBannerAdapter_hg {
    public BannerAdapter(Context context, List<CartHGData> urlList, int screenWidth) {
        super(context, urlList, screenWidth);
    }
}
