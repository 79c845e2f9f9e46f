/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launch intent, with a bottom
 * bar for cart, help, favourite and price actions on a product that also arrives in the intent as
 * JSON. onCreate reads the extras, builds the pager and bottom-bar listeners, and hands the parsed
 * product to the shared view model, which addToCarts reads back. Favourite and arrival-notice
 * requests run on NetNewThread workers that post results to myHander under the request codes 18,
 * 20 and 91. The handler updates the icon, the cached favourite count and the price button.
 * Actions that need a session check the stored token first and open the login screen when it is
 * missing.
 */
package com.midazo.gamesstore.home.evaluate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.home.AppHelpActivity;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.BuynowActivity;
import com.midazo.gamesstore.home.GameDetailNewViewModel;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.home.PictureFragment;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;
import com.galranix.chinese.ChineseUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MyCallBack methods only log what they receive; they change no state.
 */
public class ShowBigPictrueNewActivity extends FragmentActivity implements GameDetailNewViewModel.MyCallBack {

    private static final String TAG = "ShowBigPictrueNew";

    /**
     * Also read back in showSelectDialogNew when the caller gives no commodity id.
     */
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId";
    public static final String INTENT_EXTRA_IDTYPE = "idType";

    /**
     * Backs the pager and the page label; onCreate makes it non-null, so size() can always be
     * called on it.
     */
    private ArrayList<String> vImageLists;

    private HackyViewPager viewPager;

    /**
     * Starting page index from the intent, default 0; used for the first label and for
     * setCurrentItem.
     */
    private int position = 0;
    private TextView tv_num;
    private TextView tv_carts;
    private TextView tv_collect;
    private TextView tv_help;
    /**
     * Decides whether a tap adds or removes a favourite. It is set as soon as a request starts and
     * set again when myHander sees status 1.
     */
    private boolean isCollection = false;
    private String pid = "";
    private GameDetailNewViewModel mViewModel;
    private TextView tv_afterTicket;
    /**
     * updateUI replaces any price text with a fixed string when this equals "1".
     */
    private String joinSteam = "0";
    private GameProduct product;
    private RelativeLayout rl_bottom_bar_new;
    /**
     * Commodity whose price the button shows and that the cart and dialog flows act on; it may be
     * null or empty, in which case addToCarts uses the product default.
     */
    private String mCommodityId = "";
    private GameDetailSelectGoodsNewDialog mSelectNewDialog;
    /**
     * Records the fromType of the last showSelectDialogNew call, even when no dialog was shown.
     */
    private int mShowSelectDialogFrom;
    private String pidType;
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    /**
     * Raw commodity id from the intent, kept as the last fallback in showSelectDialogNew.
     */
    private String commodityIdInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_big_pictrue_new);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        pid = intent.getStringExtra("id");
        pidType = intent.getStringExtra(INTENT_EXTRA_IDTYPE);
        vImageLists = intent.getStringArrayListExtra("imagelist");
        // Without this guard the adapter count and the page label would throw on a missing extra.
        if (vImageLists == null) {
            vImageLists = new ArrayList<>();
        }
        // Must run before the label is set, because it is the method that finds tv_num.
        initViewPager();
        // For position 2 and five images the label reads "3/5". An empty list leaves the layout's
        // own text.
        if (!vImageLists.isEmpty()) {
            tv_num.setText((position + 1) + "/" + vImageLists.size());
        }
        // Created before updateUI and the launcher callback, which both read it.
        mViewModel = new ViewModelProvider(this).get(GameDetailNewViewModel.class);
        // Activity-result launchers have to be registered before the activity starts, so this
        // stays in onCreate. The callback runs for every result, including a cancelled login.
        mAddToCartsLoginLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Refreshes coupon data for the default commodity id, or for the product id
                    // when there is no default.
                    if (mViewModel.getCurrentProduct() != null) {
                        if (mViewModel.getCurrentProduct().getDefaultCommodityId() != null) {
                            mViewModel.requestCouponData(mViewModel.getCurrentProduct().getDefaultCommodityId());
                        } else {
                            mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                        }
                    }
                    // Retries the cart step only if the login left a non-empty token.
                    if (DataHelper.getInstance().getUserinfo() != null && !TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                        addToCarts();
                    }
                }
        );
        if (getIntent() != null) {
            String productJson = getIntent().getStringExtra("product");
            commodityIdInt = getIntent().getStringExtra(INTENT_EXTRA_COMMODITY_ID);
            // Gson returns null for a null string, and updateUI then hides the bar. A parse
            // exception skips updateUI, so the bar keeps its layout visibility.
            try {
                product = new Gson().fromJson(productJson, GameProduct.class);
                // May be null when the extra is absent.
                mCommodityId = commodityIdInt;
                updateUI();
            } catch (Exception e) {
                Log.w(TAG, "商品数据解析失败", e);
            }
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // The views are looked up here rather than in onCreate, so nothing may use them before
        // this method has run.
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_carts = (TextView) findViewById(R.id.tv_carts);
        tv_help = (TextView) findViewById(R.id.tv_help);
        tv_collect = (TextView) findViewById(R.id.tv_collect);
        tv_afterTicket = (TextView) findViewById(R.id.tv_afterTicket);
        rl_bottom_bar_new = findViewById(R.id.rl_bottom_bar_new);
        // Cart uses hasNotLogin without a launcher, so returning from login does not reopen the
        // cart.
        tv_carts.setOnClickListener(view -> openCarts());
        tv_help.setOnClickListener(view -> startActivity(new Intent(ShowBigPictrueNewActivity.this, AppHelpActivity.class)));
        tv_collect.setOnClickListener(view -> {
            if (isCollection) {
                cancelCollection();
            } else {
                setSaveCollection();
            }
        });
        tv_afterTicket.setOnClickListener(view -> {
            // Goes through the launcher, so after login the callback runs addToCarts rather than
            // afterDiscuss.
            if (hasNotLogin(mAddToCartsLoginLauncher)) return;
            afterDiscuss();
        });
        viewPager = (HackyViewPager) findViewById(R.id.viewPager_show_bigPic);
        // The adapter reads vImageLists live, so its count always matches the list.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // arg0 is zero-based and the label is one-based.
                tv_num.setText((arg0 + 1) + "/" + vImageLists.size());
            }

        });

        Button btn = (Button) findViewById(R.id.left);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the back dispatch, sets the slide animation, and then finishes.
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });
    }
    /**
     * 更新UI
     */
    private void updateUI() {
        // Without a product the whole bottom bar is hidden and no price is shown.
        if (product == null) {
            rl_bottom_bar_new.setVisibility(View.GONE);
            return;
        }
        // Shares the product with the view model, where addToCarts and the login callback find it.
        mViewModel.setCurrentProduct(product);
        rl_bottom_bar_new.setVisibility(View.VISIBLE);

        // 更新价格按钮的文字
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
        if (commodity != null) {
            // Later steps can overwrite this text: free == 2 replaces it, and joinSteam "1"
            // replaces that. A matched commodity therefore shows, by priority, the joinSteam text,
            // then the no-price text, then the free text or the formatted price.
            if (commodity.getFree() == 1) {
                tv_afterTicket.setText(ChineseUtils.translate("免费"));
            } else {
                String couponPrice = commodity.getCouponPrice();
                if (couponPrice != null) {
                    // "59" becomes "59.00" and "59.9" stays as it is; a null price becomes empty
                    // text.
                    if (!couponPrice.contains(".")) {
                        couponPrice += ".00";
                    }
                } else {
                    couponPrice = "";
                }
                SpannableString priceString = new SpannableString(getString(R.string.rmb_symbol_format, couponPrice));
                // Only the first character of the formatted string is set to 16sp.
                priceString.setSpan(new AbsoluteSizeSpan(Utils.sp2px(this, 16.0F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // True when the product lists at least one commodity; that adds the " 起" suffix.
                boolean haveSelect = product.getCommodities()!=null && product.getCommodities().size()>0;
                // A value of 0 shows the plain price; any other value puts the after_coupon string
                // in front.
                if (commodity.getIscoupnprice()==0) {
                    if (haveSelect) {
                        tv_afterTicket.setText(TextUtils.concat(priceString, " 起"));
                    } else {
                        tv_afterTicket.setText(priceString);
                    }
                } else {
                    if (haveSelect) {
                        tv_afterTicket.setText(TextUtils.concat(getResources().getString(R.string.after_coupon), priceString, " 起"));
                    } else {
                        tv_afterTicket.setText(TextUtils.concat(getResources().getString(R.string.after_coupon), priceString));
                    }
                }
            }
            if (commodity.getFree() == 2) {
                tv_afterTicket.setText(R.string.title_noPrice);
            }

            if ("1".equals(joinSteam)) {
                tv_afterTicket.setText(R.string.title_joinSteamHope);
            }
        }

    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page's fragment is resumed. The state adapter drops off-screen
            // fragments and keeps only their saved state.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Builds a fresh fragment for each page from the URL at that index.
            return PictureFragment.newInstance(vImageLists.get(position));
        }

        @Override
        public int getCount() {
            return vImageLists.size();
        }
    }

    @Override
    public void succeed(int what, String json) {
        Log.e("msg", "succeed " + what);

    }

    @Override
    public void failed(IOException e) {
        Log.e("msg", "访问出错了");

    }

    public void openCarts() {
        if (hasNotLogin(null)) return;
        Intent intent = new Intent(ShowBigPictrueNewActivity.this, AppCartNewActivity.class);
        intent.putExtra("next", "show");
        startActivity(intent);
    }

    /**
     * Returns true after it has started the login screen, through the launcher when one is given,
     * so the caller can stop. It returns false when a token is present.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
        if (DataHelper.getInstance().getUserinfo() != null && !TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            return false; // 已登录
        } else {
            Intent intent = new Intent(this, AppLoginActivity.class);
            intent.putExtra("next","show");
            if (launcher == null) {
                startActivity(intent);
            } else {
                launcher.launch(intent);
            }
            return true;
        }
    }

    /**
     * Does nothing without a session. The flag is cleared before the server answers, and case 20
     * clears it again on success.
     */
    private void cancelCollection() {
        if (DataHelper.getInstance().getUserinfo() != null && !TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            NetNewThread needNetThread = new NetNewThread(myHander);
            // Request code 20 comes back as msg.what and is handled by case 20.
            int param = 20;
            needNetThread.SetParamByDelCollect(param, pid + "", DataHelper.getInstance().getUserinfo().getToken());
            needNetThread.start();
            isCollection = false;
        }
    }

    private void setSaveCollection() {
        if (DataHelper.getInstance().getUserinfo() != null && !TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())
        ) {
            NetNewThread needNetThread = new NetNewThread(myHander);
            // Request code 18 comes back as msg.what and is handled by case 18.
            int param = 18;
            needNetThread.SetParamByAddCollect(param, pid + "", DataHelper.getInstance().getUserinfo().getToken());
            needNetThread.start();
            isCollection = true;
        } else {
            // Opens login directly, with no launcher, so nothing is retried after the user logs
            // in.
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(ShowBigPictrueNewActivity.this, AppLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on that thread.
     */
    Handler myHander = new Handler() {

        public void handleMessage(Message msg) {
            // Results that arrive while the activity is finishing or destroyed are dropped, so
            // they never touch its views.
            if (isFinishing()) {
                return;
            }
            if (isDestroyed()) {
                return;
            }
            Bundle bd = msg.getData();
            if (bd == null) {
                return;
            }
            String json_result = bd.getString("json");

            switch (msg.what) {

                case 18:
                    if (!TextUtils.isEmpty(json_result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json_result);
                            // A missing status reads as -1 and counts as failure. The flag then
                            // keeps the value set when the request started.
                            int status = jsonObject.optInt("status", -1);
                            if (status == 1) {
                                isCollection = true;
                                Drawable drawable = ContextCompat.getDrawable(ShowBigPictrueNewActivity.this, R.drawable.collect_a);
                                if (drawable != null) {
                                    // setCompoundDrawables uses the bounds as given, so they must
                                    // be set first; the icon goes above the text.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tv_collect.setCompoundDrawables(null, drawable, null, null);
                                }
                                if (DataHelper.getInstance().getUserinfo() != null) {
                                    // Keeps the cached favourite count in step with the server
                                    // without reloading it.
                                    int collection = DataHelper.getInstance().getUserinfo().collection;
                                    DataHelper.getInstance().getUserinfo().collection = collection + 1;
                                }
                            }
                        } catch (JSONException e) {
                            Log.w(TAG, "收藏结果解析失败", e);
                        }
                    }
                    break;
                case 20:
                    if (!TextUtils.isEmpty(json_result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json_result);
                            int status = jsonObject.optInt("status", -1);
                            if (status == 1) {
                                isCollection = false;
                                if (DataHelper.getInstance().getUserinfo() != null) {
                                    int collection = DataHelper.getInstance().getUserinfo().collection;
                                    // The count never goes below zero: 5 becomes 4, 1 becomes 0,
                                    // and 0 stays 0.
                                    DataHelper.getInstance().getUserinfo().collection = collection > 1 ? collection - 1 : 0;
                                }

                                //collect_b
                                Drawable drawable = ContextCompat.getDrawable(ShowBigPictrueNewActivity.this, R.drawable.collect_b);
                                if (drawable != null) {
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tv_collect.setCompoundDrawables(null, drawable, null, null);
                                }
                            }
                        } catch (JSONException e) {
                            Log.w(TAG, "取消收藏结果解析失败", e);
                        }
                    }
                    break;
                case 91:
                    // 91 is the arrival-notice request code used by arrivalNotice.
                    praseArrivalData(json_result);
                default:
                    break;
            }
        }

    };

    protected void addToCarts() {
        // This local variable hides the field and reads the view model's copy instead.
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) return;

        // Both null and empty fall back to the product's default commodity.
        if (TextUtils.isEmpty(mCommodityId)) {
            mCommodityId = product.getDefaultCommodityId();
        }
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
        if (commodity != null) {
            // Only a free commodity acts here, by requesting a temporary order. A matched paid
            // commodity does nothing in this method.
            if (commodity.getFree()==1) {
                try {
                    mViewModel.requestCreateTempOrder(1, commodity.getId(), 1, getLifecycle(), (error, orderId) -> {
                        // An empty order id shows the error text, or an empty toast when there is
                        // no error.
                        String oid = orderId != null ? orderId.toString() : "";
                        if (TextUtils.isEmpty(oid)) {
                            GlobalToast.showToast(error != null ? error.toString() : "");
                            return;
                        }
                        Intent intent = new Intent(this, OrderDetailActivity.class);
                        intent.putExtra("orderid", oid);
                        startActivity(intent);
                    });
                } catch (Exception e) {
                    Log.w(TAG, "免费商品创建临时订单失败", e);
                    GlobalToast.showToast("处理订单时发生错误");
                }
            }
        } else {
            GlobalToast.showToastSafe("加入购物车失败");
        }
    }

    protected void afterDiscuss() {
        // The price button always opens the dialog with fromType 1 and no preset commodity.
        if (product==null) return;
        showSelectDialogNew(product, 1, null);
    }

    private void showSelectDialogNew(GameProduct product, int fromType, String commodityId) {
        // 调用方是否指定了商品
        boolean hasPreset = commodityId != null;
        try {
            // With no preset, it uses the intent extra and then the product default.
            if (commodityId == null) {
                commodityId = getIntent().getStringExtra(INTENT_EXTRA_COMMODITY_ID);
                if (commodityId ==null || "".equals(commodityId)) {
                    commodityId = product.getDefaultCommodityId();
                }
            } else {
                // A preset id that does not match the product is replaced by the default.
                GameCommodity c = GameCommodityUtil.findCommodityById(product, commodityId);
                if (c == null) {
                    commodityId = product.getDefaultCommodityId();
                }
            }
        } catch (Exception e) {
            // Any exception leaves commodityId null; the raw intent id is then used as a fallback
            // further down.
            Log.w(TAG, "选择商品弹窗初始化失败", e);
            commodityId = null;
        }
        // Updated even when the id is null, so later cart calls fall back to the default.
        mCommodityId = commodityId;
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, commodityId);
        // A free commodity goes straight to order creation and skips the dialog.
        if (commodity != null && commodity.getFree()==1) {
            try {
                mViewModel.requestCreateTempOrder(1, commodity.getId(), 1, getLifecycle(), (error, orderId) -> {
                    String oid = orderId != null ? orderId.toString() : "";
                    if (TextUtils.isEmpty(oid)) {
                        GlobalToast.showToast(error != null ? error.toString() : "");
                        return;
                    }
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("orderid", oid);
                    startActivity(intent);
                });
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                Log.w(TAG, "免费商品创建临时订单失败", e);
                GlobalToast.showToast("处理订单时发生错误");
            }
            return;
        }
        // 下面是非免费商品的流程

        // 清空弹窗当前的商品和平台
        if (hasPreset) {
            if (mSelectNewDialog != null) {
                mSelectNewDialog.setmCurrentProduct(null);
                mSelectNewDialog.setmCurrentPlat(null);
            }
        }

        // Final fallback to the raw intent commodity id.
        if (commodityId == null || "".equals(commodityId)) {
            commodityId = commodityIdInt;
        }

        // Without a dialog, the method only logs and records fromType.
        if (mSelectNewDialog==null) {
            Log.w(TAG, "mSelectNewDialog未初始化，无法显示商品选择弹窗");
            mShowSelectDialogFrom = fromType;
            return;
        }
        mSelectNewDialog.setPreSelectedCommodityIfNotExists(commodityId)
                .setProduct(product, pidType)
                .show();
        mShowSelectDialogFrom = fromType;
    }

    /**
     * 购买商品
     */
    private void jumpToBuyNowActivity(GameCommodity commodity, int selectedPlatCount) {
        // A null commodity or a missing session means nothing is started.
        if (commodity == null) {
            return;
        }

        if (
                DataHelper.getInstance().getUserinfo() != null && !TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())
        ) {
            // The id and the platform count are joined with a dash: commodity 42 with count 2
            // gives "42-2".
            String buytmp = Util.GetBuyTmp(1, commodity.getId() + "-" + selectedPlatCount,
                    DataHelper.getInstance().getUserinfo().getToken(), "");
            Intent intent2 = new Intent();
            intent2.setClass(ShowBigPictrueNewActivity.this, BuynowActivity.class);
            GameCommodity selectCommodity = commodity;
            // A commodity of type "6" adds the issteam extra with the value 1.
            if ("6".equals(selectCommodity.getType())) { // 版本类型，6表示steam
                intent2.putExtra("issteam", 1);
            }
            intent2.putExtra("url", buytmp);

            startActivity(intent2);
        }
    }

    /**
     * 到货通知接口
     */
    private void arrivalNotice(String commodityId) {
        // Without a session no request is sent.
        if (DataHelper.getInstance().getUserinfo() != null && !TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())
        ) {
            NetNewThread netNewThread = new NetNewThread(myHander);
            int param = 91;
            netNewThread.SetParamArriveNotic(param, commodityId, DataHelper.getInstance().getUserinfo().getToken());
            netNewThread.start();
        }
    }

    /**
     * 解析到货通知数据
     *
     * @param json 接口返回的数据
     */
    private void praseArrivalData(String json) {
        // Null or empty responses are ignored.
        if (json == null || "".equals(json)) {
            return;
        }

        try {
            Gson gson = new Gson();
            ApiResult result = gson.fromJson(json, ApiResult.class);
            if (result != null) {
                // A dialog with the server message is shown for any parsed result, whatever its
                // status. The button only dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowBigPictrueNewActivity.this);
                builder.setTitle("提醒");
                builder.setMessage(result.getMsg());
                builder.setPositiveButton(getString(R.string.i_know), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                // Status 1 greys out the price button.
                if (result.getStatus() == 1) {
                    tv_afterTicket.setBackgroundResource(R.drawable.btn_round_gray);

                }
            }
        } catch (Exception e) {
            // 解析异常
            Log.w(TAG, "到货通知数据解析失败", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued results so none is delivered after destruction.
        if (myHander != null) {
            myHander.removeCallbacksAndMessages(null);
        }
    }
}
