package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.ReflectionUtils;
import com.midazo.http.HttpUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>>
        extends BaseFragment
        implements GameDetailNewViewModel.MyCallBack,
                   PopupWindow.OnDismissListener,
                   View.OnClickListener,
                   InputDialog.dialogListener,
                   GameDetailRedView2.clickListener,
                   GameDetailRedView.clickListener,
                   GamedetailGuidePopupWindow.MoveViewInterFace {

    protected LayoutGameDetailHeadNewBinding mHeaderBinding;

    private VM mViewModel;

    // 数据缓存
    private float allowanceNumUse;
    protected boolean isTreasureGoods;
    private GameProduct cachedGameProduct;

    private ArrayList<CoupondataList> vCoupons = new ArrayList<>();
    private ArrayList<CoupondataList> unCoupons = new ArrayList<>();

    private int couponAvailableNum = 1;
    private String yhLogId = "";
    private String pidstr;

    private String currentCommodityType = "";

    // 奖励/抵扣
    private int useCredits = 0;
    private int useCreditsNum = 0;
    private int useAllowance = 0;
    private String allowanceNum = "";

    // 下单/支付
    private String paymodeName = "";
    private boolean bPayClick = false;

    // 未登录时暂存的立即购买商品与数量，登录返回后继续购买
    private GameCommodity mBuyNowTempCommodity;
    private int mBuyNowTempQuantity;
    private ActivityResultLauncher<Intent> mBuyLoginLauncher;

    private String inputPhoneNum = "";
    private GameDetailSelectGoodsNewDialog mSelectNewDialog;
    private int mShowSelectDialogFrom;

    // 实名
    private int realNameDialogType = 1;

    /** 统一 Launcher 与弹窗回调初始化 */
    private void init() {

        // 登录返回：刷新优惠券后继续立即购买
        mBuyLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (mViewModel.getCurrentProduct() != null) {
                if (mViewModel.getCurrentProduct().getDefaultCommodityId() != null) {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getDefaultCommodityId());
                } else {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                }
            }
            // Runs for every activity result, including a cancelled login, and uses the commodity
            // and quantity stashed before login was started. The coupon refresh above prefers the
            // default commodity id and falls back to the product id.
            jumpToBuyNowActivity(mBuyNowTempCommodity, mBuyNowTempQuantity);
        });

        // 商品选择弹窗
        mSelectNewDialog = new GameDetailSelectGoodsNewDialog(this)
                .setCallback(new GameDetailSelectGoodsNewDialog.OnConfirmCallback() {
                    @Override
                    public boolean onConfirm(String s, GameCommodity commodity, int quantity) {
                        if (commodity != null) {
                            if (commodity.getStatus() != null && commodity.getStatus().equals("3")) { // 通知到货
                                arrivalNotice(commodity.getId());
                                return true;
                            }
                            try {
                                // A null or unparsable stock value becomes 0, so it is treated as
                                // out of stock. Any exception thrown inside this block is
                                // swallowed and the purchase continues as if stock were
                                // sufficient.
                                int tmpNum = NumberParseUtil.parseInt(commodity.getNum(), 0);
                                if (tmpNum == 0 || quantity > tmpNum) { // 无货或库存不足
                                    return true;
                                }
                            } catch (Exception e) {
                                // ignore
                            }
                            currentCommodityType = commodity.getType();
                        }
                        // The commodity id from the launching intent wins over the product's
                        // default one. That default commodity is checked again below, so a
                        // selection can still be blocked when the default commodity is in
                        // arrival-notice status or out of stock.
                        String itCid = getActivity().getIntent().getStringExtra("commodityId");
                        if (TextUtils.isEmpty(itCid)) {
                            itCid = mViewModel.getCurrentProduct().getDefaultCommodityId();
                        }
                        if (!TextUtils.isEmpty(itCid)) {
                            GameCommodity defaultCommodity = GameCommodityUtil.findCommodityById(mViewModel.getCurrentProduct(), itCid);
                            if (defaultCommodity != null) {
                                if (defaultCommodity.getStatus() != null && "3".equals(defaultCommodity.getStatus())) {
                                    arrivalNotice(defaultCommodity.getId());
                                    return true;
                                }
                                try {
                                    int tmpNum = NumberParseUtil.parseInt(defaultCommodity.getNum(), 0);
                                    if (tmpNum == 0 || quantity > tmpNum) { // 无货或库存不足
                                        return true;
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        }
                        // In treasure mode only the commodity whose id equals itCid may be bought.
                        // This is the one path, with the agent-purchase check below, that returns
                        // false after a toast. Every other path returns true.
                        if (isTreasureGoods && !TextUtils.equals(itCid, commodity.getId())) {
                            GlobalToast.showToast("选择的商品非欧皇区任务商品，请重新选择");
                            return false;
                        }

                        // 0 means the dialog was opened for add to cart and 1 for buy now. Any
                        // other value does nothing here but still returns true.
                        switch (mShowSelectDialogFrom) {
                            case 0: { // 加入购物车
                                // Type "6" commodities are rejected for the cart, with a toast.
                                if (TextUtils.equals(commodity.getType(), "6")) {
                                    GlobalToast.showToast("代购商品无法加入购物车");
                                    return false;
                                }
                                // An empty token means not logged in, so the item goes to the
                                // local cart. Message 31 is sent to the application's first
                                // handler, and the success toast is shown only if that handler
                                // exists.
                                if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                                    // 未登录：先保存到本地购物车
                                    mViewModel.saveLocalCartData(getActivity(), commodity, quantity);
                                    Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication())
                                            .getFirstHandler();
                                    if (firstHandler != null) {
                                        firstHandler.sendEmptyMessage(31);
                                        GlobalToast.showToast("成功加入购物车");
                                    }
                                } else {
                                    mViewModel.requestAddToCarts(commodity.getId(), quantity, getLifecycle(),
                                            GlobalToast::showToast);
                                }
                                CommonFunction.sendStatisticsInfo(null, 1, "详情页", "加入购物车", "", "", 0);
                                break;
                            }
                            case 1: { // 立即购买
                                CommonFunction.sendStatisticsInfo(null, 1, "详情页", "立即购买", "", "", 0);
                                if (hasNotLogin(mBuyLoginLauncher)) {
                                    // 未登录去登录，回来后再跳下单
                                    mBuyNowTempCommodity = commodity;
                                    mBuyNowTempQuantity = quantity;
                                } else if (!bPayClick) {
                                    if ("1".equals(commodity.getType())) {
                                        postBuyOrderNew();
                                        bPayClick = !bPayClick;
                                    } else {
                                        jumpToBuyNowActivity(commodity, quantity);
                                    }
                                }
                                break;
                            }
                        }
                        return true;
                    }

                    @Override
                    public void clickSetType(int which) {
                        setType(which);
                    }

                    @Override
                    public void clickPayType(PayModeInfo payModeInfo) {
                        if (payModeInfo != null) paymodeName = payModeInfo.paytype;
                    }

                    @Override
                    public void clickAllowance(float aDouble, int isToggleEvent) {
                        // An isToggleEvent of 1 switches the allowance on when the amount is
                        // positive and off otherwise, then recalculates benefits. Any other value
                        // stores the amount and opens real-name dialog type 1.
                        if (isToggleEvent == 1) {
                            // 切换开关
                            if (aDouble > 0) {
                                useAllowance = 1;
                                // The float is turned into text by concatenation. For example,
                                // 12.5f gives "12.5" and 10f gives "10.0".
                                allowanceNum = "" + aDouble;
                            } else {
                                useAllowance = 0;
                                allowanceNum = "0";
                            }
                            readcalculateBenefits();
                        } else {
                            allowanceNumUse = aDouble;
                            realNameDialogType = 1;
                            setRealName();
                        }
                    }

                    @Override
                    public void clickPhone(String s) {
                        inputPhoneNum = s;
                    }

                    @Override
                    public void clickPCoin(int index) {
                        // A positive index turns credits on with that count. Zero or a negative
                        // index turns them off and resets the count to 0.
                        if (index > 0) {
                            useCredits = 1;
                            useCreditsNum = index;
                        } else {
                            useCredits = 0;
                            useCreditsNum = 0;
                        }
                        readcalculateBenefits();
                    }

                    // 打开优惠券选择页
                    @Override
                    public void clickCoupon() {
                        Intent it = new Intent();
                        // Only a value of 2 allows several coupons to be chosen. The initial value
                        // 1 and any other value mean single choice.
                        boolean isSingle = couponAvailableNum != 2;
                        it.putExtra("coupons",  vCoupons);
                        it.putExtra("unCoupons", unCoupons);
                        it.putExtra("goodsid",  pidstr);
                        it.putExtra("isSingle", isSingle);
                        it.putExtra("yhid",     yhLogId);
                        it.setClass(getContext(), YhActivity.class);
                        startActivityForResult(it, 333);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void clickInputAllowance() {
                        readToken();
                    }

                    @Override
                    public void clickBuyTemp(String s, GameCommodity commodity, int quantity) {
                        if (commodity != null) {
                            if (commodity.getStatus() != null && commodity.getStatus().equals("3")) { // 通知到货
                                arrivalNotice(commodity.getId());
                                return;
                            }
                            try {
                                int tmpNum = NumberParseUtil.parseInt(commodity.getNum(), 0);
                                if (tmpNum == 0) { // 无货
                                    return;
                                }
                                if (quantity > tmpNum) {
                                    return;
                                }
                            } catch (Exception e) {
                                // ignore
                            }
                            currentCommodityType = commodity.getType();
                        }
                        String itCid = getActivity().getIntent().getStringExtra("commodityId");
                        if (TextUtils.isEmpty(itCid)) {
                            itCid = mViewModel.getCurrentProduct().getDefaultCommodityId();
                        }
                        if (!TextUtils.isEmpty(itCid)) {
                            GameCommodity defaultCommodity = GameCommodityUtil.findCommodityById(mViewModel.getCurrentProduct(), itCid);
                            if (defaultCommodity != null) {
                                if (defaultCommodity.getStatus() != null) {
                                    if ("3".equals(defaultCommodity.getStatus())) {
                                        arrivalNotice(defaultCommodity.getId());
                                        return;
                                    }
                                }
                                try {
                                    int tmpNum = NumberParseUtil.parseInt(defaultCommodity.getNum(), 0);
                                    if (tmpNum == 0) { // 无货
                                        return;
                                    }
                                    if (quantity > tmpNum) {
                                        return;
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        }
                        if (isTreasureGoods && !TextUtils.equals(itCid, commodity.getId())) {
                            GlobalToast.showToast("选择的商品非欧皇区任务商品，请重新选择");
                            return;
                        }

                        // Unlike onConfirm, mode 1 here posts the order for any commodity type,
                        // and mode 0 is ignored. Only mode 2 goes through the login check and the
                        // buy-now page.
                        switch (mShowSelectDialogFrom) {
                            case 1: {
                                if (!bPayClick) {
                                    postBuyOrderNew();
                                    bPayClick = !bPayClick;
                                }
                                break;
                            }
                            case 2: {
                                if (hasNotLogin(mBuyLoginLauncher)) {
                                    // 未登录去登录，回来后再跳下单
                                    mBuyNowTempCommodity = commodity;
                                    mBuyNowTempQuantity = quantity;
                                } else {
                                    jumpToBuyNowActivity(commodity, quantity);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void clickItem(GameCommodity skuName) {
                        if (skuName != null) {
                            // The cached product is searched only when the tapped item has no
                            // SteamAppId. A match needs the same id and a non-empty SteamAppId.
                            // Otherwise the head data is loaded again.
                            if (TextUtils.isEmpty(skuName.getSteamAppId()) && cachedGameProduct != null) {
                                List<GameCommodity> commodities = cachedGameProduct.getCommodities();
                                if (commodities != null && !commodities.isEmpty()) {
                                    // 在缓存中查找带 SteamAppId 的同一商品，找到则无需再请求
                                    GameCommodity findData = null;
                                    for (GameCommodity commodit : commodities) {
                                        if (!TextUtils.isEmpty(commodit.getSteamAppId()) && TextUtils.equals(commodit.getId(), skuName.getId())) {
                                            findData = commodit;
                                            break;
                                        }
                                    }
                                    if (findData != null) {
                                        Log.e("msg", "匹配到了 不需要请求 直接设置 " + findData.getId() + "  " + findData.getName());
                                        GameCommodity item = findData;
                                        setHeadMsg(item, mViewModel.getCurrentProduct());
                                    } else {
                                        loadHeadCommodity(skuName);

                                    }
                                } else {
                                    loadHeadCommodity(skuName);
                                }
                            } else {
                                loadHeadCommodity(skuName);
                            }

                        }
                    }
                });
    }

    private void setTitleDlc(String title) {
        // The badge is 34dp wide and 16dp tall, and its label text is 10dp.
        final int viewHeight = Utils.dp2px(getActivity(), 16f);
        final int viewWidth = Utils.dp2px(getActivity(), 34f);
        // 1.创建Paint，用于在DLC标签背景上绘制白色文字
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(Utils.dp2px(getActivity(), 10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 2.创建DynamicDrawableSpan
        DynamicDrawableSpan imageSpan = new DynamicDrawableSpan() {
            /**
             * @return 返回DLC标签背景Drawable
             */
            @Override
            public Drawable getDrawable() {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_purple_radius_4, null);
                // Bounds must be set here because the span's width and height come from the
                // drawable bounds. Here that is 34dp x 16dp.
                drawable.setBounds(0, 0, viewWidth, viewHeight);
                return drawable;
            }

            /**
             * 绘制DLC标签
             */
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

                Drawable b = getCachedDrawable();
                canvas.save();
                int transY = (bottom - top) / 2 - b.getBounds().height() / 2;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
                // Computes the text baseline inside the badge. This is the badge's centre Y plus
                // half of |ascent + descent| of the line paint. For example, with a 48px badge,
                // ascent -28 and descent 7, the result is 24 + 21/2 = 34.5. The extra 1px on the
                // next line nudges the label down.
                final float centreY = b.getBounds().centerY() + Math.abs(paint.ascent() + paint.descent()) / 2f;
                canvas.drawText("DLC", x + b.getBounds().centerX(), top + centreY + 1, textPaint);
            }

            /**
             * 反射获取DynamicDrawableSpan缓存的图片，失败时重新创建
             */
            private Drawable getCachedDrawable() {
                // Reads the drawable cached by DynamicDrawableSpan through reflection, so the
                // badge is not rebuilt on every draw. If the method is not found or invoke throws,
                // it falls back to getDrawable(), which loads a new drawable on every call.
                try {
                    final Method meta = ReflectionUtils.metaGetDeclaredMethod(
                            DynamicDrawableSpan.class, "getCachedDrawable");
                    if (meta == null) {
                        return getDrawable();
                    }
                    meta.setAccessible(true);
                    return (Drawable) meta.invoke(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    return getDrawable();
                }
            }
        };


        // 3.将开头的"DLC"三个字符显示为DLC标签
        SpannableString ss = new SpannableString("DLC " + title);
        // The span covers indices 0 to 3 exclusive, so only the three letters "DLC" become the
        // badge. The space at index 3 stays as plain text and keeps a gap before the title.
        ss.setSpan(imageSpan, 0, "DLC".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHeaderBinding.tvTitle.setText(ss);
    }

    private void getServiceTime() {
        requestServiceTime();
    }

    private void requestAddCollect(String s, String s1) {

        HttpUtil.getInstance().get(Util.AddCollec(s, s1), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure posts the same message code with empty json, so the handler receives
                // both outcomes under code 18. The other requests follow the same pattern with
                // codes 123, 58 and 134.
                sendNetMessage(18, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(18,getResponseBody(response));

            }
        });
    }

    private String getResponseBody(Response response) {
        // Yields "" for a missing response or body, or when reading fails. The body can be read
        // only once, so each callback calls this a single time.
        if (response == null || response.body() == null) return "";
        try {
            return response.body().string();
        } catch (IOException e) {
            return "";
        }
    }

    private void requestBuyTmpOrder(String s, String s1) {

        HttpUtil.getInstance().post(Util.GetBuyTmpNew(),createBuyTmpParams(s), s1, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(123, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(123, getResponseBody(response));

            }
        });
    }

    private  Map<String, String> createBuyTmpParams(String commodityId) {
        Map<String, String> params = new HashMap<>();
        params.put("rtype", "1");
        params.put("cidStr", commodityId);
        params.put("local", "2");
        appendAppInnerParams(params);
        return params;
    }

    /**
     * UTF-8 is always available in Java, so the empty fallback is not expected to be used. For
     * example, "a b+c" becomes "a+b%2Bc".
     */
    private String encodeToken(String token) {
        try {
            return URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Each key is added only when its value is non-null. Otherwise the key is left out of the
     * request rather than sent empty.
     */
    private void appendAppInnerParams(Map<String, String> params) {
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
            params.put("appinnercode", DataHelper.getInstance().getAppinnercode());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
            params.put("appextraversion", DataHelper.getInstance().getAppextraversion());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
            params.put("appinneros", DataHelper.getInstance().getAppinneros());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
            params.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
        }
    }

    private void requestServiceTime() {
        HttpUtil.getInstance().post(Util.GetServiceTime(), new HashMap<>(), "", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(58, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(58, getResponseBody(response));
            }
        });
    }

    private void requestCompanyztAd(String s) {
        HttpUtil.getInstance().get(Util.getCompanyztAd(s), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(134, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(134, getResponseBody(response));

            }
        });
    }

    /** 将网络返回的 json 交给 myHander 在主线程处理 */
    private void sendNetMessage(int what, String json) {
        // Called from OkHttp callback threads. The message is taken from the handler's pool and
        // delivered on the handler's looper. Null json is stored as "".
        Message msg = myHander.obtainMessage();
        msg.what = what;
        Bundle bundle = new Bundle();
        if (json == null) json = "";
        bundle.putString("json", json);
        msg.setData(bundle);
        myHander.sendMessage(msg);
    }

}
