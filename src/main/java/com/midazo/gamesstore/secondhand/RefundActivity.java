/*
 * Collects a buyer's refund request for one second-hand order and submits it through
 * SecondHandApiHelper. Callers hand over the order, and optionally an earlier refund record,
 * through the static TEMP_ fields before starting the activity; onCreate takes them and clears
 * them. initView fills the form and locks choices according to the order status and the isUnreal
 * flag. It wires the two pickers and, on submit, sends the goods status, refund type, pay price,
 * uploaded picture URLs and description. It returns RESULT_OK when the server answers with data 1.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.Data.secondhand.RefundDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GridItemOffsetsUtil;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RefundActivity extends AppCompatActivity {
    /**
     * Set by the caller before the activity starts; onCreate reads it once and resets it to null,
     * and finishes at once if it is missing.
     */
    public static OrderData TEMP_ORDER_DATA;
    /**
     * Keys 0 to 2 hold the translated labels for "please choose", "not received" and "received";
     * key minus one is the goods status sent to the server, so key 0 gives -1, which submission
     * rejects.
     */
    private final Map<Integer, String> mStatusMap = new HashMap<>();
    /**
     * The key is the refund type sent to the server: 0 is refund only, 1 is return and refund.
     */
    private final Map<Integer, String> mTypeMap = new HashMap<>();
    private UploadCertificationAdapter mAdapter;
    private OrderData mOrderData;
    // 0 是没有收到货物，1是已收到货物
    private int mStatus = -1;
    // 退货类型，当前仅有“退货退款”和“仅退款”
    private int mRefundType;
    private RefundDetailData mRefundData;
    /**
     * Optional earlier refund record, consumed like TEMP_ORDER_DATA; when present its values
     * overwrite the form defaults at the end of initView.
     */
    public static RefundDetailData TEMP_REFUND_DATA;

    public RefundActivity() {
        String[] status = ChineseUtils.translate(
                "请选择", "未收到货", "已收到货"
        );
        // Keys follow the array order from 0, so mStatus + 1 always finds the label for a status.
        int cnt = 0;
        for (String state : status) {
            mStatusMap.put(cnt++, state);
        }

        mTypeMap.put(0, ChineseUtils.translate("仅退款"));
        mTypeMap.put(1, ChineseUtils.translate("退货退款"));
    }

    /**
     * 按默认显示密度返回资源
     *
     * @return 资源
     */
    @Override
    public Resources getResources() {
        // Writes the density from ToolUtil.getDefaultDisplayDensity into the resources on every
        // call, so every lookup in this activity uses that density; the second super call returns
        // the updated object.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhand_refund);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        if (TEMP_ORDER_DATA == null) {
            finish();
            return;
        }
        mOrderData = TEMP_ORDER_DATA;
        // Clearing the statics keeps a later launch from picking up this order or refund record.
        TEMP_ORDER_DATA = null;
        mRefundData = TEMP_REFUND_DATA;
        TEMP_REFUND_DATA = null;
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        Glide.with(this)
                .load(mOrderData.getGoodsPic())
                .into(NinePatchUtils.buildGlideTarget(findViewById(R.id.iv_goods_picture), R.drawable.error_9patch));
        ((TextView)findViewById(R.id.tv_goods_title)).setText(mOrderData.getGoodsTitle());
        ((TextView)findViewById(R.id.tv_goods_price)).setText(mOrderData.getGoodsPrice());

        RelativeLayout rlStatus = findViewById(R.id.rl_status);
        final TextView tvStatus = findViewById(R.id.tv_status);
        final TextView tvRefundType = findViewById(R.id.tv_refund_type);
        ImageView ivTypeRight = findViewById(R.id.iv_type_right);
        // Starts on the "please choose" label while mStatus stays -1.
        tvStatus.setText(mStatusMap.get(0));

        // For isUnreal 1 the goods status is fixed at "not received" (key 1, status 0), and the
        // row is disabled so its click listener never opens the picker.
        if(mOrderData.getIsUnreal()==1){
            tvStatus.setEnabled(false);
            rlStatus.setEnabled(false);
            tvStatus.setText(mStatusMap.get(1));
            mStatus = 0;
        }

        //订单状态为0时隐藏货物状态栏，只能仅退款
        if (mOrderData.getOrderStatus() == 0){
            // Any order status other than 0 or 1 skips both branches, leaving mRefundType at its
            // default 0 and the type label as the layout sets it.
            tvRefundType.setText(mTypeMap.get(0));
            rlStatus.setVisibility(View.GONE);
            mRefundType = 0;
            // mStatus is set to 0 so the hidden row cannot block the status check on submit.
            mStatus = 0;
        }else if (mOrderData.getOrderStatus() == 1){   //订单状态为1时设置退款类型
            //isUnreal 为 1 时只能仅退款
            if (mOrderData.getIsUnreal() == 1){
                tvRefundType.setEnabled(false);
                ivTypeRight.setEnabled(false);
                tvRefundType.setText(mTypeMap.get(0));
                mRefundType = 0;
            }else{
                // Real orders default to return and refund, and the type picker stays usable.
                tvRefundType.setText(mTypeMap.get(1));
                mRefundType = 1;
            }
        }

        rlStatus.setOnClickListener(v -> {
            new ReturnReasonPopupWindow(this)
                    .setData(mStatusMap.values())
                    .setOnConfirmClickListener(name -> {
                        tvStatus.setText(name);
                        // The picker returns the chosen label, so keyOf maps it back: "received"
                        // is key 2, giving status 1, while "please choose" gives -1 again.
                        mStatus = keyOf(mStatusMap, name) - 1;
                    })
                    .showByActivity(this, Gravity.BOTTOM, 0, 0);
        });

        View.OnClickListener listener = v -> {
            new ReturnReasonPopupWindow(this)
                    .setData(mTypeMap.values())
                    .setOnConfirmClickListener(name -> {
                        tvRefundType.setText(name);
                        // Type keys are used unchanged, so "return and refund" gives 1.
                        mRefundType = keyOf(mTypeMap, name);
                    })
                    .showByActivity(this, Gravity.BOTTOM, 0, 0);
        };

        // The label and its arrow open the same picker.
        tvRefundType.setOnClickListener(listener);
        ivTypeRight.setOnClickListener(listener);

        // The refund amount is always the full pay price; it is only shown and is sent unchanged
        // on submit.
        String refundPrice = "¥"+mOrderData.getPayPrice();
        String refundPriceTips = "不可修改，最多"+refundPrice+"，含发货邮费¥"+mOrderData.getExpressPrice();

        final TextView tvRefundPrice = findViewById(R.id.tv_refund_price);
        tvRefundPrice.setText(refundPrice);

        final TextView tvRefundPriceTips = findViewById(R.id.tv_refund_price_tips);
        tvRefundPriceTips.setText(ChineseUtils.translate(refundPriceTips));

        final EditText etDescription = findViewById(R.id.et_refund_description);
        final TextView tvWords = findViewById(R.id.tv_description_words);
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows the current length against 200; nothing here trims the text.
                tvWords.setText(String.format(Locale.CHINA, "%d/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter = new UploadCertificationAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.rv_certificate_image);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int space = Utils.dp2px(RefundActivity.this, 17);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Must match the three columns given to the GridLayoutManager above.
                int spanCount = 3;
                GridItemOffsetsUtil.verticalIncludeOuter(space, spanCount, outRect, view, parent, state);
            }
        });

        findViewById(R.id.tv_button_submit).setOnClickListener(v -> {
            // -1 means no goods status has been chosen yet.
            if (mStatus < 0) {
                GlobalToast.showToast("请选择货物状态");
                return;
            }

            if (TextUtils.isEmpty(etDescription.getText().toString())) {
                GlobalToast.showToast("请填写退款说明");
                return;
            }

            // The button stays disabled until the callback runs, so repeated taps cannot send the
            // request twice.
            v.setEnabled(false);

            SecondHandApiHelper.getInstance().applyRefund(mOrderData.getOrderNo(), mRefundType, mStatus,
                    mOrderData.getPayPrice(),
                    mAdapter.getPictureUrl(), etDescription.getText().toString(),
                    (isSuccess, response) -> {
                        v.setEnabled(true);
                        // Success needs both a successful call and data equal to 1; otherwise the
                        // server message is shown if there is one, else a generic network error.
                        if (isSuccess && response.data == 1) {
                            GlobalToast.showToast("已申请退款");
                            setResult(Activity.RESULT_OK);
                            finish();
                        }else if (response != null && response.msg != null) {
                            GlobalToast.showToast(response.msg);
                        }else{
                            GlobalToast.networkErrorToast();
                        }
                    }
            );
        });

        // mRefundData 不为空时回填已有的退款信息
        if (mRefundData == null) {
            return;
        }

        // The prefilled values replace the defaults and locks set above. goodsStatus uses the same
        // 0/1 scale, so its label is at key status + 1; for example, 1 shows "received".
        mStatus = mRefundData.getGoodsStatus();
        tvStatus.setText(mStatusMap.get(mStatus + 1));

        mRefundType = mRefundData.getRefundType();
        tvRefundType.setText(mTypeMap.get(mRefundType));

        etDescription.setText(mRefundData.getBuyerDetail());
        // Earlier proof pictures are loaded into the upload grid.
        mAdapter.setDefaultPictureUrl(mRefundData.getBuyerPic());
    }

    /**
     * Finds the key for a label by a linear scan; a label that is not in the map throws
     * NullPointerException.
     */
    private Integer keyOf(Map<Integer, String> mStatusMap, String name) {
        for (Map.Entry<Integer, String> entry : mStatusMap.entrySet()) {
            if (TextUtils.equals(entry.getValue(), name)) {
                return entry.getKey();
            }
        }
        throw new NullPointerException();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, so any filtering by request code happens inside the adapter.
        mAdapter.onActivityResult(requestCode, resultCode, data);
    }
}
