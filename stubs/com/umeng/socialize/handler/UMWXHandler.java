// Stand-in for Umeng U-Share's WeChat handler: gives the WeChat SDK API object; no U-Share request is ever pending, so events go nowhere.
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;

public class UMWXHandler extends UMSSOHandler {
    private IWXAPI wxApi;

    /** No WeChat app id is registered with the stand-in, so the API object is made without one. */
    public void onCreate(Context context, PlatformConfig.Platform config) {
        wxApi = WXAPIFactory.createWXAPI(context, null);
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
            }
        };
    }
}
