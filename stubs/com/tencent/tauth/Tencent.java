// Stand-in for the QQ Open SDK's Tencent entry point: no QQ client here, so nobody is ever signed in.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }
}
