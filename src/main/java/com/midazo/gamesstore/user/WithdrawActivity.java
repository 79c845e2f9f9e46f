/*
 * Lets a signed-in user withdraw balance to a linked WeChat or Alipay account, and link or unlink
 * those accounts. onCreate reads cached account data from AccountBalanceDataHolder, and initView
 * wires the two destination panels, the amount field and the buttons. Binding, unbinding and
 * withdrawing each build an MD5 signature over a timestamp, the URL-encoded user token and request
 * fields, then start a NetNewThread that replies through myHandler. The handler routes each reply
 * by its request id (66, 142, 136) to a parser, which updates mData and the visible labels. The
 * unbind and withdraw parsers also re-enable the button that was disabled when the request
 * started.
 */
package com.midazo.gamesstore.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.AuthTask;
import com.midazo.gamesstore.Data.AccountBalanceData;
import com.midazo.gamesstore.Data.AliAuthResult;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.StatusBarUtil;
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
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Map;

public class WithdrawActivity extends AppCompatActivity {

    private EditText mEtAmount;
    private TextView mTvAuthorization;
    private TextView mTvBindNickname;
    // 1 = WeChat, 2 = Alipay
    private int mSelectedType = 2;
    /**
     * Destination type of the bind request in flight, kept so praseJson can pass it on; only the
     * latest request's type is held.
     */
    private int type_bind;
    private IWXAPI mWxApi;
    /**
     * User section of the cached balance data; its bind flags and nicknames are edited locally
     * after bind or unbind, and replaced when a refresh returns.
     */
    private AccountBalanceData.UserMsg mData;

    private final Gson mGson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        // Without cached balance data there is nothing to show, so the screen closes before
        // initView would read mData.
        if (AccountBalanceDataHolder.getInstance().getData() == null) {
            finish();
            return;
        }

        mData = AccountBalanceDataHolder.getInstance().getData().getUserMsg();

        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mEtAmount = findViewById(R.id.et_amount);
        mTvBindNickname = findViewById(R.id.tv_account_nickname);
        mTvAuthorization = findViewById(R.id.tv_authorization);

        ((TextView) findViewById(R.id.tv_balance))
                .setText(mData.getBalanceDecimal().toString());

        LinearLayout wechatLayout = findViewById(R.id.ll_withdraw_wechat);
        LinearLayout alipayLayout = findViewById(R.id.ll_withdraw_alipay);

        ImageView wechatCheck = findViewById(R.id.iv_select_wechat);
        ImageView alipayCheck = findViewById(R.id.iv_select_alipay);

        TextView titleText = findViewById(R.id.tv_withdraw_to_title);

        wechatLayout.setOnClickListener(v -> {
            wechatLayout.setBackgroundResource(R.drawable.bg_withdraw_red_radius_6);
            alipayLayout.setBackgroundResource(R.drawable.bg_withdraw_gray_radius_6);
            wechatCheck.setVisibility(View.VISIBLE);
            alipayCheck.setVisibility(View.GONE);
            titleText.setText(ChineseUtils.translate("到账微信"));
            // The nickname is shown only when the bind flag equals 1; otherwise the label is
            // cleared with null.
            mTvBindNickname.setText(mData.getWeixin().getBindWeiXin() == 1
                    ? mData.getWeixin().getNickName() : null);
            // The same flag picks whether the button offers to remove or add the link; the
            // authorization click handler tests it the same way.
            mTvAuthorization.setText(mData.getWeixin().getBindWeiXin() == 1
                    ? R.string.deauthorize : R.string.authorization);

            // The authorization and confirm buttons read mSelectedType, so it must follow the
            // highlighted panel.
            mSelectedType = 1;
        });
        alipayLayout.setOnClickListener(v -> {
            wechatLayout.setBackgroundResource(R.drawable.bg_withdraw_gray_radius_6);
            alipayLayout.setBackgroundResource(R.drawable.bg_withdraw_red_radius_6);
            wechatCheck.setVisibility(View.GONE);
            alipayCheck.setVisibility(View.VISIBLE);
            titleText.setText(ChineseUtils.translate("到账支付宝"));
            mTvBindNickname.setText(mData.getAli().getBindAli() == 1
                    ? mData.getAli().getNickName() : null);
            mTvAuthorization.setText(mData.getAli().getBindAli() == 1
                    ? R.string.deauthorize : R.string.authorization);

            mSelectedType = 2;
        });

        // Simulated tap so the Alipay panel, matching the default mSelectedType of 2, is drawn
        // with its labels on start.
        alipayLayout.callOnClick();

        mEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field uses 14dp text and any input switches it to 28dp.
                mEtAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        TextUtils.isEmpty(s) ? 14.f : 28.f);
            }
        });

        findViewById(R.id.tv_withdraw_all).setOnClickListener(v -> {
            // Fills in the whole balance; requestWithdraw still applies the 1 to 2000 range, so a
            // balance above 2000 is rejected there.
            mEtAmount.setText(mData.getBalanceDecimal().toString());
        });

        // Works as a toggle: a bound account is unbound by its id, an unbound one starts the SDK
        // authorization for the selected type.
        mTvAuthorization.setOnClickListener(v -> {
            if (mSelectedType == 1) {
                if (mData.getWeixin().getBindWeiXin() == 1) {
                    unbind(v, mData.getWeixin().getId());
                } else {
                    wechatAuth();
                }
            } else {
                if (mData.getAli().getBindAli() == 1) {
                    unbind(v, mData.getAli().getId());
                } else {
                    alipayAuth();
                }
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            requestWithdraw(v, mSelectedType, mEtAmount.getText().toString());
        });
    }

    private void alipayAuth() {
        String authUrl = mData.getAli().getAuthUrl();
        // AuthTask.authV2 blocks while the Alipay flow runs, so it runs on the io scheduler and
        // the result is handled on the main thread, where toasts and views may be touched.
        Single.create((SingleOnSubscribe<AliAuthResult>) emitter -> {
            AuthTask authTask = new AuthTask(this);
            Map<String, String> result = authTask.authV2(authUrl, true);
            emitter.onSuccess(new AliAuthResult(result, true));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    final String resultCode = result.getResultCode();
                    /*Note: If the resultStatus is 9000 and the resultCode is 200, indicating
                    that authorization was successful, the user's authorization information
                    is returned.*/
                    final String resultStatus = result.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000") &&
                            TextUtils.equals(resultCode, "200") &&
                            result.getAuthCode() != null) {
                        //Authorization successful
                        requestBindAccount(2, result.getAuthCode());
                    } else if (TextUtils.equals(resultCode, "1005")) {
                        // The remaining branches only show a toast; they are tested in order, so a
                        // reply matching more than one gets the first message.
                        GlobalToast.showToast("账户已冻结，如有疑问，请联系支付宝技术支持");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        GlobalToast.showToast("用户取消或系统异常");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        GlobalToast.showToast("用户中途取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        GlobalToast.showToast("网络连接出错");
                    } else if (TextUtils.equals(resultCode, "202")) {
                        GlobalToast.showToast("系统异常，请稍后再试或联系支付宝技术支持");
                    } else {
                        GlobalToast.showToast("未知错误");
                    }
                });
    }


    private void wechatAuth() {
        // The state is a random number below 1000 plus a suffix, e.g. 427shop; the same value is
        // given to WXEntryActivity and put in the request.
        String state = String.valueOf(new SecureRandom().nextInt(1000)) + "shop";
        String mAppid = mData.getWeixin().getAppid();

        // Kept in mWxApi so onDestroy can detach it.
        mWxApi = WXAPIFactory.createWXAPI(this, mAppid, true);
        mWxApi.registerApp(mAppid);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        // Registered before sendReq so the callback is in place when the reply comes; the returned
        // openid is bound with type 1.
        WXEntryActivity.requestLoginHandleBySelf(state, (openid) -> {
            //Successful authorization
            requestBindAccount(1, openid);
        });
        mWxApi.sendReq(req);
    }


    /**
     * Set by unbind and read by praseUnbind when the reply arrives.
     */
    private View view_unbind;
    private int type_unbind;

    private void unbind(View v, String accountId) {
        // The view and type are saved because praseUnbind runs later on the handler, must
        // re-enable this button and must clear the account that was selected now, even if the user
        // switches panels meanwhile.
        this.view_unbind = v;
        this.type_unbind = mSelectedType;
        v.setEnabled(false);
        Util.postUnbindWithdrawAccount();
        String userToken = DataHelper.getInstance().getUserinfo().getToken();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        try {
            // The encoded token goes into both the signature text and the request, so both use the
            // same string; if encoding throws, the raw token is used.
            userToken = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Fields are joined in a fixed order, e.g. id-7-time-123-token-abc followed by a constant
        // suffix, and the result is hashed with MD5.
        String signSource = "id-" + accountId + "-time-" + timeStamp + "-token-" + userToken
                + "SIGN_SALT_PLACEHOLDER";
        String sign = MD5Tool.md5Encode(signSource);

        if (null == sign) {
            GlobalToast.showToast("数据错误");
            return;
        }

        // Request id 142 makes myHandler route the reply to praseUnbind.
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamPersonUnBind(142,
                timeStamp, accountId, sign, userToken);
        netNewThread.start();
    }

    /*****************解除绑定提现账户回调******************/
    private void praseUnbind(String json) {
        // An empty reply counts as a network error; the button is still re-enabled so the user can
        // retry.
        if (json == null || json.isEmpty()) {
            GlobalToast.networkErrorToast();
            if (view_unbind != null) {
                view_unbind.setEnabled(true);
            }
            return;
        }

        try {
            if (view_unbind != null) {
                view_unbind.setEnabled(true);
            }
            ApiResult result = mGson.fromJson(json, ApiResult.class);
            // On status 1 the flags are cleared for the type saved when the request began; labels
            // change only if that type is still selected, since the other panel redraws from mData
            // when tapped.
            if (result.getStatus() == 1) {
                if (type_unbind == 1) {
                    mData.getWeixin().setBindWeiXin(0).setNickName(null);
                } else {
                    mData.getAli().setBindAli(0).setNickName(null);
                }
                if (mSelectedType == type_unbind) {
                    mTvBindNickname.setText(null);
                    mTvAuthorization.setText(R.string.authorization);
                }
            }
            // The server message is shown whether or not the unbind succeeded.
            GlobalToast.showToast(result.getMsg());
        } catch (Exception e) {
            GlobalToast.showToast("数据异常");
        }
    }

    private void requestBindAccount(int type, String openid) {
        String userToken = DataHelper.getInstance().getUserinfo().getToken();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        try {
            userToken = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Saved for praseJson, which hands it to bindAccountResult once the reply arrives.
        this.type_bind = type;
        String tempSign = "type-" + type + "-time-" + timeStamp
                + "-openid-" + openid + "-token-" + userToken
                + "SIGN_SALT_PLACEHOLDER";
        String sign = MD5Tool.md5Encode(tempSign);

        if (null == sign) {
            GlobalToast.showToast("数据错误");
            return;
        }

        NetNewThread netNewThread = new NetNewThread(myHandler);
        // Request id 66 makes myHandler route the reply to praseJson.
        netNewThread.SetParamPersonBindAccount(66,
                String.valueOf(type), timeStamp, openid, "", sign, userToken);
        netNewThread.start();
    }

    /*****************绑定提现账户回调******************/
    private void praseJson(String json) {
        if (json == null || json.isEmpty()) {
            GlobalToast.networkErrorToast();
            return;
        }
        try {
            // The TypeToken keeps the Map type argument, so Gson decodes the data field as a
            // string map from which the nickname is read.
            TypeToken<ApiResult<Map<String, String>>> tokenType = new TypeToken<ApiResult<Map<String, String>>>() {
            };
            ApiResult<Map<String, String>> result = mGson.fromJson(json, tokenType.getType());
            bindAccountResult(type_bind, result);
        } catch (Exception e) {
            e.printStackTrace();
            GlobalToast.showToast("绑定失败，数据解析错误");
        }
    }

    private void bindAccountResult(int type, ApiResult<Map<String, String>> result) {
        GlobalToast.showToast(result.getMsg());
        // Needs both status 1 and a data map; a success without data only shows the toast.
        if (result.getStatus() == 1 && result.getData() != null) {
            String nickname = result.getData().get("nickname");
            if (mSelectedType == type) {
                mTvBindNickname.setText(nickname);
                mTvAuthorization.setText(R.string.deauthorize);
            }

            if (type == 1) {
                mData.getWeixin().setBindWeiXin(1).setNickName(nickname);
            } else if (type == 2) {
                mData.getAli().setBindAli(1).setNickName(nickname);
            }

            // The local edits above update the screen at once; the refresh then replaces mData
            // with fresh data unless the screen is closing.
            AccountBalanceDataHolder.getInstance().refresh(data -> {
                if (!isFinishing()) {
                    mData = data.getUserMsg();
                }
            });
        }
    }

    private View view_withdraw;

    private void requestWithdraw(View v, int type, String amount) {
        this.view_withdraw = v;
        // The bind check reads the local flags, so it reflects binds and unbinds done on this
        // screen.
        if (type == 1) {
            if (mData.getWeixin().getBindWeiXin() != 1) {
                GlobalToast.showToast("请绑定提现到账微信");
                return;
            }
        } else {
            if (mData.getAli().getBindAli() != 1) {
                GlobalToast.showToast("请绑定提现到账支付宝");
                return;
            }
        }

        try {
            // BigDecimal parses the raw text: e.g. 0.5 fails the lower bound, 2000.01 fails the
            // upper, and 12abc throws NumberFormatException, each giving its own toast.
            BigDecimal bigDecimal = new BigDecimal(amount);
            if (bigDecimal.compareTo(BigDecimal.valueOf(1)) < 0
                    || bigDecimal.compareTo(BigDecimal.valueOf(2000)) > 0) {
                GlobalToast.showToast("请输入正确的提现金额，最低可提现1元，最高可提现2000元");
                return;
            }

            // Checked after the range, so an amount in range but above the balance, e.g. 50 with
            // 30 left, gets the balance message.
            if (bigDecimal.compareTo(mData.getBalanceDecimal()) > 0) {
                GlobalToast.showToast("可提现余额不足");
                return;
            }
        } catch (NullPointerException | NumberFormatException e) {
            GlobalToast.showToast("请输入正确的提现金额");
            return;
        }

        // Disabled only after validation passes; praseGet re-enables it when the reply arrives.
        v.setEnabled(false);
        String userToken = DataHelper.getInstance().getUserinfo().getToken();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        try {
            userToken = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The amount is signed and sent exactly as typed, not as the parsed BigDecimal, so 10.0
        // and 10 give different signatures.
        String tempSign = "type-" + type + "-time-" + timeStamp + "-amount-" + amount
                + "-token-" + userToken
                + "SIGN_SALT_PLACEHOLDER";
        String sign = MD5Tool.md5Encode(tempSign);
        if (null == sign) {
            GlobalToast.showToast("数据错误");
            return;
        }

        NetNewThread netNewThread = new NetNewThread(myHandler);
        // Request id 136 makes myHandler route the reply to praseGet.
        netNewThread.SetParamPersonWithdraw(136,
                String.valueOf(type), timeStamp, amount, sign, userToken);
        netNewThread.start();
    }

    /*****************提现回调******************/
    private void praseGet(String json) {
        if (json == null || json.isEmpty()) {
            GlobalToast.networkErrorToast();
            if (view_withdraw != null) {
                view_withdraw.setEnabled(true);
            }
            return;
        }

        try {
            if (view_withdraw != null) {
                view_withdraw.setEnabled(true);
            }
            // Parsed as a raw ApiResult since only msg is read; the balance is then refreshed and
            // redrawn whether or not the withdrawal succeeded.
            ApiResult result = mGson.fromJson(json, ApiResult.class);
            GlobalToast.showToast(result.getMsg());
            AccountBalanceDataHolder.getInstance().refresh(data -> {
                if (!isFinishing()) {
                    mData = data.getUserMsg();

                    ((TextView) findViewById(R.id.tv_balance))
                            .setText(mData.getBalanceDecimal().toString());
                }
            });
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    /***********************回调handle**********************/
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the user has left; dropping them then keeps the parsers
            // from touching views of a closing activity.
            if (isFinishing() || isDestroyed()) return;
            String json;
            // msg.what carries the request id given to NetNewThread; id 0 only reads the json and
            // does nothing with it.
            switch (msg.what) {
                case 66://绑定提现微信 支付宝账号
                    json = msg.getData().getString("json");
                    praseJson(json);
                    break;
                case 142://解除绑定提现账号
                    json = msg.getData().getString("json");
                    praseUnbind(json);
                    break;
                case 136://提现回调
                    json = msg.getData().getString("json");
                    praseGet(json);
                    break;
                case 0:
                    json = msg.getData().getString("json");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mWxApi is set only once WeChat authorization has been started.
        if (mWxApi != null) {
            mWxApi.detach();
        }
    }
}
