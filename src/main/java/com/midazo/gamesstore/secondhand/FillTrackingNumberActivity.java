/*
 * Lets a seller mark a second-hand order as shipped, either with a tracking number and a chosen
 * logistics company or with no shipping at all. The order must be placed in the static
 * TEMP_ORDER_DATA before the activity starts. initView takes that order, clears the static field,
 * and closes the screen if nothing was there. The company comes back from
 * SelectLogisticsCompanyActivity through onActivityResult. deliver then sends the request through
 * SecondHandApiHelper and, on success, returns RESULT_OK and closes.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.KeyValue;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

/**
 * 填写物流单号
 */
public class FillTrackingNumberActivity extends AppCompatActivity {

    /**
     * Matches the company picker's reply in onActivityResult; any other request code is ignored
     * there.
     */
    private static final int REQUEST_CODE_SELECT_LOGISTICS = 10000;

    /**
     * 订单数据
     */
    public static OrderData TEMP_ORDER_DATA = null;

    /**
     * This instance's own reference to the order, taken from TEMP_ORDER_DATA in initView; it
     * supplies every field shown and the order number sent in deliver.
     */
    private OrderData mOrderData;

    /**
     * 无需物流
     */
    private TextView mTvNoNeedShipping;

    /**
     * 确认发货
     */
    private TextView mTvConfirmDeliver;

    private TextView mTvLogisticsCompany;

    /**
     * Stays null until the picker returns a result. Confirm refuses to send while it is null, and
     * its key is what goes to the server.
     */
    private KeyValue mLogisticsCompany;

    /**
     * Every resource lookup first overwrites densityDpi with ToolUtil.getDefaultDisplayDensity(),
     * so dimensions resolve against that density instead of the one in the current configuration.
     */
    @Override
    public Resources getResources() {
        final Resources resources = super.getResources();
        final Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_tracking_number);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        initView();
    }

    private void initView() {
        // The static hand-off can be taken only once; a later onCreate, such as after the activity
        // is recreated, finds it null and closes the screen.
        if (TEMP_ORDER_DATA == null) {
            finish();
            return;
        }
        mOrderData = TEMP_ORDER_DATA;
        TEMP_ORDER_DATA = null;

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mTvNoNeedShipping = findViewById(R.id.tv_no_deed_shipping);
        mTvConfirmDeliver = findViewById(R.id.tv_confirm_deliver);
        mTvLogisticsCompany = findViewById(R.id.tv_logistics_company);

        /* 买家地址 */
        ((TextView) findViewById(R.id.tv_address_consignee)).setText(mOrderData.getAddressUser());
        ((TextView) findViewById(R.id.tv_address_phone)).setText(mOrderData.getAddressPhone());
        ((TextView) findViewById(R.id.tv_address)).setText(mOrderData.getAddressDetail());

        /* UI Goods */
        Glide.with(this).load(mOrderData.getSellerUserAvatar()).into(NinePatchUtils.buildGlideTarget(findViewById(R.id.iv_goods_seller_avatar), R.drawable.error_9patch));
        ((TextView) findViewById(R.id.tv_goods_seller)).setText(mOrderData.getSellerNickName());
        Glide.with(this).load(mOrderData.getGoodsPic()).into(NinePatchUtils.buildGlideTarget(findViewById(R.id.iv_goods_picture), R.drawable.error_9patch));
        ((TextView) findViewById(R.id.tv_goods_title)).setText(mOrderData.getGoodsTitle());
        ((TextView) findViewById(R.id.tv_goods_price)).setText(mOrderData.getGoodsPrice());

        /* UI Logistics */
        View.OnClickListener l = v -> startActivityForResult(new Intent(this, SelectLogisticsCompanyActivity.class), REQUEST_CODE_SELECT_LOGISTICS);
        // The company text and its arrow share one listener, so tapping either opens the same
        // picker.
        mTvLogisticsCompany.setOnClickListener(l);
        findViewById(R.id.iv_logistics_company_arrow).setOnClickListener(l);

        final EditText et = findViewById(R.id.et_tracking_number);

        // Passing null means no tracking number is sent, and in deliver it also means no company
        // key is sent.
        mTvNoNeedShipping.setOnClickListener(v -> deliver(null));
        mTvConfirmDeliver.setOnClickListener(v -> {
            final String trackingNumber = et.getText().toString();
            // The tracking number is checked before the company, so with both missing only the
            // tracking-number toast appears.
            if (TextUtils.isEmpty(trackingNumber)) {
                GlobalToast.showToast("请输入运单编号");
            } else if (mLogisticsCompany == null) {
                GlobalToast.showToast("请选择物流公司");
            } else {
                deliver(trackingNumber);
            }
        });
    }

    /**
     * Both buttons are disabled until the callback runs, so a second tap cannot send a duplicate
     * request while one is in flight.
     */
    private void deliver(@Nullable String trackingNumber) {
        mTvNoNeedShipping.setEnabled(false);
        mTvConfirmDeliver.setEnabled(false);
        // The company key is read only when a tracking number exists, so the no-shipping path
        // works even when no company was ever chosen.
        SecondHandApiHelper.getInstance().deliver(mOrderData.getOrderNo(), trackingNumber, trackingNumber == null ? null : mLogisticsCompany.getKey(), (code, msg) -> {
            // The reply can arrive after the user has left the screen; skipping then avoids toasts
            // and view updates on a closing activity.
            if(isFinishing()){
                return;
            }
            // A null reply counts as a network failure. Only data == 1 counts as success; any
            // other reply shows the server's message, or the network toast if there is none.
            if (msg == null) {
                GlobalToast.networkErrorToast();
            } else if (msg.data != null && msg.data == 1) {
                GlobalToast.showToast("发货成功");
                setResult(RESULT_OK);
                finish();
            } else {
                if (msg.msg != null) {
                    GlobalToast.showToast(msg.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
            }
            mTvNoNeedShipping.setEnabled(true);
            mTvConfirmDeliver.setEnabled(true);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_LOGISTICS) {
            if (resultCode == RESULT_OK && data != null) {
                final String key = data.getStringExtra("key");
                final String value = data.getStringExtra("value");
                mLogisticsCompany = new KeyValue(key, value);
                mTvLogisticsCompany.setText(value);
                // Re-enables Confirm after a company is picked, in case an earlier request left it
                // disabled.
                mTvConfirmDeliver.setEnabled(true);
            }
        }
    }
}
