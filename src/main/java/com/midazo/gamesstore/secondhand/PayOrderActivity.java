/*
 * Pays for a second-hand order whose price and order number arrive as intent extras; the screen
 * closes at once if either is empty. After setup it fetches a possible discount, then lets the
 * user choose a pay type by tapping above or below a divider: 3 (WeChat) or 2 (Alipay, the
 * default). Tapping pay asks the server for a pay string and hands it to the matching SDK. A
 * successful payment on either path ends in onBackPressed, which applies the finish action chosen
 * by the caller. The application's isPayClose flag is set true before each payment is launched.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.WxPayString;
import com.midazo.gamesstore.Data.secondhand.DiscountData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.Adapter.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayOrderActivity extends AppCompatActivity {

    /**
     * Extra keys: price and order are strings and must be non-empty; finish holds one of the
     * FINISH_ACTION_* values.
     */
    public static final String INTENT_EXTRA_PRICE = "price";
    public static final String INTENT_EXTRA_ORDER = "order";
    public static final String INTENT_EXTRA_FINISH_ACTION = "finish";
    public static final int FINISH_ACTION_NONE = 0;
    public static final int FINISH_ACTION_JUMP_TO_DETAIL = 1;
    public static final int FINISH_ACTION_RESULT = 2;
    private String mPrice;
    private String mOrderNumber;
    /**
     * 2 sends the server pay string to Alipay and 3 to WeChat in the pay callback; it starts at 2,
     * matching Alipay as the initial choice.
     */
    private int mPayType = 2;
    /**
     * Created lazily once and then reused for every WeChat payment started from this screen.
     */
    private WxPayHandler mWxPayHandler;
    private int mFinishAction;
    private TextView mTvPay;
    private TextView mTvPrice;
    /**
     * Kept so onDestroy can dispose the Alipay subscription.
     */
    private Disposable mAliPayDisposable;

    /**
     * On every call the density in the configuration is overwritten with
     * ToolUtil.getDefaultDisplayDensity. The resources are then fetched again so the caller
     * receives the updated values.
     */
    @Override
    public Resources getResources() {
        Resources resources =  super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhand_pay_order);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        mPrice = getIntent().getStringExtra(INTENT_EXTRA_PRICE);
        mOrderNumber = getIntent().getStringExtra(INTENT_EXTRA_ORDER);
        // A missing extra defaults to FINISH_ACTION_NONE, so back just closes the screen.
        mFinishAction = getIntent().getIntExtra(INTENT_EXTRA_FINISH_ACTION, FINISH_ACTION_NONE);
        if (TextUtils.isEmpty(mPrice) || TextUtils.isEmpty(mOrderNumber)) {
            finish();
            return;
        }
        // initView must run before getDiscount, because getDiscount uses mTvPay and mTvPrice,
        // which initView assigns.
        initView();
        getDiscount();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ImageView ivDivider = findViewById(R.id.iv_divider);
        ImageView ivWechatSelected = findViewById(R.id.iv_wechat_selected);
        ImageView ivAlipaySelected = findViewById(R.id.iv_alipay_selected);
        // ACTION_DOWN is consumed so the listener receives ACTION_UP. On release, taps outside the
        // divider's horizontal span fall through, a tap below the divider selects Alipay (2) and
        // one above selects WeChat (3). A tap exactly on the divider changes nothing but is still
        // consumed.
        findViewById(R.id.cl_payment_method).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() < ivDivider.getLeft() || event.getX() > ivDivider.getRight()) {
                    return false;
                }
                if (event.getY() > ivDivider.getBottom()) {
                    ivWechatSelected.setVisibility(View.GONE);
                    ivAlipaySelected.setVisibility(View.VISIBLE);
                    mPayType = 2;
                } else if (event.getY() < ivDivider.getTop()) {
                    ivWechatSelected.setVisibility(View.VISIBLE);
                    ivAlipaySelected.setVisibility(View.GONE);
                    mPayType = 3;
                }
                return true;
            }
            return false;
        });

        mTvPrice = findViewById(R.id.tv_price);
        mTvPrice.setText(mPrice);
        mTvPay = findViewById(R.id.tv_pay);
        mTvPay.setText(String.format("¥ %s立即支付", mPrice));
        mTvPay.setOnClickListener(v -> {
            // The button is disabled and a non-cancelable dialog is shown, so no second pay
            // request can start until the server answers.
            mTvPay.setEnabled(false);
            Dialog dialog = new WaitingDialog(this);
            dialog.setCancelable(false);
            dialog.show();
            SecondHandApiHelper.getInstance().pay(mOrderNumber, mPayType, ((isSuccessful, newApiResult) -> {
                if (isSuccessful) {
                    Map<String, Object> data = newApiResult.data;
                    Object payString = data.get("payString");
                    // The pay string's runtime type has to match the selected type. If it doesn't,
                    // no payment starts and the dialog simply closes with no message.
                    if (mPayType == 2 && payString instanceof String) {
                        aliPay((String) payString);
                    } else if (mPayType == 3 && payString instanceof WxPayString) {
                        weChatPay((WxPayString) payString);
                    }
                } else {
                    GlobalToast.showToast("获取支付数据失败");
                }
                // Runs on both success and failure, so the dialog always closes and the button
                // becomes usable again.
                dialog.dismiss();
                mTvPay.setEnabled(true);
            }));
        });
    }

    /**
     * Also called after a successful payment. RESULT reports RESULT_OK to the caller,
     * JUMP_TO_DETAIL opens the order detail with this order number, and NONE only finishes.
     */
    @Override
    public void onBackPressed() {
        if(mFinishAction==FINISH_ACTION_RESULT){
            this.setResult(RESULT_OK);
        }else if(mFinishAction==FINISH_ACTION_JUMP_TO_DETAIL){
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderNo", mOrderNumber);
            this.startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing drops the subscriber so a late Alipay result does not reach this destroyed
        // activity.
        if (mAliPayDisposable != null) {
            mAliPayDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * payV2 blocks while the Alipay screen is open, so it runs on the io scheduler and the status
     * is delivered on the main thread. isPayClose goes true before launch and back to false once
     * any status arrives.
     */
    private void aliPay(final String payInfo) {

        final UILApplication application = ApplicationUtil.getUILApplication(getApplication());
        if (null != application) {
            application.isPayClose = true;
        }
        mAliPayDisposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            PayTask alipay = new PayTask(PayOrderActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);

            PayResult payResult = new PayResult(result);
            String resultStatus = payResult.getResultStatus();
            emitter.onSuccess(resultStatus);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultStatus -> {
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        GlobalToast.showToast("支付成功");
                        onBackPressed();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        GlobalToast.showToast("支付结果确认中, 稍后请到\"我买到的\"重新查看订单状态");
                    } else {
                        GlobalToast.showToast("支付失败");
                    }
                    if (application != null) {
                        application.isPayClose = false;
                    }
                }, error -> GlobalToast.showToast("发生异常"));
    }

    /**
     * The handler is registered with the application so the WeChat result, which arrives later and
     * outside this method, is delivered to WxPayHandler. sendReq only launches the payment.
     */
    private void weChatPay(WxPayString weChat) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, weChat.getAppid());
        api.registerApp(weChat.getAppid());
        if (mWxPayHandler == null) {
            mWxPayHandler = new WxPayHandler(this);
        }
        ApplicationUtil.getUILApplication(getApplication()).setSelectpayHandler(mWxPayHandler);
        // A NullPointerException thrown while building or sending the request becomes an error
        // toast instead of a crash.
        try {

            UILApplication application = ApplicationUtil.getUILApplication(getApplication());
            if (null != application) {
                application.isPayClose = true;
            }

            PayReq req = new PayReq();
            req.appId = weChat.getAppid();
            req.partnerId = weChat.getPartnerid();
            req.prepayId = weChat.getPrepayid();
            req.nonceStr = weChat.getNoncestr();
            req.timeStamp = weChat.getTimestamp();
            req.packageValue = weChat.getPkg();
            req.sign = weChat.getSign();
            req.extData = "app data";
            api.sendReq(req);
        } catch (NullPointerException e) {
            GlobalToast.showToast("支付参数错误");
        }
    }

    /**
     * The pay button stays disabled until the discount answer arrives. With a discount, price
     * "100" and payPrice "90" show a struck-through "¥100" and a button reading "¥ 90立即支付". mPrice
     * itself is left unchanged.
     */
    private void getDiscount() {
        mTvPay.setEnabled(false);
        SecondHandApiHelper.getInstance().getDiscount(mOrderNumber, (isSuccessful, newApiResult) -> {
            mTvPay.setEnabled(true);
            if (isSuccessful && newApiResult.data.isHasDiscount()) {
                TextView tvOldPrice = findViewById(R.id.tv_old_price);
                TextView tvDiscountTitle = findViewById(R.id.tv_discount_title);
                tvOldPrice.setVisibility(View.VISIBLE);
                tvDiscountTitle.setVisibility(View.VISIBLE);
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setText(String.format("¥%s", mPrice));
                tvDiscountTitle.setText(newApiResult.data.getTitle());
                mTvPrice.setText(newApiResult.data.getPayPrice());
                mTvPay.setText(String.format("¥ %s立即支付", newApiResult.data.getPayPrice()));
            }
        });
    }

    /**
     * Static, holding only a weak reference, so queued messages do not keep a closed activity
     * alive. It handles only what == 2 and reads an int "result": 0 closes the screen through
     * onBackPressed if the activity is still alive and not finishing, while -1 and -2 only show a
     * toast.
     */
    private static class WxPayHandler extends Handler {
        private final WeakReference<PayOrderActivity> weakActivity;

        WxPayHandler(PayOrderActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                final int result = msg.getData().getInt("result");
                if (result == 0) {
                    // 微信支付成功
                    PayOrderActivity activity = weakActivity.get();
                    if (activity != null && !activity.isFinishing()) {
                        GlobalToast.showToast("支付成功");
                        activity.onBackPressed();
                    }
                } else if (result == -1) {
                    // 微信支付失败
                    GlobalToast.showToast("支付失败");
                } else if (result == -2) {
                    // 微信支付取消
                    GlobalToast.showToast("取消支付");
                }
            }
        }
    }

}
