/*
 * Runs a form for posting a second-hand item or editing one already posted, then submits it
 * through SecondHandApiHelper. onCreate builds the views, asks the server whether the stock field
 * may be shown, prefills fields from the static EDIT_DEFAULT_DATA when a caller set it, and starts
 * a location lookup that fills province and city. Price, shipping, category, province and city
 * live in fields set by a popup callback, activity results or the geocoder, and releaseGoods
 * validates them in order before building a GoodsData. The static edit data and the category
 * chosen in SelectCommodityActivity are handed over through static fields, not through Intent
 * extras.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.CommodityItemData;
import com.midazo.gamesstore.Data.secondhand.GoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AddressActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GridItemOffsetsUtil;
import com.midazo.gamesstore.tool.LocationHelper;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

public class ReleaseGoodsActivity extends AppCompatActivity {

    private final static int REQUEST_CODE_CATEGORY = 20_000;
    private final static int PERMISSION_REQUEST_CODE_LOCATION = 10_000;

    /**
     * Set by a caller before launching this screen to open it in edit mode. It is cleared after it
     * is read, either by the sold-item check in onCreate or at the end of setDefaultData, so a
     * later plain launch starts with an empty form.
     */
    public static GoodsData EDIT_DEFAULT_DATA = null;

    private EditText mEtTitle, mEtDescription;
    private TextView mTvType, mTvTypeTitle, mTvLocation, mTvPrice;
    private ImageView mIvTypeArrow, mIvInventoryAdd, mIvInventorySubtract;
    private EditText mEtInventory;
    private RadioButton mRbUnused;
    private ReleaseGoodsImageAdapter mImageAdapter;
    /**
     * Id of the goods being edited; -1 means a new post, and releaseGoods only sends an id when it
     * is 0 or more.
     */
    private int mTempId = -1;
    /**
     * Tracks the unused button's state before the click, so a second click on a checked button can
     * uncheck it, which a plain RadioButton does not do.
     */
    private boolean mUnusedButtonChecked;
    private Disposable mGeoDisposable;
    private String mProvince;
    private String mCity;
    /**
     * mPrice and mShipping are always assigned together, by the price popup callback or by
     * setDefaultData, and stay null until then.
     */
    private BigDecimal mPrice;
    private String mOldPrice;
    private BigDecimal mShipping;
    /**
     * Stock count kept in the range 1 to 9999 by checkInventory while the stock row is visible.
     */
    private int mInventory = 1;
    private LocationHelper mLocationHelper;
    private CommodityItemData mCommodityItemData;

    @Override
    public Resources getResources() {
        // Every call overwrites densityDpi with the value from ToolUtil before the resources are
        // returned, so layouts and dp conversions use that density rather than the device setting.
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.window_light_gray);
        setContentView(R.layout.activity_release_goods);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initView();
        // The permission check is asynchronous; the stock row stays in whatever state the layout
        // gives it until the server answers.
        checkInventoryPermission();
        // Editing an item whose referer is 1 and whose sale status is not 0 is refused; the static
        // data is cleared here because setDefaultData, which would otherwise clear it, is skipped
        // by the early return.
        if (EDIT_DEFAULT_DATA != null && EDIT_DEFAULT_DATA.getReferer() == 1 && EDIT_DEFAULT_DATA.getSaleStatus() != 0) {
            GlobalToast.showToast("商品已卖出，不可编辑");
            EDIT_DEFAULT_DATA = null;
            finish();
            return;
        }
        // setDefaultData must run after initView, since it writes into the views and the image
        // adapter created there.
        setDefaultData();
        initLocation();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mEtTitle = findViewById(R.id.et_goods_title);
        mEtDescription = findViewById(R.id.et_goods_description);
        mTvType = findViewById(R.id.tv_type);
        mTvTypeTitle = findViewById(R.id.tv_type_title);
        mIvTypeArrow = findViewById(R.id.iv_type_arrow);
        mRbUnused = findViewById(R.id.rb_unused_goods);
        mTvLocation = findViewById(R.id.tv_location);

        // Radio-button toggle: if it was unchecked before this click, it stays checked; if it was
        // already checked, the click unchecks it. For example, a first click leaves it checked and
        // the flag true, and a second click sets both to false.
        mRbUnused.setOnClickListener(v -> {
            if (mRbUnused.isChecked() && !mUnusedButtonChecked) {
                mUnusedButtonChecked = true;
            } else {
                mRbUnused.setChecked(false);
                mUnusedButtonChecked = false;
            }
        });

        final RecyclerView photoRecyclerView = findViewById(R.id.rv_goods_photo);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecyclerView.setAdapter(mImageAdapter = new ReleaseGoodsImageAdapter(this));
        photoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 17dp gap applied by GridItemOffsetsUtil across the 3-column photo grid, including
            // the outer edges.
            private final int space = Utils.dp2px(ReleaseGoodsActivity.this, 17F);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridItemOffsetsUtil.verticalIncludeOuter(space, 3, outRect, view, parent, state);
            }
        });

        mTvPrice = findViewById(R.id.tv_price);
        // The first child of the content view is the anchor the price popup uses to show at the
        // bottom of the window.
        final View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The popup returns price, old price and shipping together; storing all three and then
        // calling setPriceText refreshes the label.
        final View.OnClickListener priceClickListener = v -> new InsertPricePopupWindow(this)
                .setOnConfirmCallback((price, oldPrice, shipping) -> {
                    mPrice = price;
                    mOldPrice = oldPrice;
                    mShipping = shipping;
                    setPriceText();
                })
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        mTvPrice.setOnClickListener(priceClickListener);
        findViewById(R.id.tv_price_title).setOnClickListener(priceClickListener);
        findViewById(R.id.iv_price_arrow).setOnClickListener(priceClickListener);

        //商品类型
        final View.OnClickListener typeClickListener = v -> {
            final Intent intent = new Intent(ReleaseGoodsActivity.this, SelectCategoryActivity.class);
            startActivityForResult(intent, REQUEST_CODE_CATEGORY);
        };
        mTvType.setOnClickListener(typeClickListener);
        mTvTypeTitle.setOnClickListener(typeClickListener);
        mIvTypeArrow.setOnClickListener(typeClickListener);

        //发布按钮
        findViewById(R.id.tv_goods_release).setOnClickListener(this::releaseGoods);

        //库存编辑
        mEtInventory = findViewById(R.id.et_inventory);
        mEtInventory.setText(String.valueOf(mInventory));
        // Typed stock is only applied when the IME Done action fires; text that does not parse
        // resets both the field and mInventory to 1. Returning false lets the default IME handling
        // run as well.
        mEtInventory.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    mInventory = Integer.parseInt(v.getText().toString());
                    checkInventory();
                } catch (NumberFormatException ex) {
                    mInventory = 1;
                    v.setText("1");
                    GlobalToast.showToast("请输入正确的库存数量");
                }
                ((ViewGroup) v.getParent()).clearFocus();
            }
            return false;
        });
        mIvInventoryAdd = findViewById(R.id.iv_inventory_add);
        // The count is changed first and then checked; at 9999, a click gives 10000, which
        // checkInventory resets to 1 and shows in the field itself, so the text is only rewritten
        // here when the check passes.
        mIvInventoryAdd.setOnClickListener(v -> {
            mInventory += 1;
            if (checkInventory()) {
                mEtInventory.setText(String.valueOf(mInventory));
                mEtInventory.setSelection(mEtInventory.getText().length());
            }
        });
        mIvInventorySubtract = findViewById(R.id.iv_inventory_subtract);
        mIvInventorySubtract.setOnClickListener(v -> {
            mInventory -= 1;
            if (checkInventory()) {
                mEtInventory.setText(String.valueOf(mInventory));
                mEtInventory.setSelection(mEtInventory.getText().length());
            }
        });
    }

    private void checkInventoryPermission() {
        // The stock title, row and divider are only made visible when the call succeeds and the
        // result map holds a true value under "has"; otherwise they keep the visibility the layout
        // gives them.
        SecondHandApiHelper.getInstance().checkEditInventoryPermission((result, resultData) -> {
            Boolean hasPermission = resultData.get("has");
            if (result && hasPermission != null && hasPermission) {
                findViewById(R.id.tv_inventory_title).setVisibility(View.VISIBLE);
                findViewById(R.id.cl_inventory).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_divider_3).setVisibility(View.VISIBLE);
            }
        });
    }

    private boolean checkInventory() {
        // A stock field that is not visible is not validated, so a hidden field never blocks a
        // release.
        if (mEtInventory.getVisibility() != View.VISIBLE) {
            return true;
        }
        // On an out-of-range count, this resets the count and the field to 1, shows a toast and
        // returns false; callers stop what they were doing.
        if (mInventory < 1 || mInventory > 9999) {
            mInventory = 1;
            mEtInventory.setText("1");
            GlobalToast.showToast("请输入正确的库存数量");
            return false;
        }
        return true;
    }

    /**
     * 设置价格TextView的内容
     */
    private void setPriceText() {
        if (mPrice == null || mShipping == null) {
            return;
        }
        // Shows the total of price plus shipping. For example, a price of 10.00 and shipping of 5
        // give 15.00.
        final String finalPrice = mPrice.add(mShipping).toString();
        final SpannableString spannableString;
        // Zero or negative shipping gets the free-shipping suffix; a positive value gets a suffix
        // that states the shipping amount. The suffix text passes through ChineseUtils for the
        // user's language.
        if (mShipping.compareTo(BigDecimal.ZERO) <= 0) {
            spannableString = new SpannableString("¥" + finalPrice +
                    ChineseUtils.toConvert(" 免运费", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            spannableString = new SpannableString("¥" + finalPrice +
                    ChineseUtils.toConvert( " (含运费 " + mShipping.toString() + ")", DataHelper.getInstance().getUserinfo().getLang()));
        }
        // The smaller 14sp size starts at index length+2, skipping the currency sign, the price
        // and one more character. With "15.00" (length 5), the span runs from index 7 to the end.
        spannableString.setSpan(new AbsoluteSizeSpan(Utils.sp2px(this, 14F)),
                finalPrice.length() + 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPrice.setText(spannableString);
    }

    /**
     * 点击发布
     *
     * @param view 发布按钮
     */
    private void releaseGoods(View view) {
        // Checks run in a fixed order, and the first failure shows a toast and returns: title
        // (empty, or fewer than 3 characters), description, images, price, category, province and
        // city, then stock.
        final String etTitle = mEtTitle.getText().toString();
        if (TextUtils.isEmpty(etTitle)) {
            mEtTitle.requestFocus();
            GlobalToast.showToast("请填写商品标题");
            return;
        } else {
            if (etTitle.length() < 3) {
                mEtTitle.requestFocus();
                GlobalToast.showToast("标题不得少于3个字符");
                return;
            }
        }
        final String etDescription = mEtDescription.getText().toString();
        if (TextUtils.isEmpty(etDescription)) {
            mEtDescription.requestFocus();
            GlobalToast.showToast("请填写商品描述");
            return;
        }
        final List<String> imageList = mImageAdapter.getPictureUrl();
        // Only a null list from the adapter is rejected here.
        if (imageList == null) {
            GlobalToast.showToast("请添加至少一张商品图片");
            return;
        }
        // compareTo < 1 means zero is rejected as well as negative values; the price popup is
        // reopened by simulating a click on its title.
        if (mPrice == null || mPrice.compareTo(BigDecimal.ZERO) < 1) {
            findViewById(R.id.tv_price_title).callOnClick();
            GlobalToast.showToast("请输入商品价格");
            return;
        }
        if (mCommodityItemData == null) {
            // Simulating the click opens the category screen, just as a tap would.
            mTvType.callOnClick();
            GlobalToast.showToast("请选择商品类型");
            return;
        }
        if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity)) {
            GlobalToast.showToast("请选择发货地");
            return;
        }
        if (!checkInventory()) {
            return;
        }

        // The button is disabled to block double submits and re-enabled in the callback unless the
        // activity is finishing.
        view.setEnabled(false);

        final GoodsData goodsData = new GoodsData()
                .setTypeId(mCommodityItemData.getType())
                .setTitle(etTitle)
                .setDetail(etDescription)
                .setIsNew(mRbUnused.isChecked() ? 1 : 0)
                .setPicList(imageList)
                .setSalePrice(mPrice.toString())
                .setOriginalPrice(TextUtils.isEmpty(mOldPrice) ? "0" : mOldPrice)
                .setExpressPrice(mShipping.toString())
                .setProvince(mProvince)
                .setCity(mCity)
                .setStockNum(mInventory > 0 ? mInventory : 1)
                .setGoodsId(mCommodityItemData.getId());
        // only set when editing existing goods
        if (mTempId >= 0) {
            goodsData.setId(mTempId);
        }

        SecondHandApiHelper.getInstance().submitGoods(goodsData,
                (result, resultData) -> {
                    // Skips all UI work when the activity is already going away.
                    if (isFinishing()) {
                        return;
                    }
                    view.setEnabled(true);
                    // A null resultData is treated as a network failure. A non-null response that
                    // is not a success is handled by its code string: 10012 starts user
                    // verification via userVerify, 10051 opens the address screen, and any other
                    // code shows the server message.
                    if (resultData != null) {
                        if (result && resultData.data != null) {
                            GlobalToast.showToast("发布成功");
                            //跳转到商品详情页
                            GoodsDetailActivity.startActivity(this, resultData.data, true);
                            finish();
                        } else if ("10012".equals(resultData.code)) {
                            GlobalToast.showToast("需要进行实名认证, 未实名无法发布商品");
                            //跳转到实名认证页
                            SecondHandApiHelper.getInstance().userVerify(this, findViewById(R.id.tv_goods_release));
                        } else if ("10051".equals(resultData.code)) {
                            GlobalToast.showToast(resultData.msg);
                            //跳转到添加地址页
                            startAddressActivity();
                        } else {
                            GlobalToast.showToast(resultData.msg);
                        }
                    } else {
                        GlobalToast.showToast("网络不给力，请检查网络环境");
                    }
                });
    }

    private void startAddressActivity() {
        Intent intent = new Intent(this, AddressActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Copies every field from the static edit data into the form and the member fields, rebuilds
     * the chosen category from its stored ids and names, and refreshes the price label. Sale and
     * shipping prices are parsed with new BigDecimal, so they must be numeric strings.
     */
    private void setDefaultData() {
        if (EDIT_DEFAULT_DATA == null) {
            return;
        }
        mEtTitle.setText(EDIT_DEFAULT_DATA.getTitle());
        mEtDescription.setText(EDIT_DEFAULT_DATA.getDetail());
        mImageAdapter.setDefaultPictureUrl(EDIT_DEFAULT_DATA.getPicList());
        mRbUnused.setChecked(EDIT_DEFAULT_DATA.getIsNew() == 1);
        mUnusedButtonChecked = EDIT_DEFAULT_DATA.getIsNew() == 1;
        mProvince = EDIT_DEFAULT_DATA.getProvince();
        mCity = EDIT_DEFAULT_DATA.getCity();
        mPrice = new BigDecimal(EDIT_DEFAULT_DATA.getSalePrice());
        mOldPrice = EDIT_DEFAULT_DATA.getOriginalPrice();
        mShipping = new BigDecimal(EDIT_DEFAULT_DATA.getExpressPrice());
        // The edited stock is taken as stored and is only range-checked on later edits or on
        // release.
        mInventory = EDIT_DEFAULT_DATA.getStockNum();

        mCommodityItemData = new CommodityItemData()
                .setId(EDIT_DEFAULT_DATA.getGoodsId())
                .setType(EDIT_DEFAULT_DATA.getTypeId())
                .setTitle(EDIT_DEFAULT_DATA.getGoodsName())
                .setParentName(EDIT_DEFAULT_DATA.getTypeName());
        mTvType.setText(String.format("%s/%s", mCommodityItemData.getParentName(), mCommodityItemData.getTitle()));

        mEtInventory.setText(String.valueOf(mInventory));

        setPriceText();

        mTempId = EDIT_DEFAULT_DATA.getId();
        // With referer 1, only the description, price and location stay editable; title, images,
        // condition, stock and category are locked.
        if (EDIT_DEFAULT_DATA.getReferer() == 1) {
            mEtTitle.setEnabled(false);
            mImageAdapter.setItemClickable(false);
            mRbUnused.setEnabled(false);
            mEtInventory.setEnabled(false);
            mIvInventoryAdd.setEnabled(false);
            mIvInventorySubtract.setEnabled(false);
            mTvType.setEnabled(false);
            mTvTypeTitle.setEnabled(false);
            mIvTypeArrow.setEnabled(false);
        }
        // Cleared so that a later launch without edit data starts empty.
        EDIT_DEFAULT_DATA = null;
    }

    /**
     * Reuses one LocationHelper across retries; permission prompts use
     * PERMISSION_REQUEST_CODE_LOCATION, which onRequestPermissionsResult handles by calling this
     * method again.
     */
    private void initLocation() {
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper(this, PERMISSION_REQUEST_CODE_LOCATION);
        }
        mLocationHelper.getLocation((location, errorMsg) -> {
            if (location == null) {
                mTvLocation.setText(ChineseUtils.translate(errorMsg));
                GlobalToast.showToast(errorMsg);
                return;
            }
            // Reverse geocoding runs on the io scheduler and delivers on the main thread. An empty
            // address list makes get(0) throw, which ends in the error branch. The Disposable is
            // kept so onDestroy can cancel a pending lookup.
            mGeoDisposable = Single.<Address>create(emitter -> {
                Address address = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
                emitter.onSuccess(address);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(address -> {
                        String province = address.getAdminArea();
                        String city = address.getLocality();
                        String street = address.getSubLocality();
                        // Province and city are only taken when both are non-empty; this can
                        // overwrite the values prefilled from edit data. The street part is only
                        // added to the label.
                        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                            mProvince = province;
                            mCity = city;
                            mTvLocation.setText(ChineseUtils.translate(province + city + (street == null ? "" : street)));
                        } else {
                            mTvLocation.setText(ChineseUtils.translate("获取定位失败"));
                        }
                    }, throwable -> {
                        mTvLocation.setText(ChineseUtils.translate("获取定位失败"));
                    });
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE_LOCATION) {
            // Any denied permission stops the retry and shows the failure text; otherwise,
            // including an empty result array, the lookup is started again.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    mTvLocation.setText(ChineseUtils.translate("获取定位失败，缺少必要权限"));
                    return;
                }
            }
            initLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the image adapter first, so it can handle its own photo
        // requests alongside the category request.
        mImageAdapter.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CATEGORY && resultCode == Activity.RESULT_OK) {
            // The chosen category is read from the static field on SelectCommodityActivity, not
            // from the result Intent.
            mCommodityItemData = SelectCommodityActivity.CURRENT_COMMODITY_ITEM;
            mTvType.setText(String.format("%s/%s", mCommodityItemData.getParentName(), mCommodityItemData.getTitle()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending uploads, the geocoder lookup and the location helper, so that none of
        // their callbacks run against this destroyed activity.
        SecondHandApiHelper.getInstance().disposeAllUploadJob();
        if (mGeoDisposable != null) {
            mGeoDisposable.dispose();
        }
        if (mLocationHelper != null) {
            mLocationHelper.release();
        }
    }
}
