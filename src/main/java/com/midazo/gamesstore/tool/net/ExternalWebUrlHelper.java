package com.midazo.gamesstore.tool.net;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;

/**
 * Web pages opened in the app go through the sign-in bridge, so the page knows the user.
 */
public class ExternalWebUrlHelper {

    private ExternalWebUrlHelper() {
    }

    /** url wrapped in the sign-in bridge with the current user's token (see Util.GetExternUrl). */
    public static String withCurrentToken(String url) {
        return Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
    }
}
