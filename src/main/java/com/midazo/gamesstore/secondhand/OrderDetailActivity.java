/*
 * Shows one second-hand order in detail for either the buyer or the seller, with the action
 * buttons that fit the order's state. The activity reads the order number and role from its intent
 * and fetches the order through SecondHandApiHelper. initView then picks status panels by
 * inflating ViewStubs, fills the goods, price, address and key sections, and may run one action
 * requested through the intent. Pay, delivery, refund, refund detail, evaluation and price edits
 * open other activities for a result. A successful result, a new intent for another order, a pull
 * to refresh, or a completed cancel or receive call goes through refresh, which rebuilds the
 * layout and fetches again. One RxJava disposable holds the per-minute countdown, for either
 * payment or automatic receipt.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.NotificationDialog;
import com.midazo.gamesstore.Data.secondhand.LogisticsInfo;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutOrderDetailKeyBinding;
import com.midazo.gamesstore.tool.CollectionUtils;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.widget.NodeScheduleView;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The activity needs the extra named by INTENT_EXTRA_ORDER_NUMBER, and finishes at once without
 * it. INTENT_EXTRA_IS_BUYER defaults to true. INTENT_EXTRA_REQUEST_ACTION takes one of the Action
 * values and is acted on once, after the order has loaded.
 */
public class OrderDetailActivity extends AppCompatActivity {

    public static final String INTENT_EXTRA_ORDER_NUMBER = "orderNo";
    public static final String INTENT_EXTRA_IS_BUYER = "isBuyer";
    public static final String INTENT_EXTRA_REQUEST_ACTION = "action";

    /**
     * Parses the server time strings for the pay deadline, the automatic receipt deadline and the
     * receipt time. The pattern must match those strings exactly, or the parse fails and the
     * matching panel or check is skipped.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * The request codes only need to differ from each other. onActivityResult uses them to decide
     * whether to refresh, to open the evaluation details, or to reopen the refund page.
     */
    private static final int REQUEST_CODE_PAY = 10000;
    private static final int REQUEST_CODE_DELIVERY = 10001;
    private static final int REQUEST_CODE_REFUND = 10002;
    private static final int REQUEST_CODE_REFUND_DETAIL = 10003;
    private static final int REQUEST_CODE_EVALUATE = 10004;
    private static final int REQUEST_CODE_UPDATE_PRICE = 10005;

    /**
     * Logistics block of the current order. It is sent to LogisticsInfoActivity when the logistics
     * row is clicked.
     */
    private LogisticsInfo mLogisticsInfo;
    /**
     * Payment deadline in epoch milliseconds. A value of 0 means no deadline was parsed, and the
     * countdown panel is then not inflated.
     */
    private long mPayEndTime;
    /**
     * Automatic receipt deadline in epoch milliseconds. A value of 0 skips the receipt countdown.
     */
    private long mReceiveOutTime;

    private int mRedLightColor;
    private OrderData mData;
    private String mOrderNumber;
    private View mLogisticsView;
    /**
     * Shared by the payment and receipt countdowns. Only one of them is started for a given order
     * state. It is disposed in refresh and onDestroy, so no timer keeps writing into views that
     * have been replaced.
     */
    private Disposable mWaitingCountdownDisposable;

    /**
     * Chooses which side's name, avatar, price and buttons are shown. The same order renders
     * differently for the buyer and the seller.
     */
    private boolean mIsBuyer;
    private LinearLayout mLlBottomButton;
    private TextView mTvButtonLeft;

    /**
     * Every lookup of Resources applies the density from ToolUtil before returning. Layout sizes
     * then stay the same whatever display density the system is set to.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Force the default display density
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The resources are fetched again after updateConfiguration, so the caller gets them after
        // the new density has been applied.
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhand_order_detail);

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // The colour is read once here and used by both countdowns to tint the numbers inside
        // their sentences.
        mRedLightColor = getResources().getColor(R.color.color_red_light);

        initData();
    }

    /**
     * Starts the load. It is called from onCreate and again from every refresh. The order is
     * fetched asynchronously, and initView runs only from the callback, once the data is in mData.
     */
    private void initData() {
        mIsBuyer = getIntent().getBooleanExtra(INTENT_EXTRA_IS_BUYER, true);
        String orderNumber = getIntent().getStringExtra(INTENT_EXTRA_ORDER_NUMBER);
        if (TextUtils.isEmpty(orderNumber)) {
            finish();
            return;
        }

        // The waiting dialog is dismissed at the end of the callback, whether the request
        // succeeded or failed.
        Dialog waitingDialog = new WaitingDialog(this);
        waitingDialog.show();
        mOrderNumber = orderNumber;
        SecondHandApiHelper.getInstance().getOrderDetail(orderNumber, (success, result) -> {
            // The response may arrive after the user has left. Building views on a finishing
            // activity is skipped.
            if (isFinishing()) {
                return;
            }
            if (success) {
                mData = result.data;
                // Some responses carry no order number. The one from the intent is copied in,
                // because refund detail, evaluation and price editing read it from mData.
                if (TextUtils.isEmpty(mData.getOrderNo())) {
                    mData.setOrderNo(mOrderNumber);
                }
                initView();
            } else if (result != null && result.msg != null) {
                GlobalToast.showToast(result.msg);
            } else {
                GlobalToast.networkErrorToast();
            }
            waitingDialog.dismiss();
        });
    }

    /**
     * Decides the status panel from three fields. An unpaid order that is not cancelled (payStatus
     * 0, orderStatus not -1) gets the payment countdown. A paid order with no refund (refundStatus
     * 0), or a received one (orderStatus 2), gets a panel for its order status. Anything else is
     * shown as a refund, from getRefundDetail. Each ViewStub can inflate only once, which is why
     * refresh sets the content view again before calling here.
     */
    private void initView() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        mLlBottomButton = findViewById(R.id.ll_bottom_button);
        mTvButtonLeft = findViewById(R.id.tv_button_left);

        SwipeRefreshLayout mSrlBody = findViewById(R.id.srl_body);
        mSrlBody.setOnRefreshListener(this::refresh);

        NodeScheduleView nodeScheduleView = findViewById(R.id.nsv_order_progress);
        ViewStub vsOrderStatus = findViewById(R.id.vs_order_status);
        ViewStub vsLogisticsInfo = findViewById(R.id.vs_logistics_info);
        if (vsOrderStatus != null) {
            // For the unpaid case, setupLeftButton(0) gives both buyer and seller a cancel button.
            // loadWaitingPayment fills the right button with pay or price editing.
            if (mData.getPayStatus() == 0 && mData.getOrderStatus() != -1) {
                loadWaitingPayment(vsOrderStatus);
                setupLeftButton(0);
            } else {
                if (mData.getRefundStatus() == 0 || mData.getOrderStatus() == 2) {
                    switch (mData.getOrderStatus()) {
                        case -1: //订单已取消
                            loadCancelImage(vsOrderStatus);
                            break;
                        case 0: // 已支付，待发货
                            loadText(vsOrderStatus, 0);
                            // While waiting for shipment, the buyer's left button requests a
                            // refund and the seller's cancels the order.
                            setupLeftButton(mIsBuyer ? 1 : 0);
                            break;
                        case 1: // 已发货，待收货
                            loadWaitingReceive(vsOrderStatus);
                            loadLogisticsInfo(vsLogisticsInfo);
                            if (mIsBuyer) {
                                setupLeftButton(1);
                            } else {
                                mTvButtonLeft.setVisibility(View.GONE);
                            }
                            break;
                        case 2: // 已收货
                            loadText(vsOrderStatus, 2);
                            loadLogisticsInfo(vsLogisticsInfo);
                            break;
                    }
                } else {
                    // A refund status other than 0 with no refund detail cannot be shown. The
                    // method stops here, so none of the goods, price or address sections are
                    // filled.
                    if (mData.getRefundDetail() == null) {
                        GlobalToast.showToast("订单状态异常");
                        return;
                    }
                    // The four-step progress bar is hidden for refunds. Only the refund text and
                    // the refund detail button are shown.
                    nodeScheduleView.setVisibility(View.GONE);
                    switch (mData.getRefundDetail().getRefundStatus()) {
                        case -1: // 拒绝退款
                            loadText(vsOrderStatus, 4);
                            break;
                        case 0: // 等待卖家处理
                            loadText(vsOrderStatus, 3);
                            break;
                        case 1: //卖家同意退款
                            loadText(vsOrderStatus, 6);
                            break;
                        case 2: // 退货退款（待收货）
                            loadText(vsOrderStatus, 7);
                            break;
                        case 3:
                            loadText(vsOrderStatus, 5);
                            break;
                    }
                    // An order refunded while it was shipped (orderStatus 1) still shows where the
                    // parcel is.
                    if (mData.getOrderStatus() == 1) {
                        loadLogisticsInfo(vsLogisticsInfo);
                    }
                }
            }
        }

        // The progress step is orderStatus + 1, and only once paid. For example, a paid order with
        // orderStatus 1 gives 2, and one with orderStatus 2 gives 3. An unpaid order stays at 0. A
        // cancelled order (orderStatus -1) or any other status hides the bar.
        int nodeSchedule = 0;
        switch (mData.getOrderStatus()) {
            case 0: // 已支付
            case 1: // 已发货
            case 2: // 已收货
                if (mData.getPayStatus() == 1) {
                    nodeSchedule = mData.getOrderStatus() + 1;
                }
                break;
            default:
                nodeScheduleView.setVisibility(View.GONE);
                break;
        }
        // Pay time is shown only for a paid order that was not cancelled.
        if (mData.getPayStatus() == 1 && mData.getOrderStatus() >= 0) {
            TextView tvPayTime = findViewById(R.id.tv_pay_time);
            findViewById(R.id.tv_pay_time_title).setVisibility(View.VISIBLE);
            tvPayTime.setText(mData.getPayTime());
            tvPayTime.setVisibility(View.VISIBLE);
        }
        // The bar can already be hidden here by the refund branch or the default case. Nodes are
        // added only when it is still visible.
        if (nodeScheduleView.getVisibility() == View.VISIBLE) {
            nodeScheduleView.addNodes(ChineseUtils.translate("已拍下", "已付款", "已发货", "已收货"))
                    .setSchedule(nodeSchedule)
                    .setBorderWidth(Utils.dp2px(this, 1.5f))
                    .setCircleSize(Utils.dp2px(this, 15f))
                    .setDotSize(Utils.dp2px(this, 7f))
                    .setTextSize(Utils.sp2px(this, 12f))
                    .setPaddingHorizontal(Utils.dp2px(this, 10f))
                    .invalidate();
        }
        // load address info
        RelativeLayout layout = findViewById(R.id.rl_address);
        // The address block needs a consignee name and a physical order. Orders with isUnreal 1
        // show the key panel from loadUnreal instead.
        if (!TextUtils.isEmpty(mData.getAddressUser()) && mData.getIsUnreal() == 0) {
            String consigneeText = ChineseUtils.translate("收货地址：") + mData.getAddressUser() + " " + mData.getAddressPhone();
            ((TextView) findViewById(R.id.tv_address_consignee)).setText(consigneeText);
            ((TextView) findViewById(R.id.tv_address)).setText(mData.getAddressDetail());
            findViewById(R.id.tv_copy_to_clipboard).setOnClickListener(v -> {
                // The copied text joins name, phone and detail with spaces, one line per order.
                // The on-screen block splits them over two views.
                String addressText = mData.getAddressUser() + " "
                        + mData.getAddressPhone() + " "
                        + mData.getAddressDetail();
                copyToClipboard(ChineseUtils.translate("收货地址"), addressText);
            });
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        // Inflated only when isUnreal is 1. See loadUnreal.
        loadUnreal(findViewById(R.id.vs_unreal));

        // Each side sees the other party: the buyer sees the seller's avatar and nickname, the
        // seller the buyer's. NinePatchUtils builds the Glide target, with error_9patch as its
        // fallback drawable.
        Glide.with(this)
                .load(mIsBuyer ? mData.getSellerUserAvatar() : mData.getBuyerUserAvatar())
                .into(NinePatchUtils.buildGlideTarget((ImageView) findViewById(R.id.iv_goods_seller_avatar), R.drawable.error_9patch));
        ((TextView) findViewById(R.id.tv_goods_seller)).setText(mIsBuyer ? mData.getSellerNickName() : mData.getBuyerNickName());
        Glide.with(this)
                .load(mData.getGoodsPic())
                .into(NinePatchUtils.buildGlideTarget((ImageView) findViewById(R.id.iv_goods_picture), R.drawable.error_9patch));
        ((TextView) findViewById(R.id.tv_goods_title)).setText(mData.getGoodsTitle());
        ((TextView) findViewById(R.id.tv_goods_price)).setText(mData.getGoodsPrice());
        findViewById(R.id.cl_goods_info).setOnClickListener(
                v -> GoodsDetailActivity.startActivity(this, mData.getGoodsId(), false));
        findViewById(R.id.tv_price_symbol).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_price)).setText(String.format("¥ %s", mData.getGoodsPrice()));
        ((TextView) findViewById(R.id.tv_shipping)).setText(String.format("+ ¥ %s", mData.getExpressPrice()));
        // The amount actually paid or received is shown only after payment. The buyer sees
        // getPayPrice and the seller sees getSellerGetPrice.
        if (mData.getPayStatus() == 1) {
            findViewById(R.id.iv_divider_2).setVisibility(View.VISIBLE);
            TextView tvPayPriceTitle = findViewById(R.id.tv_pay_price_title);
            tvPayPriceTitle.setVisibility(View.VISIBLE);
            TextView tvPayPrice = findViewById(R.id.tv_pay_price);
            tvPayPrice.setVisibility(View.VISIBLE);
            if (mIsBuyer) {
                tvPayPriceTitle.setText(R.string.real_pay_price);
                tvPayPrice.setText(String.format("¥ %s", mData.getPayPrice()));
            } else {
                tvPayPriceTitle.setText(ChineseUtils.translate("实收款"));
                tvPayPrice.setText(String.format("¥ %s", mData.getSellerGetPrice()));
            }
        }

        if (!mIsBuyer) {
            ((TextView) findViewById(R.id.tv_nickname_title)).setText(ChineseUtils.translate("买家昵称："));
        }
        ((TextView) findViewById(R.id.tv_nickname)).setText(mIsBuyer ? mData.getSellerNickName() : mData.getBuyerNickName());
        ((TextView) findViewById(R.id.tv_order_number)).setText(mOrderNumber);
        ((TextView) findViewById(R.id.tv_order_time)).setText(mData.getCreateTime());
        ((TextView) findViewById(R.id.tv_contact)).setText(mIsBuyer ? R.string.contact_seller : R.string.contact_buyer);
        ((TextView) findViewById(R.id.tv_contact)).setOnClickListener(v -> {
            showNotification();
        });
        // The requested action is read once and then overwritten with -1. refresh runs initView
        // again on the same intent, and the reset stops the action, such as opening delivery, from
        // firing after every reload.
        int action = getIntent().getIntExtra(INTENT_EXTRA_REQUEST_ACTION, -1);
        getIntent().putExtra(INTENT_EXTRA_REQUEST_ACTION, -1); // reset value after read
        // Each action runs only if the loaded order allows it. For example, DELIVERY needs
        // payStatus 1 and orderStatus 0, and REFUND_DETAIL is ignored when refundStatus is 0. A
        // request that does not fit the state is dropped without a message.
        if (action >= 0) {
            switch (action) {
                case Action.DELIVERY:
                    if (mData.getPayStatus() == 1 && mData.getOrderStatus() == 0) {
                        delivery();
                    }
                    break;
                case Action.CANCEL:
                    if (mData.getOrderStatus() != -1 && mData.getOrderStatus() != 2) {
                        cancel();
                    }
                    break;
                case Action.REFUND_DETAIL:
                    if (mData.getRefundStatus() == 0) {
                        break;
                    }
                    refundDetail();
                    break;
                case Action.RECEIVE:
                    if (mData.getOrderStatus() == 1) {
                        // The right button is passed as the anchor view for the confirmation
                        // prompt. receive needs a View.
                        View tvRight = findViewById(R.id.tv_button_right);
                        receive(tvRight);
                    }
                    break;
                case Action.REFUND:
                    if (mData.getPayStatus() == 1 && mData.getRefundStatus() == 0) {
                        refund();
                    }
                    break;
            }
        }

        C2cCommonFunction.loadDiscountImage(findViewById(R.id.iv_discount));
    }

    /**
     * leftButtonAction 0 makes the left button cancel the order and 1 makes it request a refund.
     * Any other value leaves the button as the layout defines it.
     */
    private void setupLeftButton(int leftButtonAction) {
        if (leftButtonAction == 0) { //cancel order
            mTvButtonLeft.setText(ChineseUtils.translate("取消订单"));
            mTvButtonLeft.setOnClickListener(v -> {
                // The button is disabled while the cancel reasons are fetched, so a second tap
                // cannot send a second request. The callback enables it again whatever the
                // outcome.
                v.setEnabled(false); // 这个设置为true后面的会处理
                SecondHandApiHelper.getInstance().getCancelReason(mOrderNumber, (success, result) -> {
                    v.setEnabled(true);
                    if (success) {
                        showCancelPopupWindow(result.data);
                    } else if (result != null && result.msg != null) {
                        GlobalToast.showToast(result.msg);
                    } else {
                        GlobalToast.networkErrorToast();
                    }
                });
            });
        } else if (leftButtonAction == 1) { //refund
            mTvButtonLeft.setText(ChineseUtils.translate("申请退款"));
            mTvButtonLeft.setOnClickListener(v -> refund());
        }
    }


    /**
     * Same flow as the cancel button without disabling a view. It is used when the cancel action
     * arrives through the intent.
     */
    void cancel() {
        SecondHandApiHelper.getInstance().getCancelReason(mOrderNumber, (success, result) -> {
            if (success) {
                showCancelPopupWindow(result.data);
            } else if (result != null && result.msg != null) {
                GlobalToast.showToast(result.msg);
            } else {
                GlobalToast.networkErrorToast();
            }
        });
    }

    /**
     * The order goes to RefundActivity through its static TEMP_ORDER_DATA field, not as an intent
     * extra. The field must be set before the activity starts.
     */
    void refund() {
        RefundActivity.TEMP_ORDER_DATA = mData;
        startActivityForResult(new Intent(this, RefundActivity.class), REQUEST_CODE_REFUND);
    }

    /**
     * Hands the order over through a static field, as refund does. It returns under
     * REQUEST_CODE_DELIVERY, which refreshes the page on RESULT_OK.
     */
    void delivery() {
        FillTrackingNumberActivity.TEMP_ORDER_DATA = mData;
        startActivityForResult(new Intent(this, FillTrackingNumberActivity.class), REQUEST_CODE_DELIVERY);
    }

    /**
     * Passes the order both through the static field and as ORDER_NO and IS_BUYER extras. A result
     * code of 2 from that page sends the user on to refund.
     */
    void refundDetail() {
        RefundDetailActivity.TEMP_ORDER_DATA = mData;
        Intent intent = new Intent(this, RefundDetailActivity.class);
        intent.putExtra("ORDER_NO", mData.getOrderNo());
        intent.putExtra("IS_BUYER", mIsBuyer);
        startActivityForResult(intent, REQUEST_CODE_REFUND_DETAIL);
    }

    /**
     * Asks for confirmation anchored to view, then calls the server. Orders with isUnreal 1 claim
     * the game key through takeGameKey. Other orders call confirmReceipt, which counts as success
     * only when the returned data equals 1. Success refreshes the page to show the new state.
     */
    void receive(View view) {
        if (mData.getIsUnreal() == 1) {
            new PromptDialog().showSimpleConfirm(getSupportFragmentManager(), view,
                    "是否确认领取激活码？", () -> {
                        SecondHandApiHelper.getInstance().takeGameKey(mOrderNumber, (success, result) -> {
                            if (success) {
                                GlobalToast.showToast("领取成功");
                                refresh();
                            } else if (result != null && result.msg != null) {
                                GlobalToast.showToast(result.msg);
                            } else {
                                GlobalToast.networkErrorToast();
                            }
                        });
                    });
        } else {
            new PromptDialog().showSimpleConfirm(getSupportFragmentManager(), view, "是否确认收货？", () -> {
                SecondHandApiHelper.getInstance().confirmReceipt(mOrderNumber, (success, result) -> {
                    // A reply that succeeds but carries data other than 1 falls through to the
                    // message or the network error toast.
                    if (success && (int) result.data == 1) {
                        GlobalToast.showToast("收货成功");
                        refresh();
                    } else if (result != null && result.msg != null) {
                        GlobalToast.showToast(result.msg);
                    } else {
                        GlobalToast.networkErrorToast();
                    }
                });
            });
        }
    }

    /**
     * Reason values are translated for display and kept keyed by their server id. The selected
     * text is matched back to an entry, and Integer.parseInt(key) is the id sent with cancel, so a
     * key that is not a number throws NumberFormatException. The loop stops at the first match. If
     * nothing matches, no request is sent.
     */
    private void showCancelPopupWindow(Map<String, String> reasonMap) {
        Map<String, String> translatedReasonMap = CollectionUtils.convert(reasonMap, ChineseUtils::translate);
        new ReturnReasonPopupWindow(this)
                .setData(translatedReasonMap.values())
                .setOnConfirmClickListener(selectedReason -> {
                    for (Map.Entry<String, String> entry : translatedReasonMap.entrySet()) {
                        if (TextUtils.equals(selectedReason, ChineseUtils.translate(entry.getValue()))) {
                            SecondHandApiHelper.getInstance().cancel(mOrderNumber, Integer.parseInt(entry.getKey()), (s, res) -> {
                                if (s && (int) res.data == 1) {
                                    GlobalToast.showToast("取消成功");
                                    refresh();
                                } else {
                                    if (res != null && res.msg != null) {
                                        GlobalToast.showToast(res.msg);
                                    } else {
                                        GlobalToast.networkErrorToast();
                                    }
                                }
                            });
                            break;
                        }
                    }
                }).showByActivity(this, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the payment countdown. If the deadline is missing, unparsable or parses to null, the
     * method returns before inflating the stub, and no status panel or right button appears. The
     * returns sit before inflate, so the stub stays uninflated.
     */
    private void loadWaitingPayment(ViewStub stub) {
        if (stub == null) {
            return;
        }
        try {
            Date date = DATE_FORMAT.parse(mData.getPayEndTime());
            if (date == null) {
                return;
            }
            mPayEndTime = date.getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        if (mPayEndTime == 0) {
            return;
        }

        // Both countdown panels share layout_waiting. tv_waiting_title holds the headline and
        // tv_waiting the countdown sentence.
        stub.setLayoutResource(R.layout.layout_waiting);
        View root = stub.inflate();
        TextView tvWaitingTime = root.findViewById(R.id.tv_waiting);

        // The timer ticks at once and then every minute on the main thread. Minute precision
        // matches the text, which shows only hours and minutes.
        mWaitingCountdownDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) {
                        if (isFinishing()) {
                            return;
                        }
                        // Once the deadline has passed, the timer stops itself and the headline
                        // switches to the closed message. The status is not refetched from the
                        // server.
                        long timeBetween = mPayEndTime - System.currentTimeMillis();
                        if (timeBetween <= 0) {
                            mWaitingCountdownDisposable.dispose();
                            TextView tvWaiting = root.findViewById(R.id.tv_waiting_title);
                            tvWaiting.setText(ChineseUtils.translate("付款超时，订单已关闭"));
                            tvWaitingTime.setVisibility(View.GONE);
                            return;
                        }
                        // Remaining milliseconds become whole seconds, then hours and leftover
                        // minutes. For example, 7,500,000 ms gives 7500 s, so hour is 2 and minute
                        // is (7500 % 3600) / 60 = 5.
                        timeBetween /= 1000;

                        long hour = timeBetween / 3600;
                        long minute = timeBetween % 3600 / 60;

                        String countdown = ChineseUtils.translate(String.format(Locale.CHINA, "%d小时%d分钟后未支付，订单将自动关闭。", hour, minute));
                        SpannableString spannableString = new SpannableString(countdown);
                        // The spans colour the digits by fixed character positions in the
                        // formatted sentence. With hour 2 the hour digit is [0,1). Two hour
                        // characters follow, so the minute digits start at index 3, giving [3,4)
                        // for minute 5. The offsets cover one- and two-digit hours and minutes.
                        spannableString.setSpan(new ForegroundColorSpan(mRedLightColor), 0, hour < 10 ? 1 : 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int indexMinute = hour < 10 ? 3 : 4;
                        spannableString.setSpan(new ForegroundColorSpan(mRedLightColor), indexMinute, minute < 10 ? indexMinute + 1 : indexMinute + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvWaitingTime.setText(spannableString);
                    }
                });

        // The buyer's right button opens payment with the price and order number. The seller's
        // opens price editing. Both return under request codes that refresh on RESULT_OK.
        TextView tvRight = findViewById(R.id.tv_button_right);
        if (mIsBuyer) {
            tvRight.setText(ChineseUtils.translate("我要付款"));
            tvRight.setOnClickListener(v -> {
                Intent intent = new Intent(OrderDetailActivity.this, PayOrderActivity.class);
                intent.putExtra("price", mData.getPayPrice());
                intent.putExtra("order", mOrderNumber);
                intent.putExtra("finish", 2);
                startActivityForResult(intent, REQUEST_CODE_PAY);
            });
        } else {
            tvRight.setText(R.string.modify_the_price);
            tvRight.setOnClickListener(v -> {
                Intent intent = new Intent(OrderDetailActivity.this, ModifyOrderPriceActivity.class);
                intent.putExtra("orderNo", mData.getOrderNo());
                startActivityForResult(intent, REQUEST_CODE_UPDATE_PRICE);
            });
        }
        mLlBottomButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the "wait for receipt" panel and right button, then the automatic receipt countdown.
     * The bottom bar is made visible before the deadline is parsed, so the buttons stay usable
     * even when no countdown can be shown.
     */
    private void loadWaitingReceive(ViewStub stub) {
        if (stub == null) {
            return;
        }
        stub.setLayoutResource(R.layout.layout_waiting);
        View root = stub.inflate();
        TextView tvWaiting = root.findViewById(R.id.tv_waiting_title);
        // The headline asks the buyer of an order with isUnreal 1 to claim the key. Every other
        // case gets the generic shipped message.
        tvWaiting.setText(ChineseUtils.translate((mData.getIsUnreal() == 1 && mIsBuyer) ?
                "支付成功，已发货，请“领取激活码”确认收货" : "卖家已发货务必在收到商品后再确认收货"));
        TextView tvWaitingTime = root.findViewById(R.id.tv_waiting);

        TextView tvRight = findViewById(R.id.tv_button_right);
        tvRight.setText(ChineseUtils.translate(mIsBuyer ? (mData.getIsUnreal() == 1 ? "领取激活码" : "确认收货") : "提醒收货"));
        tvRight.setOnClickListener(v -> {
            // The button is disabled on the first tap and is not enabled again here. A successful
            // receive refreshes, which builds a fresh button.
            v.setEnabled(false);
            if (mIsBuyer) {
                receive(v);
            } else {
                CommonMessageFunc.remind(this, mData.getBuyerUserId(), false);
            }
        });
        mLlBottomButton.setVisibility(View.VISIBLE);

        try {
            Date date = DATE_FORMAT.parse(mData.getReceiveOutTime());
            if (date == null) {
                return;
            }
            mReceiveOutTime = date.getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        if (mReceiveOutTime == 0) {
            return;
        }

        mWaitingCountdownDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) {
                        // On expiry the page shows a toast and finishes itself instead of
                        // refreshing.
                        long timeBetween = mReceiveOutTime - System.currentTimeMillis();
                        if (timeBetween <= 0) {
                            mWaitingCountdownDisposable.dispose();
                            GlobalToast.showToast("已自动确认收货");
                            finish();
                            return;
                        }
                        timeBetween /= 1000;

                        // The variable days holds total hours, timeBetween / 3600. It is then
                        // split into days and hours. For example, 275,400 s gives 76 hours, so day
                        // is 3, hour is 4, and minute is (275400 % 3600) / 60 = 30.
                        long days = timeBetween / 3600;
                        long day = days / 24;
                        long hour = days % 24;
                        long minute = timeBetween % 3600 / 60;

                        String countdown = ChineseUtils.translate(String.format(Locale.CHINA, "%d天%d小时%d分钟后将自动确认收货。", day, hour, minute));

                        SpannableString spannableString = new SpannableString(countdown);
                        // Traced on "3天4小时30分钟": the day span is [0,1). Skipping the one-character
                        // day unit puts the hour at 2, so its span is [2,3). Skipping the hour
                        // digit and the two-character hour unit gives 5, so the minute span is
                        // [5,7). Each step widens by one when the number has two digits.
                        int indexColorTrim = day < 10 ? 1 : 2;
                        spannableString.setSpan(new ForegroundColorSpan(mRedLightColor), 0, indexColorTrim, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        indexColorTrim += 1;
                        spannableString.setSpan(new ForegroundColorSpan(mRedLightColor), indexColorTrim, hour < 10 ? indexColorTrim + 1 : indexColorTrim + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        indexColorTrim += hour < 10 ? 3 : 4;
                        spannableString.setSpan(new ForegroundColorSpan(mRedLightColor), indexColorTrim, minute < 10 ? indexColorTrim + 1 : indexColorTrim + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvWaitingTime.setText(spannableString);
                    }
                });
    }

    /**
     * Fills the plain text status panel by type. Type 0 is paid and awaiting shipment, and type 2
     * is completed. Types 3 to 7 are refund states: 3 is waiting for the seller, 4 refused, 5
     * refunded, 6 agreed, and 7 goods being returned. Types 0 and 2 set up the right button. The
     * refund types switch to the refund detail layout further down.
     */
    private void loadText(ViewStub stub, int type) {
        if (stub == null) {
            return;
        }
        stub.setLayoutResource(R.layout.secondhand_order_stub_text_view);
        TextView textView = (TextView) stub.inflate();
        TextView tvRight = findViewById(R.id.tv_button_right);
        String text;
        switch (type) {
            case 0:
                text = "支付成功，等待卖家发货";
                textView.setText(ChineseUtils.translate(text));
                if (mIsBuyer) {
                    tvRight.setText(ChineseUtils.translate("提醒发货"));
                    // The buyer reminds the seller to ship through CommonMessageFunc. The seller
                    // opens the tracking number form through delivery().
                    tvRight.setOnClickListener(v -> {
                        CommonMessageFunc.remind(v.getContext(), mData.getSellerUserId(), true);
                    });
                } else {
                    tvRight.setText(ChineseUtils.translate("我要发货"));
                    tvRight.setOnClickListener(v -> {
                        delivery();
                    });
                }
                mLlBottomButton.setVisibility(View.VISIBLE);
                break;
            case 2: // 交易成功
                textView.setText(ChineseUtils.translate("交易成功！！"));
                // A completed order has no left action. The right button views an existing
                // evaluation or starts one, depending on getIsEvaluated.
                mTvButtonLeft.setVisibility(View.GONE);
                if (mData.getIsEvaluated() == 1) {
                    tvRight.setText(ChineseUtils.translate("查看评价"));
                    tvRight.setOnClickListener(v -> {
                        EvaluationDetailsActivity.startActivity(this, mIsBuyer, mData);
                    });
                } else {
                    tvRight.setText(ChineseUtils.translate("评价"));
                    tvRight.setOnClickListener(v -> {
                        EvaluateActivity.startActivity(this, mData.getOrderNo(), true, REQUEST_CODE_EVALUATE);
                    });
                }
                mLlBottomButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                text = "买家申请退款，需要卖家处理";
                textView.setText(ChineseUtils.translate(text));
                break;
            case 4:
                text = mIsBuyer ? "卖家拒绝退款，请处理" : "已拒绝退款，等待买家处理";
                textView.setText(ChineseUtils.translate(text));
                break;
            case 5:
                textView.setText(ChineseUtils.translate("退款成功"));
                break;
            case 6:
                textView.setText(ChineseUtils.translate("卖家同意退款"));
                break;
            case 7: // 退货退款，等待卖家处理
                textView.setText(ChineseUtils.translate("等待卖家收货并退款"));
                break;
        }
        // For every refund type the text gets larger with wider margins. The right button is
        // hidden, and the left button always opens the refund detail, whatever initView set
        // before.
        if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            int horizontalMargin = Utils.dp2px(this, 50);
            int verticalMargin = Utils.dp2px(this, 16);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            params.rightMargin = horizontalMargin;
            params.leftMargin = horizontalMargin;
            params.bottomMargin = verticalMargin;
            textView.setLayoutParams(params);

            mLlBottomButton.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            mTvButtonLeft.setText(R.string.refund_detail);
            mTvButtonLeft.setOnClickListener(v -> refundDetail());
        }
    }

    private void loadCancelImage(ViewStub stub) {
        if (stub == null) {
            return;
        }
        stub.setLayoutResource(R.layout.secondhand_order_stub_cancel);
        View root = stub.inflate();
        TextView textView = root.findViewById(R.id.tv_cancel);
        // Canceller 0 is named as the buyer and any other value as the seller.
        textView.setText(getString(R.string.secondhand_order_cancelled, ChineseUtils.translate(mData.getCanceller() == 0 ? "买家" : "卖家")));
        TextView tvReason = root.findViewById(R.id.tv_cancel_reason);
        // The label and the server reason are joined before translation, so both parts pass
        // through ChineseUtils together.
        tvReason.setText(ChineseUtils.translate("原因：" + mData.getCancelReason()));
    }

    /**
     * Orders with isUnreal 1 have no parcel. Logistics are also hidden for a week after a parsed
     * receipt time. If the receipt time cannot be parsed, the catch falls through and the
     * logistics are shown anyway.
     */
    private void loadLogisticsInfo(ViewStub vsLogisticsInfo) {
        if (mData.getIsUnreal() == 1) { // CDK doesn't need logistics.
            return;
        }
        // Skip logistics within a week after receipt.
        if (!TextUtils.isEmpty(mData.getReceiveTime())) {
            try {
                Date date = DATE_FORMAT.parse(mData.getReceiveTime());
                if (date == null) {
                    return;
                }
                // The comparison is in seconds. A week is 604,800 s, so an order received 3 days
                // ago (259,200 s) skips the logistics row and one received 8 days ago shows it.
                long timeReceived = date.getTime() / 1000;
                final long secondsPerWeek = 86400 * 7; // a week's seconds
                if (System.currentTimeMillis() / 1000 - timeReceived < secondsPerWeek) { // within a week
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The stub is inflated only if present. The layout keeps its default texts when the order
        // carries no logistics block, because readLogisticsInfo then does not run.
        if (vsLogisticsInfo != null) {
            mLogisticsView = vsLogisticsInfo.inflate();
        }
        if (mLogisticsView == null) {
            return;
        }
        mLogisticsInfo = mData.getLogistics();
        if (mLogisticsInfo != null) {
            readLogisticsInfo();
        }
    }

    /**
     * The first entry of getExpressDetail is shown as the current status and time. An empty or
     * missing list shows the not-found text with the time hidden. Clicking the row opens the full
     * track with the order number and the seller flag.
     */
    private void readLogisticsInfo() {
        TextView tvStatus = mLogisticsView.findViewById(R.id.tv_status);
        TextView tvTime = mLogisticsView.findViewById(R.id.tv_time);
        List<LogisticsInfo.InfoNode> details = null;
        if (mLogisticsInfo != null) {
            details = mLogisticsInfo.getExpressDetail();
        }
        if (details == null || details.isEmpty()) {
            tvStatus.setText(ChineseUtils.translate("未查询到物流信息"));
            tvTime.setVisibility(View.GONE);
        } else {
            tvStatus.setText(details.get(0).getStatus());
            tvTime.setText(details.get(0).getTime());
            tvTime.setVisibility(View.VISIBLE);
        }
        mLogisticsView.setOnClickListener(v -> {
            Intent intent = new Intent(OrderDetailActivity.this, LogisticsInfoActivity.class);
            intent.putExtra("INTENT_EXTRA_LOGISTICS_INFO", mLogisticsInfo);
            intent.putExtra("INTENT_EXTRA_ORDER_NO", mOrderNumber);
            intent.putExtra("INTENT_EXTRA_IS_SELLER", !mIsBuyer);
            startActivity(intent);
        });
    }

    /**
     * Only orders with isUnreal 1 show this panel. The key rows and their copy button stay hidden
     * until getGameKey returns a non-empty key, so before claiming only the phone number shows.
     */
    private void loadUnreal(ViewStub vsUnreal) {
        if (mData.getIsUnreal() != 1) {
            return;
        }
        if (vsUnreal == null) {
            return;
        }
        LayoutOrderDetailKeyBinding binding = LayoutOrderDetailKeyBinding.bind(vsUnreal.inflate());
        binding.tvPhone.setText(mData.getAddressPhone());
        String key = mData.getGameKey();
        if (!TextUtils.isEmpty(key)) {
            binding.tvKey.setText(key);
            binding.tvKeyCopy.setOnClickListener(v -> copyToClipboard(ChineseUtils.translate("激活码"), key));
            binding.ivDivider.setVisibility(View.VISIBLE);
            binding.tvKeyTitle.setVisibility(View.VISIBLE);
            binding.tvKey.setVisibility(View.VISIBLE);
            binding.tvKeyCopy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copy something to clipboard.
     */
    private void copyToClipboard(String tag, String something) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(tag, something));
        // Confirms the copy to the user after the clip has been placed.
        GlobalToast.showToast("已复制到剪贴板");
    }

    /**
     * With a reused instance, a new intent for a different order replaces the current one and
     * reloads. An intent with the same or no order number is ignored, including any action extra
     * it carries.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String orderNo = intent.getStringExtra(INTENT_EXTRA_ORDER_NUMBER);
        if (orderNo != null && !orderNo.equals(mOrderNumber)) {
            setIntent(intent);
            refresh();
        }
    }

    /**
     * The layout is rebuilt from scratch. The ViewStubs can then inflate again, and listeners
     * bound to the old order are dropped. The countdown is disposed first so it cannot write into
     * the discarded views.
     */
    private void refresh() {
        if (mWaitingCountdownDisposable != null && !mWaitingCountdownDisposable.isDisposed()) {
            mWaitingCountdownDisposable.dispose();
        }
        setContentView(R.layout.activity_secondhand_order_detail);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        final ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        // The new content view needs its window insets dispatched again, so children that fit
        // system windows lay out under the status bar as they did after onCreate.
        for (int i = 0, n = root.getChildCount(); i < n; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                ViewCompat.requestApplyInsets(child);
            }
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // Fetches with the current intent's order number. After onNewIntent that is the new order.
        initData();
    }

    /**
     * A refund detail result of 2 sends the user straight to the refund form. This is checked
     * before the RESULT_OK test because 2 is not RESULT_OK. Every other path needs RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REFUND_DETAIL && resultCode == 2) {
            refund();
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // The details page receives the mData held before the refresh. It is opened on top while
        // this page reloads underneath.
        if (requestCode == REQUEST_CODE_EVALUATE) {
            // After evaluated, jump to evaluation details page.
            EvaluationDetailsActivity.startActivity(this, mIsBuyer, mData);
            refresh();
        }
        if (requestCode == REQUEST_CODE_PAY
                || requestCode == REQUEST_CODE_DELIVERY
                || requestCode == REQUEST_CODE_REFUND
                || requestCode == REQUEST_CODE_REFUND_DETAIL
                || requestCode == REQUEST_CODE_UPDATE_PRICE) {
            refresh();
        }
    }

    /**
     * Stops the countdown along with the activity, so its callbacks do not run after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaitingCountdownDisposable != null && !mWaitingCountdownDisposable.isDisposed()) {
            mWaitingCountdownDisposable.dispose();
        }
    }

    /**
     * Values for INTENT_EXTRA_REQUEST_ACTION. initView treats a negative value as no action, and
     * -1 is what it writes back after reading.
     */
    public interface Action {
        int DELIVERY = 1;
        int CANCEL = 2;
        int REFUND_DETAIL = 3;
        int RECEIVE = 4;
        int REFUND = 5;
    }

    /**
     * Opened by the contact button. Both listener callbacks are empty, and the dialog is made
     * non-cancelable before it is shown.
     */
    private void showNotification() {
        final NotificationDialog mDialog = new NotificationDialog(this);
        mDialog.setListener(new NotificationDialog.ClickListener(){

            @Override
            public void cancel() {

            }

            @Override
            public void sure() {

            }
        });
        mDialog.setCancelable(false);
        mDialog.show();
    }
}
