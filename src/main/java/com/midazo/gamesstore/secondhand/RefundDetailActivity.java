/*
 * Shows one second-hand order's refund detail and lets the buyer or the seller act on it according
 * to the refund status. onCreate binds views, then initData takes the refund detail from an order
 * handed over through the static TEMP_ORDER_DATA, or requests it from the server by order number.
 * setData then runs one status loader, fills the common fields and image grid, and starts a
 * per-minute countdown to the deadline. Each action either calls the API and finishes with
 * RESULT_OK, or opens another screen whose OK result onActivityResult turns into the same
 * RESULT_OK finish. The countdown subscription lives until onDestroy disposes it.
 */
package com.midazo.gamesstore.secondhand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.Data.secondhand.RefundDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

// 退款详情页
public class RefundDetailActivity extends AppCompatActivity {

    /**
     * Static hand-over slot for the order being shown; initData copies it into mOrderData and
     * clears it, so a later launch cannot pick up the same order again.
     */
    public static OrderData TEMP_ORDER_DATA;
    public static final String INTENT_EXTRA_ORDER_NO = "ORDER_NO";
    /**
     * Read with a default of true, so a launch without this extra is treated as the buyer's view.
     */
    public static final String INTENT_EXTRA_IS_BUYER = "IS_BUYER";
    /**
     * Result returned when the buyer chooses to modify a rejected application; before finishing,
     * the detail is placed in RefundActivity.TEMP_REFUND_DATA.
     */
    public static final int RESULT_CODE_MODIFY = 0x02;
    /**
     * The three request codes are handled identically in onActivityResult.
     */
    private static final int REQUEST_CODE_REJECT = 10000;
    private static final int REQUEST_CODE_AGREE = 10001;
    private static final int REQUEST_CODE_INSERT_LOGISTICS = 10002;
    /**
     * No time zone is set, so deadline strings from getOutTime are read in the device's default
     * zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private TextView mTvStatus;
    private TextView mTvTimeLeftTitle;
    private TextView mTvTimeLeftCountdown;
    private TextView mTvTips;
    private TextView mTvType;
    private TextView mTvDate;
    private TextView mTvPrice;
    private TextView mTvDescription;
    private TextView mTvCertificateTitle;
    private RecyclerView mRvCertificate;
    private LinearLayout mLlBottomButton;
    private TextView mTvButtonLeft;
    private TextView mTvButtonRight;
    /**
     * Chooses between buyer and seller wording, buttons and visible sections in every status
     * loader.
     */
    private boolean mIsBuyer;
    /**
     * Non-null only when an order was handed over through TEMP_ORDER_DATA; it is passed on to the
     * logistics screen in status 1.
     */
    private OrderData mOrderData;
    /**
     * Set before setData runs; every status loader and action reads the order number and fields
     * from it.
     */
    private RefundDetailData mData;
    /**
     * Minute ticker refreshing the countdown; it stays null when there is no future deadline.
     */
    private Disposable mTimeLeftCountDownDisposable;

    /**
     * Applies the default display density to the resources before returning them.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration cfg = new Configuration();
        // Only densityDpi is set on the fresh Configuration, and this runs on every getResources
        // call, so the density is re-applied before each lookup.
        cfg.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(cfg, res.getDisplayMetrics());
        return super.getResources();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhand_refund_detail);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        // initView must run first, because initData can call setData synchronously when the detail
        // was handed over, and setData writes to the views bound here.
        initView();
        initData();
    }

    private void initView() {
        // Finishing without setResult gives the caller the default RESULT_CANCELED.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mTvStatus = findViewById(R.id.tv_status);
        mTvTimeLeftTitle = findViewById(R.id.tv_time_left_title);
        mTvTimeLeftCountdown = findViewById(R.id.tv_time_left_countdown);
        mTvTips = findViewById(R.id.tv_tips);
        mTvType = findViewById(R.id.tv_type);
        mTvDate = findViewById(R.id.tv_date);
        mTvPrice = findViewById(R.id.tv_refund_price);
        mTvDescription = findViewById(R.id.tv_refund_description);
        mTvCertificateTitle = findViewById(R.id.tv_image_certificate_title);
        mRvCertificate = findViewById(R.id.rv_image_certificate);
        mLlBottomButton = findViewById(R.id.ll_bottom_button);
        mTvButtonLeft = findViewById(R.id.tv_button_left);
        mTvButtonRight = findViewById(R.id.tv_button_right);
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        Intent intent = getIntent();
        String orderNo = intent.getStringExtra(INTENT_EXTRA_ORDER_NO);
        mIsBuyer = intent.getBooleanExtra(INTENT_EXTRA_IS_BUYER, true);
        // Without an order number or a handed-over order there is nothing to load; return is
        // needed because finish does not stop this method.
        if (TextUtils.isEmpty(orderNo) && TEMP_ORDER_DATA == null) {
            finish();
            return;
        }
        // Consumed once and cleared so the static slot does not keep this order after the screen
        // is gone.
        if (TEMP_ORDER_DATA != null) {
            mOrderData = TEMP_ORDER_DATA;
            TEMP_ORDER_DATA = null;
        }
        // The server request below is skipped only when the handed-over order already carries its
        // refund detail. Otherwise the detail is fetched by order number, the handed-over order's
        // when no extra gives one.
        if (mOrderData != null && mOrderData.getRefundDetail() != null) {
            mData = mOrderData.getRefundDetail();
            setData();
            return;
        }
        // Reaching here with an empty order number means the check above found TEMP_ORDER_DATA
        // set, so mOrderData is non-null.
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = mOrderData.getOrderNo();
        }
        SecondHandApiHelper.getInstance().getRefundDetail(orderNo, ((success, result) -> {
            // On failure the server's message is preferred over the generic network toast, and the
            // screen closes because it has no data to show.
            if (success) {
                mData = result.data;
                setData();
            } else {
                if (result != null && result.msg != null) {
                    GlobalToast.showToast(result.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
                finish();
            }
        }));
    }

    private void setData() {
        // top
        mLlBottomButton.setVisibility(View.VISIBLE);
        // Status codes: -1 rejected, 0 waiting for the seller, 1 agreed, 2 waiting for the seller
        // to receive the return, 3 completed. Any other value runs no loader, so the status text,
        // tips and buttons keep what the layout gives them.
        switch (mData.getRefundStatus()) {
            case -1: {
                loadRejectStatus();
                break;
            }
            case 0: {
                loadWaitingSellerStatus();
                break;
            }
            case 1: {
                loadAgreeStatus();
                break;
            }
            case 2: {
                loadWaitingSellerReceiveStatus();
                break;
            }
            case 3: {
                loadSuccessStatus();
                break;
            }
            default:
                break;
        }
        // common detail
        String typeLabel = "买家申请" +
                (mData.getRefundType() == 0 ? "仅退款" : "退货退款");
        mTvType.setText(ChineseUtils.translate(typeLabel));
        mTvDate.setText(mData.getCreateTime());
        mTvPrice.setText(ChineseUtils.translate(mData.getPrice() + "元"));
        mTvDescription.setText(mData.getBuyerDetail());
        List<String> buyerPic = mData.getBuyerPic();
        // The grid is built only for a non-empty list; otherwise both the grid and its title are
        // hidden.
        if (buyerPic != null && !buyerPic.isEmpty()) {
            RefundImageCertificateAdapter adapter = new RefundImageCertificateAdapter();
            adapter.setData(buyerPic);
            mRvCertificate.setAdapter(adapter);
            // Four columns; the decoration below assumes span indices 0 to 3.
            mRvCertificate.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            mRvCertificate.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Gap width converted from 7dp to pixels once per decoration.
                private final float space = Utils.dp2px(RefundDetailActivity.this, 7f);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Each column takes three quarters of a gap in total, so all cells keep equal
                    // width. For example, with space 21px: column 0 right 15; column 1 left 5,
                    // right 10; column 2 left 10, right 5; column 3 left 15. That gives gaps of
                    // 15+5, 10+10 and 5+15, each 20px after int truncation.
                    int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() % 4;
                    if (spanIndex == 0) {
                        outRect.right = (int) (3 * space / 4);
                    } else if (spanIndex == 3) {
                        outRect.left = (int) (3 * space / 4);
                    } else if (spanIndex == 1) {
                        outRect.left = (int) (space / 4);
                        outRect.right = (int) (space / 2);
                    } else if (spanIndex == 2) {
                        outRect.left = (int) (space / 2);
                        outRect.right = (int) (space / 4);
                    }
                    // Vertical spacing applies only once a second row exists. Items after
                    // positions 0–3 take one full space above, so every gap between rows is one
                    // full space.
                    if (state.getItemCount() > 4) {
                        int childAdapterPosition = parent.getChildAdapterPosition(view);
                        if (childAdapterPosition >= 4) {
                            outRect.top = (int) space;
                        }
                    }
                }
            });
        } else {
            mRvCertificate.setVisibility(View.GONE);
            mTvCertificateTitle.setVisibility(View.GONE);
        }
        // counting down
        try {
            // A null or malformed deadline string lands in the catch below, which hides the
            // countdown title and text.
            final long deadline = DATE_FORMAT.parse(mData.getOutTime()).getTime();
            // Only a future deadline starts the countdown; a past one leaves both views as the
            // layout sets them.
            if (deadline > System.currentTimeMillis()) {
                // Filled once immediately, because interval's first tick arrives only after one
                // minute.
                setTimeLeftCountdown(deadline);
                // interval emits off the main thread, so observeOn moves updates to the UI thread
                // before setText. Minute ticks match the display, which shows no seconds.
                mTimeLeftCountDownDisposable = Observable.interval(1, TimeUnit.MINUTES)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> setTimeLeftCountdown(deadline));
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            mTvTimeLeftTitle.setVisibility(View.GONE);
            mTvTimeLeftCountdown.setVisibility(View.GONE);
        }
    }

    private void setTimeLeftCountdown(long deadline) {
        // Remaining seconds split into days, hours and minutes, dropping seconds. For example,
        // 90061 s gives hours 25, then days 1 and hours 1, and minutes (90061 % 3600) / 60 = 1,
        // shown as 1天1时1分.
        long time = (deadline - System.currentTimeMillis()) / 1000;
        long hours = time / 3600;
        long days = hours / 24;
        hours %= 24;
        long minutes = (time % 3600) / 60;
        // Locale.CHINA fixes how %d renders the numbers.
        String countdown = ChineseUtils.translate(String.format(Locale.CHINA, "%d天%d时%d分", days, hours, minutes));
        mTvTimeLeftCountdown.setText(countdown);
    }

    // 0
    private void loadWaitingSellerStatus() {
        // top
        mTvStatus.setText(ChineseUtils.translate(
                mIsBuyer ?
                        "请等待卖家处理" :
                        "请处理退货申请"
        ));
        mTvTips.setText(mIsBuyer ? R.string.refund_tips_for_buyer : R.string.refund_tips_for_seller);
        // The buyer's only action here is withdrawal, so the left button is hidden.
        if (mIsBuyer) {
            mTvButtonLeft.setVisibility(View.GONE);
            mTvButtonRight.setText(ChineseUtils.translate("撤销申请"));
            mTvButtonRight.setOnClickListener(this::showCancelDialog);
        } else {
            mTvButtonLeft.setText(ChineseUtils.translate("拒绝退货申请"));
            // Rejection is entered on a separate screen; its RESULT_OK closes this screen through
            // onActivityResult.
            mTvButtonLeft.setOnClickListener(v -> {
                Intent intent = new Intent(this, RejectRefundActivity.class);
                intent.putExtra("ORDER_NO", mData.getOrderNo());
                startActivityForResult(intent, REQUEST_CODE_REJECT);
            });
            mTvButtonRight.setText(ChineseUtils.translate(mData.getRefundType() == 0 ? "同意退款" : "同意退货"));
            mTvButtonRight.setOnClickListener(v -> {
                // Refund-only is agreed here after one confirmation; return-and-refund goes to
                // AgreeRefundActivity, started for REQUEST_CODE_AGREE.
                if (mData.getRefundType() == 0) {// 仅退款
                    new PromptDialog()
                            .showSimpleConfirm(getSupportFragmentManager(), v, "是否同意仅退款",
                                    () -> {
                                        // The confirmation can arrive after the activity is
                                        // finishing or destroyed, and the waiting dialog needs a
                                        // live window, so the request is skipped then.
                                        if (isFinishing() || isDestroyed()) {
                                            return;
                                        }
                                        Dialog progressDialog = new WaitingDialog(this);
                                        progressDialog.show();
                                        SecondHandApiHelper.getInstance().agreeRefund(
                                                mData.getOrderNo(),
                                                null, null,
                                                ((success, result) -> {
                                                    // Dismissed first so the waiting dialog closes on
                                                    // both success and failure.
                                                    progressDialog.dismiss();
                                                    // Only data equal to 1 counts as agreed; any other
                                                    // value takes the error path and the screen stays
                                                    // open.
                                                    if (success && result.data == 1) {
                                                        GlobalToast.showToast("已同意退款");
                                                        setResult(Activity.RESULT_OK);
                                                        finish();
                                                    } else {
                                                        if (result != null && result.msg != null) {
                                                            GlobalToast.showToast(result.msg);
                                                        } else {
                                                            GlobalToast.networkErrorToast();
                                                        }
                                                    }
                                                })
                                        );
                                    });
                } else {
                    Intent intent = new Intent(this, AgreeRefundActivity.class);
                    intent.putExtra("ORDER_NO", mData.getOrderNo());
                    startActivityForResult(intent, REQUEST_CODE_AGREE);
                }
            });
        }
    }

    // -1 拒绝
    @SuppressLint("SetTextI18n")
    private void loadRejectStatus() {
        // top
        mTvStatus.setText(ChineseUtils.translate(mIsBuyer ? "卖家已拒绝，等待您处理" : "已拒绝退货申请"));
        String textForBuyer = "您可以修改退货申请后再次发起，卖家会重新处理\n" +
                "如果您逾期未处理，本次申请将自动撤销";
        String textForSeller = "如果买家修改退货申请后，需要您重新处理\n" +
                "如果买家超时未响应，退货申请将自动关闭";
        mTvTips.setText(ChineseUtils.translate(mIsBuyer ? textForBuyer : textForSeller));
        if (mIsBuyer) {
            mTvButtonLeft.setText(ChineseUtils.translate("修改申请"));
            // The detail is handed to RefundActivity through its static slot, and the caller
            // receives RESULT_CODE_MODIFY instead of RESULT_OK.
            mTvButtonLeft.setOnClickListener(v -> {
                RefundActivity.TEMP_REFUND_DATA = mData;
                setResult(RESULT_CODE_MODIFY);
                finish();
            });
            mTvButtonRight.setText(ChineseUtils.translate("撤销申请"));
            mTvButtonRight.setOnClickListener(this::showCancelDialog);
        } else {
            // The seller has no action after rejecting, so the whole button bar is hidden.
            mLlBottomButton.setVisibility(View.GONE);
        }
        //center
        ViewStub centerStub = findViewById(R.id.vs_center);
        centerStub.setLayoutResource(R.layout.layout_secondhand_refund_reject);
        View centerView = centerStub.inflate();
        centerView.findViewById(R.id.cl_reject).setVisibility(View.VISIBLE);
        TextView tvRejectLabel = centerView.findViewById(R.id.tv_reject);
        tvRejectLabel.setText(ChineseUtils.translate("卖家拒绝退款"));
        TextView tvRejectDate = centerView.findViewById(R.id.tv_reject_date);
        // The update time is shown as the time of the rejection.
        tvRejectDate.setText(mData.getUpdateTime());
        TextView tvRejectDesc = centerView.findViewById(R.id.tv_reject_description);
        tvRejectDesc.setText(mData.getSellerDetail());
        TextView tvRejectCertificateLabel = centerView.findViewById(R.id.tv_reject_image_certificate_title);
        RecyclerView rvRejectCertificate = centerView.findViewById(R.id.rv_reject_image_certificate);
        List<String> sellerPic = mData.getSellerPic();
        // Seller images use the same four-column grid and spacing as the buyer images in setData.
        if (sellerPic != null && !sellerPic.isEmpty()) {
            RefundImageCertificateAdapter adapter = new RefundImageCertificateAdapter();
            adapter.setData(sellerPic);
            rvRejectCertificate.setAdapter(adapter);
            rvRejectCertificate.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            rvRejectCertificate.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final float space = Utils.dp2px(RefundDetailActivity.this, 7f);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() % 4;
                    if (spanIndex == 0) {
                        outRect.right = (int) (3 * space / 4);
                    } else if (spanIndex == 3) {
                        outRect.left = (int) (3 * space / 4);
                    } else if (spanIndex == 1) {
                        outRect.left = (int) (space / 4);
                        outRect.right = (int) (space / 2);
                    } else if (spanIndex == 2) {
                        outRect.left = (int) (space / 2);
                        outRect.right = (int) (space / 4);
                    }
                    if (state.getItemCount() > 4) {
                        int childAdapterPosition = parent.getChildAdapterPosition(view);
                        if (childAdapterPosition >= 4) {
                            outRect.top = (int) space;
                        }
                    }
                }
            });
        } else {
            rvRejectCertificate.setVisibility(View.GONE);
            tvRejectCertificateLabel.setVisibility(View.GONE);
        }
    }

    // 1
    @SuppressLint("SetTextI18n")
    private void loadAgreeStatus() {
        // top
        mTvStatus.setText(ChineseUtils.translate(mIsBuyer ? "请退货并填写物流信息" : "请等待买家退货"));
        String textForBuyer = "卖家已同意退货申请，请尽早退货\n" +
                "未与卖家协商一致，请勿使用到付或平邮，以免卖家拒签货物\n" +
                "请填写真实物流信息，逾期未填写，退货申请将撤销";
        String textForSeller = "收到买家退货时，请验货后同意退货\n" +
                "如果买家在超时结束前未退货，退货申请将自动关闭";
        mTvTips.setText(ChineseUtils.translate(mIsBuyer ? textForBuyer : textForSeller));
        if (mIsBuyer) {
            mTvButtonLeft.setText(ChineseUtils.translate("撤销申请"));
            mTvButtonLeft.setOnClickListener(this::showCancelDialog);
            mTvButtonRight.setText(ChineseUtils.translate("我已寄出"));
            mTvButtonRight.setOnClickListener(v -> {
                // Passes on the order this screen received, through the logistics screen's static
                // slot; its RESULT_OK closes this screen.
                InsertRefundLogisticsInfoActivity.TEMP_ORDER_DATA = mOrderData;
                startActivityForResult(new Intent(this, InsertRefundLogisticsInfoActivity.class), REQUEST_CODE_INSERT_LOGISTICS);
            });
        } else {
            // The seller only waits for the return here, so no buttons are shown.
            mLlBottomButton.setVisibility(View.GONE);
        }
        //center
        ViewStub centerStub = findViewById(R.id.vs_center);
        // The agree layout holds the return address that the buyer sends the goods to.
        centerStub.setLayoutResource(R.layout.layout_secondhand_refund_agree);
        View centerView = centerStub.inflate();
        // 收件人
        TextView tvConsignee = centerView.findViewById(R.id.tv_consignee);
        String consignee = String.format("%s%s", ChineseUtils.translate("收件人："), mData.getAddressUser());
        tvConsignee.setText(consignee);
        // 手机号
        TextView tvPhone = centerView.findViewById(R.id.tv_phone);
        tvPhone.setText(mData.getAddressPhone());
        // 地址
        TextView tvAddress = centerView.findViewById(R.id.tv_address);
        tvAddress.setText(mData.getAddressDetail());
        // 卖家备注
        TextView tvDescription = centerView.findViewById(R.id.tv_description);
        tvDescription.setText(mData.getSellerDetail());
    }

    // 2
    @SuppressLint("SetTextI18n")
    private void loadWaitingSellerReceiveStatus() {
        // top
        mTvStatus.setText(ChineseUtils.translate(mIsBuyer ? "请等待卖家收货并退款" : "等待收货"));
        String textForBuyer = "如果卖家收到货并验货无误，将操作退款给您\n" +
                "如果卖家拒绝退款，需要您修改退货申请\n" +
                "如果卖家逾期未处理，将自动退款给您";
        String textForSeller = "收到买家退货时，请验货后同意退货\n" +
                "如果买家在超时结束前未退货，退货申请将自动关闭";
        mTvTips.setText(ChineseUtils.translate(mIsBuyer ? textForBuyer : textForSeller));
        if (mIsBuyer) {
            mLlBottomButton.setVisibility(View.GONE);
        } else {
            // Same rejection flow as in status 0, reached here when the returned goods did not
            // arrive.
            mTvButtonLeft.setText(ChineseUtils.translate("未收到货，拒绝退款"));
            mTvButtonLeft.setOnClickListener(v -> {
                Intent intent = new Intent(this, RejectRefundActivity.class);
                intent.putExtra("ORDER_NO", mData.getOrderNo());
                startActivityForResult(intent, REQUEST_CODE_REJECT);
            });
            mTvButtonRight.setText(ChineseUtils.translate("收到货，同意退款"));
            // Confirming receipt calls confirmRefund directly after one prompt; a result of 1
            // finishes with RESULT_OK, and anything else shows an error and keeps the screen.
            mTvButtonRight.setOnClickListener(v -> new PromptDialog()
                    .showSimpleConfirm(getSupportFragmentManager(), v, "确认收货？", () ->
                            SecondHandApiHelper.getInstance().confirmRefund(
                                    mData.getOrderNo(),
                                    (success, result) -> {
                                        if (success && result.data == 1) {
                                            GlobalToast.showToast("收货成功");
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        } else {
                                            if (result != null && result.msg != null) {
                                                GlobalToast.showToast(result.msg);
                                            } else {
                                                GlobalToast.networkErrorToast();
                                            }
                                        }
                                    })));
        }
        //center
        ViewStub centerStub = findViewById(R.id.vs_center);
        centerStub.setLayoutResource(R.layout.layout_secondhand_refund_agree);
        View centerView = centerStub.inflate();
        // 物流信息
        TextView tvLogisCompany = centerView.findViewById(R.id.tv_logistics_company);
        TextView tvTrackingNumber = centerView.findViewById(R.id.tv_tracking_number);
        // The logistics rows are made visible only in this status, which reuses the agree layout.
        tvLogisCompany.setVisibility(View.VISIBLE);
        tvTrackingNumber.setVisibility(View.VISIBLE);
        tvLogisCompany.setText(String.format("%s%s", ChineseUtils.translate("快递公司："), mData.getExpressCompany()));
        // The tracking-number label comes from a string resource rather than a translated literal.
        tvTrackingNumber.setText(String.format("%s%s", getString(R.string.custom_number), mData.getExpressNo()));
        // 收件人
        TextView tvConsignee = centerView.findViewById(R.id.tv_consignee);
        String consignee = String.format("%s%s", ChineseUtils.translate("收件人："), mData.getAddressUser());
        tvConsignee.setText(consignee);
        // 手机号
        TextView tvPhone = centerView.findViewById(R.id.tv_phone);
        tvPhone.setText(mData.getAddressPhone());
        // 地址
        TextView tvAddress = centerView.findViewById(R.id.tv_address);
        tvAddress.setText(mData.getAddressDetail());
        // 卖家备注
        TextView tvDescription = centerView.findViewById(R.id.tv_description);
        tvDescription.setText(mData.getSellerDetail());
    }

    // 3
    @SuppressLint("SetTextI18n")
    private void loadSuccessStatus() {
        // top
        mTvStatus.setText(ChineseUtils.translate("退款完成"));
        mTvTips.setText("您已完成本次退款申请");
        mLlBottomButton.setVisibility(View.GONE);

        // Hidden in this status whatever the deadline; setData still parses it afterwards and may
        // keep updating the hidden text.
        mTvTimeLeftTitle.setVisibility(View.GONE);
        mTvTimeLeftCountdown.setVisibility(View.GONE);

        // The address panel is inflated only when a consignee name is present; otherwise the stub
        // stays uninflated.
        if (!TextUtils.isEmpty(mData.getAddressUser())) {
            //center
            ViewStub centerStub = findViewById(R.id.vs_center);
            centerStub.setLayoutResource(R.layout.layout_secondhand_refund_agree);
            View centerView = centerStub.inflate();
            // 收件人
            TextView tvConsignee = centerView.findViewById(R.id.tv_consignee);
            String consignee = String.format("%s%s", ChineseUtils.translate("收件人："), mData.getAddressUser());
            tvConsignee.setText(consignee);
            // 手机号
            TextView tvPhone = centerView.findViewById(R.id.tv_phone);
            tvPhone.setText(mData.getAddressPhone());
            // 地址
            TextView tvAddress = centerView.findViewById(R.id.tv_address);
            tvAddress.setText(mData.getAddressDetail());
            // 卖家备注
            TextView tvDescription = centerView.findViewById(R.id.tv_description);
            tvDescription.setText(mData.getSellerDetail());
        }
    }

    /**
     * Shared by the buyer's withdraw buttons in statuses -1, 0 and 1; v is whichever button was
     * tapped.
     */
    private void showCancelDialog(View v) {
        // Disabled while the prompt is open to block repeated dialogs or requests. It is
        // re-enabled when the request finishes, when the user backs out, or when the prompt can't
        // show.
        v.setEnabled(false);
        // showSafe reports whether the prompt appeared, which decides below whether the button is
        // re-enabled at once.
        boolean shown = new PromptDialog()
                .setTitle(ChineseUtils.translate("您将撤销本次申请，如果问题未解决，您还可以再次发起。确定继续吗？"))
                .setPositiveButton(ChineseUtils.translate("确定"), (dialogFragment, view) -> {
                    // The prompt closes before the request, but the button stays disabled until
                    // the callback re-enables it.
                    dialogFragment.dismiss();
                    SecondHandApiHelper.getInstance().cancelRefund(mData.getOrderNo(),
                            (success, result) -> {
                                // Re-enabled before the result is checked, so the buyer can retry
                                // after a failure.
                                v.setEnabled(true);
                                // Only data equal to 1 counts as withdrawn; the screen then
                                // finishes with RESULT_OK.
                                if (success && result.data == 1) {
                                    GlobalToast.showToast("撤销成功");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    if (result != null && result.msg != null) {
                                        GlobalToast.showToast(result.msg);
                                    } else {
                                        GlobalToast.networkErrorToast();
                                    }
                                }
                            });
                })
                .setNegativeButton(ChineseUtils.translate("我再想想"), (dialogFragment, view) -> {
                    v.setEnabled(true);
                    dialogFragment.dismiss();
                })
                .showSafe(getSupportFragmentManager(), "PROMPT");
        if (!shown) {
            v.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the minute ticker so it cannot update views after destruction; the field is null
        // when no countdown was started.
        if (mTimeLeftCountDownDisposable != null && !mTimeLeftCountDownDisposable.isDisposed()) {
            mTimeLeftCountDownDisposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen, such as backing out of the reject form, leaves this screen
        // open as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        // All three child flows end with this screen closing, and the caller gets the same
        // RESULT_OK as the direct API actions give.
        switch (requestCode) {
            case REQUEST_CODE_AGREE:
            case REQUEST_CODE_INSERT_LOGISTICS:
            case REQUEST_CODE_REJECT: {
                setResult(RESULT_OK);
                finish();
                return;
            }
            default:
                break;
        }
    }
}
