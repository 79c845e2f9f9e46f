// Stand-in for JCore's JCollectionAuth: no push SDK collects data here, so the user's consent needs no forwarding.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }
}
