/*
 * Shows an order confirmation screen for a second-hand item, which the caller hands over through
 * the static TEMP_GOODS_DATA field. onCreate takes that field and clears it, and it closes the
 * screen at once if the field is empty. initView fills in the item and works out the amount to
 * pay, which it keeps in mPayPrice. loadAddress fetches the user's addresses on an IO thread, and
 * readAddress picks one to show. An address picked in AddressActivity comes back through
 * onActivityResult, which triggers a reload. placeOrder sends the item, address and coupon ids,
 * and on success hands off to PayOrderActivity and closes.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.secondhand.GoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AddressActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.HttpUtil;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class PlaceOrderActivity extends AppCompatActivity {
    /**
     * The caller sets this just before starting the screen. onCreate consumes it and sets it back
     * to null, so a later launch that does not set it again finishes at once.
     */
    public static GoodsData TEMP_GOODS_DATA;
    /**
     * onActivityResult matches this code to know the result came from the address screen.
     */
    private static final int REQUEST_CODE_ADDRESS = 10000;

    @Override public Resources getResources() { // keep the default display density regardless of system settings
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    /**
     * Stays null until setAddressView runs, and placeOrder refuses to send while it is null.
     */
    private GoodsData mGoodsData;
    private AddressData mAddressData;
    /**
     * Null when the item has no coupon, and it is passed to the order request as it is.
     */
    private String mCouponId;
    private String mPayPrice;
    /**
     * Set only from an address-screen result. readAddress uses it to override the default address
     * choice.
     */
    private String mSelectedAddressId;

    private TextView mTvConsignee;
    private TextView mTvPhone;
    private TextView mTvAddress;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TEMP_GOODS_DATA == null) {
            finish();
            return;
        }
        // Reads and clears the shared field before any view is built, so the data belongs to this
        // instance only.
        mGoodsData = TEMP_GOODS_DATA;
        TEMP_GOODS_DATA = null;
        setContentView(R.layout.activity_place_order);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initView();
        loadAddress();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_address).setOnClickListener(v -> startAddressActivity());
        mTvConsignee = findViewById(R.id.tv_address_consignee);
        mTvPhone = findViewById(R.id.tv_address_phone);
        mTvAddress = findViewById(R.id.tv_address);
        ImageView ivGoodsSellerAvatar = findViewById(R.id.iv_goods_seller_avatar);
        TextView tvGoodsSeller = findViewById(R.id.tv_goods_seller);
        ImageView ivGoodsPicture = findViewById(R.id.iv_goods_picture);
        TextView tvGoodsTitle = findViewById(R.id.tv_goods_title);
        TextView tvGoodsPrice = findViewById(R.id.tv_goods_price);
        TextView pricePrefix = findViewById(R.id.tv_price_symbol);
        Glide.with(ivGoodsSellerAvatar)
             .load(mGoodsData.getAvatar())
             .into(NinePatchUtils.buildGlideTarget(ivGoodsSellerAvatar, R.drawable.error_9patch));
        tvGoodsSeller.setText(mGoodsData.getNickName());
        Glide.with(ivGoodsPicture)
             .load(mGoodsData.getPicList().get(0))
             .into(NinePatchUtils.buildGlideTarget(ivGoodsPicture, R.drawable.error_9patch));
        tvGoodsTitle.setText(mGoodsData.getTitle());
        tvGoodsPrice.setText(mGoodsData.getSalePrice());
        pricePrefix.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_payment)).setText(ChineseUtils.translate("在线支付"));
        ((TextView) findViewById(R.id.tv_delivery)).setText(ChineseUtils.translate("快递"));

        // Price and shipping are rounded half-up to 2 places before adding. Example: sale "12.5"
        // becomes 12.50 and express "8" becomes 8.00, giving 20.50. A coupon of "25" then brings
        // this to -4.50, which is clamped to zero when mPayPrice is set. In that case mPayPrice is
        // "0", not "0.00", because BigDecimal.ZERO has scale 0.
        BigDecimal price = new BigDecimal(mGoodsData.getSalePrice()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal shipping = new BigDecimal(mGoodsData.getExpressPrice()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal totalPrice = price.add(shipping);
        ((TextView) findViewById(R.id.tv_price)).setText(String.format("¥ %s", price));
        ((TextView) findViewById(R.id.tv_shipping)).setText(String.format("+ ¥ %s", shipping));
        findViewById(R.id.tv_place_order).setOnClickListener(this::placeOrder);

        if (mGoodsData.isHasDiscount()) {
            C2cCommonFunction.loadDiscountImage((CornerImageView) findViewById(R.id.iv_discount));
        }
        // Only the first coupon counts, both for the amount shown and for the id sent with the
        // order.
        GoodsData.Coupon[] coupons = mGoodsData.getCoupon();
        if (coupons != null && coupons.length > 0) {
            findViewById(R.id.fl_coupon).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_coupon)).setText(String.format("- ¥ %s", coupons[0].getMoney()));

            totalPrice = totalPrice.subtract(new BigDecimal(coupons[0].getMoney()).setScale(2, RoundingMode.HALF_UP));
            mCouponId = coupons[0].getId();
        }

        ((TextView) findViewById(R.id.tv_total_price)).setText(String.format("¥ %s",
                mPayPrice = (totalPrice.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : totalPrice).toString()));
    }

    private void placeOrder(View v) {
        // Blocks the order until an address has been loaded or picked, and shows a toast instead.
        if (mAddressData == null) {
            GlobalToast.showToast("未添加收货地址，请前往设置");
            return;
        }
        // The button stays disabled while the request is in flight, so repeated taps cannot send a
        // second order.
        v.setEnabled(false);
        v.setAlpha(0.8f);
        SecondHandApiHelper.getInstance().placeOrder(String.valueOf(mGoodsData.getId()), mAddressData.id, mCouponId, (b, r) -> {
            // When the screen is already closing, the callback returns without restoring the
            // button or acting on the result.
            if (isFinishing()) return;
            v.setEnabled(true);
            v.setAlpha(1f);
            if (b) {
                Intent intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("price", mPayPrice);
                // On success the response data is read as a Map that holds the new order's id
                // under "orderId".
                intent.putExtra("order", (String) ((Map) r.data).get("orderId"));
                intent.putExtra("finish", 1);
                startActivity(intent);
                finish();
            } else {
                // The server's message is shown when there is one. With no response or no message,
                // a generic network toast is shown instead.
                if (r != null && r.msg != null) {
                    GlobalToast.showToast(r.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
            }
        });
    }

    private void loadAddress() {
        // The request URL carries the current user's token.
        String url = Util.GetAddressLists(DataHelper.getInstance().getUserinfo().getToken());
        Single.create((SingleOnSubscribe<List<AddressData>>) emitter -> {
            ResponseBody body = HttpUtil.getInstance().get(url).body();
            // A missing body goes to the error handler, which shows the network toast. Exceptions
            // thrown inside the create lambda take the same path.
            if (body == null) {
                emitter.onError(new Exception());
                return;
            }
            // A null parse result is turned into an empty list, so readAddress sends the user to
            // add an address instead of failing.
            List<AddressData> data = AddressActivity.getAddrTmpData(body.string());
            if (data == null) {
                emitter.onSuccess(new ArrayList<>());
            } else {
                emitter.onSuccess(data);
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::readAddress, e -> {
              GlobalToast.showToast("网络不给力，请检查网络环境");
          });
    }

    private void readAddress(List<AddressData> addrTmpData) {
        // A reply that arrives after the user has left opens nothing.
        if (isFinishing() || isDestroyed()) return;
        // With no addresses at all, the address screen opens so the user can add one.
        if (addrTmpData.size() == 0) {
            GlobalToast.showToast("请添加收货地址");
            startAddressActivity();
            return;
        }
        // The choice works in this order: the address with mSelectedAddressId first, then the
        // first with isDefault == 1, then the first entry. Example: for [A, B(default), C] with no
        // selection the choice is B, and with C's id selected it is C.
        AddressData data = addrTmpData.get(0);
        for (AddressData addressData : addrTmpData) {
            if (1 == addressData.isDefault) {
                data = addressData;
                break;
            }
        }
        for (AddressData addressData : addrTmpData) {
            if (mSelectedAddressId != null && mSelectedAddressId.equals(addressData.id)) {
                data = addressData;
                break;
            }
        }
        setAddressView(data);
    }

    private void setAddressView(AddressData data) {
        mAddressData = data;
        mTvConsignee.setText(mAddressData.name);
        mTvPhone.setText(mAddressData.phone);
        // Province, city, area and street are joined with single spaces.
        mTvAddress.setText(String.format("%s %s %s %s", mAddressData.province, mAddressData.city, mAddressData.area, mAddressData.address));
    }

    private void startAddressActivity() {
        startActivityForResult(new Intent(this, AddressActivity.class), REQUEST_CODE_ADDRESS);
        // The result is handled in onActivityResult under REQUEST_CODE_ADDRESS.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 with a non-empty "buyid" extra counts as a pick. Any other
        // result, such as backing out, keeps the current address.
        if (REQUEST_CODE_ADDRESS == requestCode && 1 == resultCode && data != null && data.getExtras() != null) {
            String id = data.getExtras().getString("buyid");
            if (!TextUtils.isEmpty(id)) {
                mSelectedAddressId = id;
                // The whole list is fetched again, and readAddress then picks the entry whose id
                // matches.
                loadAddress();
            }
        }
    }
}
