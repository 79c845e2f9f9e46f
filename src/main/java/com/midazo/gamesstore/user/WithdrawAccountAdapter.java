/*
 * Shows one row per withdrawal account type and lets the user bind or unbind it. Each row's button
 * picks a path from the row's bind flag: unbinding posts a signed request straight away, while
 * binding first runs an Alipay or WeChat authorization and then posts the returned code as a
 * signed bind request. Each server reply arrives on a main-looper Handler; on success the adapter
 * calls back into the owning activity's getData, which rebuilds the list through setData. The
 * WeChat API object is kept in a field so the activity can detach it when it is destroyed.
 */
package com.midazo.gamesstore.user;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.midazo.gamesstore.Data.AliAuthResult;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.BindAccountData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.wxapi.WXEntryActivity;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

class WithdrawAccountAdapter extends RecyclerView.Adapter<WithdrawAccountAdapter.ViewHolder> {
    /**
     * The owning activity; it supplies the context for the SDK calls and is asked to reload the
     * list after a successful bind or unbind.
     */
    private final WithdrawAccountManageActivity mActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first setData call; getItemCount reports 0 until then.
     */
    private List<BindAccountData> mData;
    private final Gson mGson = new Gson();
    /**
     * Created on each WeChat authorization and replaced by the next one; only the latest instance
     * is detached.
     */
    private IWXAPI mWxApi;

    WithdrawAccountAdapter(WithdrawAccountManageActivity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener below captures this row's item, and binding the row again swaps in a
        // fresh listener, so a recycled view never acts on the wrong account.
        BindAccountData bindAccountData = mData.get(position);
        holder.tvName.setText(ChineseUtils.translate(bindAccountData.getTypestr()));
        holder.tvNickname.setText(bindAccountData.getNickname());
        // A bind value of 1 means the account is linked, so the button offers deauthorize; any
        // other value offers authorization.
        holder.tvButton.setText(bindAccountData.getBind() == 1 ? R.string.deauthorize : R.string.authorization);
        holder.tvButton.setOnClickListener(v -> {
            if (bindAccountData.getBind() == 1) {
                unbind(v, bindAccountData);
            } else {
                bind(bindAccountData);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private void unbind(View v, BindAccountData data) {
        // The button stays disabled until the response with what 142 comes back.
        v.setEnabled(false);
        Util.postUnbindWithdrawAccount();
        // 连接服务器
        // 计算md5
        String token0 = DataHelper.getInstance().getUserinfo().getToken();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        try {
            // The URL-encoded token is used both in the signature and in the request, so both
            // sides see the same text; if encoding fails, the raw token is used for both.
            token0= URLEncoder.encode(token0, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Signed text is "id-<id>-time-<millis>-token-<encoded token>" plus a fixed suffix; for id
        // 5 and token abc it starts "id-5-time-", then the timestamp, then "-token-abc".
        String md5 = MD5Tool.md5Encode("id-"+data.getId()+"-time-" + timeStamp + "-token-" + token0 +"SIGN_SALT_PLACEHOLDER");
        if (md5 == null) {
            GlobalToast.showToast("数据错误");
            return;
        }
        Handler mHandler = new Handler(Looper.getMainLooper()){
            public void handleMessage(Message msg) {
                // Replies that arrive after the activity is finishing or destroyed are dropped.
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                super.handleMessage(msg);
                // 142 is the same request code passed to SetParamPersonUnBind below, so only that
                // reply is handled here.
                switch (msg.what) {
                    case 142:
                        v.setEnabled(true);
                        String result= msg.getData().getString("json");
                        try {
                            // The server message is shown whatever the status; only status 1
                            // reloads the list.
                            ApiResult<String> apiResult = mGson.fromJson(result, ApiResult.class);
                            switch (apiResult.getStatus()) {
                                case 1:
                                    mActivity.getData();
                                    break;
                            }
                            GlobalToast.showToast(apiResult.getMsg());
                        } catch (NullPointerException | JsonParseException e) {
                            e.printStackTrace();
                            GlobalToast.showToast("数据异常");
                        }
                        break;
                }
            }

        };
        NetNewThread netNewThread = new NetNewThread(mHandler);
        netNewThread.SetParamPersonUnBind(142, timeStamp, data.getId(), md5, token0);
        netNewThread.start();
    }

    /**
     * The label was set by the activity's setData; a label other than these two makes the click do
     * nothing.
     */
    private void bind(BindAccountData data) {
        String typestr = data.getTypestr();
        switch (typestr) {
            case "支付宝":
                alipayAuth(data.getAuthUrl());
                break;
            case "微信":
                wechatAuth(data.getAppId());
                break;
        }
    }

    private void alipayAuth(String authUrl) {
        // authV2 blocks while the Alipay flow runs, so it runs on the io scheduler and its result
        // is handled on the main thread.
        Single.create((SingleOnSubscribe<AliAuthResult>) emitter -> {
            AuthTask authTask = new AuthTask(mActivity);
            Map<String, String> stringStringMap = authTask.authV2(authUrl, true);
            emitter.onSuccess(new AliAuthResult(stringStringMap, true));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aliAuthResult -> {
                    // Success needs all three of status 9000, result code 200 and a non-null auth
                    // code; the code is then sent as bind type 2.
                    if (TextUtils.equals("9000", aliAuthResult.getResultStatus())
                            && "200".equals(aliAuthResult.getResultCode()) && aliAuthResult.getAuthCode() != null) {
                        requestBindAccount(2, aliAuthResult.getAuthCode(), null);
                    } else if ("1005".equals(aliAuthResult.getResultCode())) {
                        GlobalToast.showToast("账户已冻结，如有疑问，请联系支付宝技术支持");
                    } else if ("4000".equals(aliAuthResult.getResultStatus())) {
                        GlobalToast.showToast("用户取消或系统异常");
                    } else if ("6001".equals(aliAuthResult.getResultStatus())) {
                        GlobalToast.showToast("用户中途取消");
                    } else if ("6002".equals(aliAuthResult.getResultStatus())) {
                        GlobalToast.showToast("网络连接出错");
                    } else if ("202".equals(aliAuthResult.getResultCode())) {
                        GlobalToast.showToast("系统异常，请稍后再试或联系支付宝技术支持");
                    } else {
                        GlobalToast.showToast("未知错误");
                    }
                });
    }

    private void wechatAuth(String appId) {
        SecureRandom r = new SecureRandom();
        // The state is a random number from 0 to 999 followed by a fixed suffix, for example
        // "417fhyx"; it keys the callback registered below.
        String str = r.nextInt(1000) + "fhyx";
        mWxApi = WXAPIFactory.createWXAPI(mActivity, appId, true);
        mWxApi.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = str;
        // The callback is registered before sendReq so it is already waiting when WXEntryActivity
        // receives the reply for this state; the returned code is sent as bind type 1.
        WXEntryActivity.requestLoginHandleBySelf(str, code -> requestBindAccount(1, code, null));
        mWxApi.sendReq(req);
    }

    @SuppressLint("HandlerLeak")
    private void requestBindAccount(int type, String openId, String userName) {
        String tokenTemp = DataHelper.getInstance().getUserinfo().getToken();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        try {
            tokenTemp = URLEncoder.encode(tokenTemp, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Signed text is "type-<type>-time-<millis>-openid-<code>-token-<encoded token>" plus the
        // same fixed suffix as unbind.
        String md5 = MD5Tool.md5Encode("type-"+type+"-time-" + timeStamp + "-openid-"+openId+"-token-" + tokenTemp +"SIGN_SALT_PLACEHOLDER");
        if (md5 == null) {
            GlobalToast.showToast("数据错误");
            return;
        }
        Handler mHandler = new Handler(Looper.getMainLooper()){
            public void handleMessage(Message msg) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                super.handleMessage(msg);
                switch (msg.what) {
                    // 66 matches the request code passed to SetParamPersonBindAccount below.
                    case 66:
                        String result= msg.getData().getString("json");
                        try {
                            Type bankListType = new TypeToken<ApiResult<Map<String, String >>>() {}.getType();
                            ApiResult<Map<String, String>> apiResult = mGson.fromJson(result, bankListType);
                            GlobalToast.showToast(apiResult.getMsg());
                            // The list is reloaded only when status is 1 and the data map is
                            // present; the message is shown in every case that parses.
                            if (apiResult.getStatus() == 1 && apiResult.getData() != null) {
                                mActivity.getData();
                            }
                        } catch (NullPointerException | JsonParseException e) {
                            e.printStackTrace();
                            GlobalToast.showToast("绑定失败，数据解析错误");
                        }
                        break;
                }
            }

        };
        NetNewThread netNewThread = new NetNewThread(mHandler);
        netNewThread.SetParamPersonBindAccount(66, String.valueOf(type), timeStamp, openId, userName, md5, tokenTemp);
        netNewThread.start();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<BindAccountData> data) {
        mData = data;
        // The whole list is redrawn, because the activity always passes a newly built list.
        notifyDataSetChanged();
    }

    /**
     * Called from the activity's onDestroy to release the WeChat API created by the latest
     * authorization.
     */
    public void detachWxApi() {
        if (mWxApi != null) {
            mWxApi.detach();
        }
    }

    /**
     * Looks up the three row views once per inflated row so binding can reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvNickname;
        private final TextView tvButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvButton = itemView.findViewById(R.id.tv_button);
        }
    }
}
