/*
 * Lets the buyer record the return shipment for a refund. It shows the order's seller and goods,
 * takes a courier chosen in SelectLogisticsCompanyActivity and a typed tracking number, and
 * submits both through SecondHandApiHelper. The order arrives through the static TEMP_ORDER_DATA
 * field, which onCreate consumes once; without it the activity finishes immediately. The chosen
 * courier comes back through onActivityResult, and a successful submit returns RESULT_OK to the
 * caller.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.KeyValue;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

public class InsertRefundLogisticsInfoActivity extends AppCompatActivity {

    /**
     * Request code that pairs the courier-picker launch with its result in onActivityResult.
     */
    private static int REQUEST_CODE_SELECT_LOGISTICS = 10000;

    /**
     * The caller sets this before starting the activity; onCreate takes it and clears it, so a
     * later launch cannot reuse a stale order.
     */
    public static OrderData TEMP_ORDER_DATA;

    private OrderData mOrderData;
    /**
     * Selected courier, null until the picker returns one; its key is sent on submit and its value
     * is displayed.
     */
    private KeyValue mLogisticsCompany;

    private TextView mTvLogisticsCompany;

    /**
     * Forces the density to ToolUtil's default on every lookup, so layouts are measured at that
     * density whatever the device setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_refund_logistics_info);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // With nothing handed over there is no order to show, so the screen closes instead of
        // binding null data.
        if (TEMP_ORDER_DATA == null) {
            finish();
        } else {
            mOrderData = TEMP_ORDER_DATA;
            TEMP_ORDER_DATA = null;

            initView();
        }
    }

    private void initView() {
        Glide.with(this).load(mOrderData.getSellerUserAvatar()).into(
                NinePatchUtils.buildGlideTarget((ImageView) findViewById(R.id.iv_goods_seller_avatar), R.drawable.error_9patch)
        );
        ((TextView) findViewById(R.id.tv_goods_seller)).setText(mOrderData.getSellerNickName());
        Glide.with(this).load(mOrderData.getGoodsPic()).into(
                NinePatchUtils.buildGlideTarget((ImageView) findViewById(R.id.iv_goods_picture), R.drawable.error_9patch)
        );
        ((TextView) findViewById(R.id.tv_goods_title)).setText(mOrderData.getGoodsTitle());
        ((TextView) findViewById(R.id.tv_goods_price)).setText(mOrderData.getGoodsPrice());

        View.OnClickListener onLogisticsClick = view -> {
            Intent intent = new Intent(this, SelectLogisticsCompanyActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT_LOGISTICS);
        };
        mTvLogisticsCompany = findViewById(R.id.tv_logistics_company);
        mTvLogisticsCompany.setOnClickListener(onLogisticsClick);
        findViewById(R.id.iv_logistics_company_arrow).setOnClickListener(onLogisticsClick);

        EditText etTrackingNumber = findViewById(R.id.et_tracking_number);

        // Checks the courier, then the tracking number, showing a toast for the first one missing
        // and skipping the API call.
        findViewById(R.id.tv_button_submit).setOnClickListener((v) -> {
            if (mLogisticsCompany == null) {
                GlobalToast.showToast("请选择物流公司");
                return;
            }
            String trackingNumber = etTrackingNumber.getText().toString();
            if (TextUtils.isEmpty(trackingNumber)) {
                GlobalToast.showToast("请填写运单编号");
                return;
            }
            // Disabled during the request so repeated taps don't send duplicate submissions; the
            // callback re-enables it whatever the outcome.
            v.setEnabled(false);
            SecondHandApiHelper.getInstance().buyerRefundDeliver(
                    mOrderData.getOrderNo(), trackingNumber, mLogisticsCompany.getKey(),
                    (ok, result) -> {
                        v.setEnabled(true);
                        // Success needs both the ok flag and a data value of 1; otherwise the
                        // server message is shown if present, else a generic network-error toast.
                        if (ok && result.data == 1) {
                            GlobalToast.showToast("填写退货单号成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else if (result != null && result.msg != null) {
                            GlobalToast.showToast(result.msg);
                        } else {
                            GlobalToast.networkErrorToast();
                        }
                    }
            );
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and empty results, leaving any earlier choice in place.
        if (requestCode == REQUEST_CODE_SELECT_LOGISTICS && resultCode == Activity.RESULT_OK && data != null) {
            String key = data.getStringExtra("key");
            String value = data.getStringExtra("value");
            mLogisticsCompany = new KeyValue(key, value);
            mTvLogisticsCompany.setText(value);
        }
    }
}
