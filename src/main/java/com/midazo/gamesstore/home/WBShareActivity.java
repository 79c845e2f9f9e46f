/*
 * Inherits all share callback behaviour from WBShareCallBackActivity, adding no members.
 */
package com.midazo.gamesstore.home;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{


}
