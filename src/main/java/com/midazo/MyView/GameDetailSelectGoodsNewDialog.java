/*
 * Bottom-sheet dialog on a game detail fragment where the user picks a platform, then a commodity
 * option within it, sets a quantity and starts an action: add to cart, buy now, confirm or the
 * tvBuySteam purchase. setProduct drives the build: initHead fills the price header from the
 * preselected or default commodity, and initOptions groups commodities by their platform property
 * into option rows. A posted click on a platform option runs selectPlatform, whose posted option
 * clicks then run selectCommodity. Selection state lives in mCurrentPlat, mCurrentCommodity,
 * mQuantity and mPreSelectedCommodityId, and user actions leave through OnConfirmCallback or the
 * fragment. The host fills the payment, coupon, P-coin, allowance and phone sections later through
 * the public setters.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.dialog.newcoupon.AllowanceDeductionDialog;
import com.midazo.MyView.dialog.newcoupon.PcoinDeductionDialog;
import com.midazo.MyView.dialog.newcoupon.PhoneInputDialog;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameCouponData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.newcoupon.PaymentMethodAdapter;
import com.midazo.gamesstore.databinding.DialogGameDetailSelectGoodsBinding;
import com.midazo.gamesstore.databinding.ItemGameDetailSelectGoodsBinding;
import com.midazo.gamesstore.databinding.ItemGameDetailSelectGoodsOptionBinding;
import com.midazo.gamesstore.databinding.ItemGameDetailSelectGoodsQuantityBinding;
import com.midazo.gamesstore.home.AppInnerWebActivity;
import com.midazo.gamesstore.home.AppXYActivity;
import com.midazo.gamesstore.home.GameDetailFragment;
import com.midazo.gamesstore.home.GameDetailNewViewModel;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.PhoneToolsUtil;
import com.midazo.gamesstore.tool.PriceFormatUtils;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.LineWrapLayout;
import com.galranix.chinese.ChineseUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏详情选择平台、类型 dialog
 */
public class GameDetailSelectGoodsNewDialog extends Dialog {
    /**
     * Attribute id that marks a commodity property as its platform property, together with an
     * attribute name of "平台"; findPlatformProperty returns such a property and findDisplayProperty
     * skips it.
     */
    private static final String PLATFORM_ATTR_ID = "43";

    private WeakReference<GameDetailFragment> contextRef;
    /**
     * Host fragment. It supplies the activity for the window and resources, and it receives the
     * openCarts, steamBuyNow and requestCouponData calls. Most handlers read it without a null
     * check, so it must stay valid while the dialog is shown.
     */
    private GameDetailFragment context;
    private final DialogGameDetailSelectGoodsBinding mBinding;

    private ItemGameDetailSelectGoodsBinding mC2cBinding;
    private ItemGameDetailSelectGoodsQuantityBinding mQuantityBinding;
    // platform tag
    private final Object mPlatformTag = new Object();

    /**
     * Receiver of the user's actions. Confirm paths and the P-coin dialog need it, so a dialog
     * without a callback shows choices but confirms nothing.
     */
    private OnConfirmCallback mCallback;
    // base data
    private GameProduct mCurrentProduct;
    /**
     * Id of the chosen platform as built in initOptions: the attribute value id, or the value name
     * when the id is empty. selectPlatform compares against it to skip re-selecting the same
     * platform.
     */
    private String mCurrentPlat;
    /**
     * Commodity the user has picked. It is null until an option click runs selectCommodity.
     * setProduct, initHead and selectPlatform reset it to null, so the confirm buttons do nothing
     * until a new pick.
     */
    private GameCommodity mCurrentCommodity;
    /**
     * Commodity id to select once when the options are built. initHead fills it from the product
     * default when it is empty. selectPlatform clears it after clicking its option, so later
     * rebuilds fall back to automatic selection.
     */
    private String mPreSelectedCommodityId;

    // request option
    private final RequestOptions mReqOptions = new RequestOptions()
            .placeholder(R.drawable.error_172)
            .error(R.drawable.error_172);

    /**
     * Real screen size including system bars. It is filled in the constructor and again in
     * onStart, and it sizes both the window width and the 50% height cap of the options scroll
     * view.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    /**
     * Purchase quantity sent with onConfirm and clickBuyTemp. The number field's text watcher sets
     * it, and setProduct and initOptions reset it to 1.
     */
    private int mQuantity = 1;

    /**
     * Kept so initHead can remove the previous watcher before adding a new one. Without that, each
     * setProduct would stack another watcher and repeat every quantity update.
     */
    private TextWatcher mNumWatcher;

    /**
     * Id the tvBuySteam button uses when no commodity is selected. It is set from type "9"
     * commodities while rows are built, and again on every option click.
     */
    private String steamBuyId = "";
    private boolean isContainSteamBuy = false;
    /**
     * Counts preselected matches in the current selectPlatform pass. While it is 0 and no
     * preselected id remains, each option gets an automatic posted click. The platform click
     * handler resets it to 0 after selectPlatform returns.
     */
    private int preparClickNum=0;
    private GameCouponData currentCouponData;
    /**
     * Option group of the most recent option click; clearOtherSelect leaves this group's selection
     * alone while clearing the other rows.
     */
    private LineWrapLayout currentLayout;

    /**
     * Payment modes last given to setPayInfo; the payment adapter is built on this list.
     */
    private List<PayModeInfo> vPayModes = new java.util.ArrayList<PayModeInfo>();

    private AllowanceDeductionDialog allowanceDeductionDialog;
    /**
     * Real-name flag from the last inputAllowance call. It is read only when the allowance dialog
     * confirms, so clickAllowance gets the value current at that moment.
     */
    private int isRealName;

    /**
     * Set by the host through setProcessing. While it is true, several handlers return at once:
     * confirm, buy now, platform and option clicks, and the coupon, P-coin, allowance, phone and
     * agreement handlers.
     */
    private boolean isProcessing = false;


    private String pidType="1";

    /**
     * Builds the sheet at once. It reads real display metrics, pins the window to the bottom with
     * the slide animation and a transparent background, inflates the binding and wires listeners
     * in initView. Outside-touch cancel is switched on through super because this class overrides
     * setCanceledOnTouchOutside with an empty final method, which leaves the setting fixed for
     * callers.
     */
    public GameDetailSelectGoodsNewDialog(GameDetailFragment context) {
        super(context.getActivity());
        this.context = context;
        WindowManager wm = (WindowManager) context.getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        super.setCanceledOnTouchOutside(true);
        mBinding = DialogGameDetailSelectGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Runs each time the dialog is shown. It re-reads the metrics, forces the window to full width
     * with wrap-content height at the bottom, reapplies the scroll height cap, and installs the
     * outside-tap and swipe-down listeners.
     */
    @Override
    protected void onStart() {
        super.onStart();

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (null != wm) {
            wm.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        }

        Window window = getWindow();
        if (null != window) {
            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.x = 0;
            layoutParams.y = 0;
            // Full real width, so the sheet spans the screen edge to edge. The height wraps the
            // content, which the scroll view cap keeps to about half the usable height.
            layoutParams.width = mDisplayMetrics.widthPixels;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 在onStart中设置最大高度，确保视图已经创建
        applyMaxHeightToScrollView();

        // 处理点击外部区域关闭对话框
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            // A touch on the root that lands above the on-screen top of clBody dismisses the
            // dialog. Other touches return false and are left to the remaining handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int[] location = new int[2];
                mBinding.clBody.getLocationOnScreen(location);
                if (event.getRawY() < location[1]) {
                    dismiss();
                    return true;
                }
            }
            return false;
        });

        // 实现下滑关闭功能
        setupSwipeToDismiss();
    }

    /**
     * 应用最大高度到滚动视图
     */
    private void applyMaxHeightToScrollView() {
        // 计算实际可用屏幕高度
        final int screenHeight = mDisplayMetrics.heightPixels;
        // Usable height is the real height minus the status and navigation bars. For example, 2400
        // - 80 - 120 = 2200 px, which gives a cap of 1100 px.
        final int statusBarHeight = Util.getStatusBarHeight();
        final int navigationBarHeight = Util.getNavigationBarHeight();
        final int actualScreenHeight = screenHeight - statusBarHeight - navigationBarHeight;

        // 设置最大高度为屏幕实际可用高度的50%
        final int maxHeight = (int) (actualScreenHeight * 0.5);

        // The cast requires svOptions to sit directly in a ConstraintLayout. constrainedHeight
        // together with matchConstraintMaxHeight lets the view shrink to its content while never
        // exceeding the cap.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.svOptions.getLayoutParams();
        // 使用constrainedHeight而不是常量值，确保正确处理可变高度
        params.constrainedHeight = true;
        // 同时设置最大高度约束
        params.matchConstraintMaxHeight = maxHeight;
        mBinding.svOptions.setLayoutParams(params);
    }

    /**
     * 测量并设置最大高度
     */
    private void measureAndSetMaxHeight(int maxHeight) {
        // 获取内容视图并进行测量
        ViewGroup contentView = (ViewGroup) mBinding.svOptions.getChildAt(0);
        // Measures the scroll view's first child at the scroll view's current width with unbounded
        // height, then picks a fixed or wrap-content height. Callers post this so the width has
        // already been laid out; before layout the width is 0.
        if (contentView != null) {
            contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(mBinding.svOptions.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );

            int contentHeight = contentView.getMeasuredHeight();

            ViewGroup.LayoutParams params = mBinding.svOptions.getLayoutParams();

            // Example with an 1100 px cap: content of 1500 px gets a fixed 1100 px height and the
            // rest scrolls, while content of 600 px keeps WRAP_CONTENT.
            if (contentHeight > maxHeight) {
                // 内容高度超过最大高度，设置为最大高度
                params.height = maxHeight;
            } else {
                // 内容高度小于最大高度，使用WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            mBinding.svOptions.setLayoutParams(params);

            // 请求整个布局重新测量
            mBinding.clBody.requestLayout();
        }
    }


    /**
     * 重新测量和刷新滚动视图高度
     */
    private void refreshScrollViewHeight() {
        // Same cap as applyMaxHeightToScrollView, but the content measurement is posted so it runs
        // after the pending layout pass.
        final int screenHeight = mDisplayMetrics.heightPixels;
        final int statusBarHeight = Util.getStatusBarHeight();
        final int navigationBarHeight = Util.getNavigationBarHeight();
        final int actualScreenHeight = screenHeight - statusBarHeight - navigationBarHeight;
        final int maxHeight = (int) (actualScreenHeight * 0.5);

        // 在layout完成后重新测量
        mBinding.svOptions.post(() -> {
            measureAndSetMaxHeight(maxHeight);
        });
    }


    /**
     * 辅助方法：测量视图的高度（包括边距）
     */
    private int measureViewHeight(View view) {
        // Returns 0 for a missing or GONE view. Otherwise it returns the last measured height plus
        // the top and bottom margins, so the view must already be measured and carry
        // MarginLayoutParams, or the cast fails.
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Dismissal from the buttons, the swipe and outside taps all passes through here; the weak
     * reference is cleared after the window closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        cleanup();
    }

    private void cleanup() {
        contextRef = null;
    }

    private void initView() {
        // add del line for old price
        TextPaint paint = mBinding.tvOldPrice.getPaint();
        // STRIKE_THRU is ORed into the existing flags, so the other paint flags stay set.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 确定
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Confirm needs both a platform and a commodity. The dialog closes only when onConfirm
            // returns true, which lets the host keep it open when its handling fails.
            if (isProcessing) return;

            if (null != mCurrentPlat && null != mCurrentCommodity) {
                if (null != mCallback && mCallback.onConfirm(mCurrentPlat, mCurrentCommodity, mQuantity)) {
                    dismiss();
                }
            }
        });
        // Also called from onStart; each call replaces the touch listeners on clBody and svOptions
        // with a new pair sharing fresh state.
        setupSwipeToDismiss();
        // clickSetType(0) runs before the shared onConfirm so the host can tell the actions apart:
        // 0 here, 1 for buy now, and 2 when selectCommodity picks a type "1" commodity.
        mBinding.tvAddToCarts.setOnClickListener(v -> {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页加入购物车");

            if (null != mCallback) {
                mCallback.clickSetType(0);
            }
            if (null != mCurrentPlat && null != mCurrentCommodity) {
                if (null != mCallback && mCallback.onConfirm(mCurrentPlat, mCurrentCommodity, mQuantity)) {
                    dismiss();
                }
            }
        });
        mBinding.tvCarts.setOnClickListener(v -> context.openCarts());
        mBinding.tvCarts2.setOnClickListener(v -> context.openCarts());
        // Same flow as add to cart, but tagged with clickSetType(1) and blocked while processing.
        mBinding.tvBuyNow.setOnClickListener(v -> {
            if (isProcessing) return;

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页立即购买");

            if (null != mCallback) {
                mCallback.clickSetType(1);
            }
            if (null != mCurrentPlat && null != mCurrentCommodity) {
                if (null != mCallback && mCallback.onConfirm(mCurrentPlat, mCurrentCommodity, mQuantity)) {
                    dismiss();
                }
            }
        });

        // Dismisses before handing off. The selected commodity's id and status are passed; with
        // nothing selected, it falls back to steamBuyId and an empty status.
        mBinding.tvBuySteam.setOnClickListener(vP->{
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页立即购买");

            dismiss();
            String pid=steamBuyId;
            String atype="";
            if (mCurrentCommodity!=null){
                pid=mCurrentCommodity.getId();
                atype=mCurrentCommodity.getStatus();
            }
            context.steamBuyNow(pid,atype);
        });
        // Applies the height cap right away; onStart repeats this with refreshed metrics.
        applyMaxHeightToScrollView();
    }

    /**
     * 设置要展示的商品数据
     */
    public GameDetailSelectGoodsNewDialog setProduct(GameProduct product, String pidTypeP) {
        // Passing the same object again returns early, so the current selection survives. A
        // different product resets the selection and quantity and rebuilds the header and options.
        // initHead must run before initOptions because it may fill mPreSelectedCommodityId with
        // the product default, which initOptions uses to choose the platform to click.
        if (mCurrentProduct==product){
            return this;
        }
        mCurrentProduct = product;
        mCurrentCommodity = null;
        mQuantity = 1;
        this.pidType=pidTypeP;
        initHead(product);
        initOptions(product);
        return this;
    }

    /**
     * Replaces the product reference without rebuilding the views. It changes what setProduct
     * treats as already shown and which title clearOtherSelect looks for.
     */
    public void setmCurrentProduct(GameProduct mCurrentProduct) {
        this.mCurrentProduct = mCurrentProduct;
    }

    /**
     * 设置预选中商品 Id
     */
    public GameDetailSelectGoodsNewDialog setPreSelectedCommodity(@Nullable String commodityId) {
        // Takes effect only when set before setProduct builds the options, because the id is read
        // during that build.
        mPreSelectedCommodityId = commodityId;
        return this;
    }

    /**
     * 设置预选中商品 Id
     *
     * @param commodityId 预选中商品Id
     */
    public GameDetailSelectGoodsNewDialog setPreSelectedCommodityIfNotExists(@Nullable String commodityId) {
        mPreSelectedCommodityId = commodityId;
        return this;
    }

    public void setCouponData(GameCouponData data, GameDetailNewViewModel viewModel) {
        currentCouponData = data;
    }


    /**
     * Setting the id that a platform option carries makes that option's click return early in
     * selectPlatform, without building its rows.
     */
    public void setmCurrentPlat(String mCurrentPlat) {
        this.mCurrentPlat = mCurrentPlat;
    }

    /**
     * 根据选中的商品动态加载商品数据
     */
    private void initHead(GameProduct product) {
        // Fills the header from the preselected commodity, or from the product default when none
        // was given. Nothing is drawn if the product, its commodity list or the matching commodity
        // is missing.
        if (null == product || null == product.getCommodities()) {
            return;
        }


        if (TextUtils.isEmpty(mPreSelectedCommodityId)) {
            // 预选中商品没值，使用商品的默认值
            mPreSelectedCommodityId = product.getDefaultCommodityId();
        }

        GameCommodity currentCommodity = GameCommodityUtil.findCommodityById(product, mPreSelectedCommodityId);
        if (null == currentCommodity) {
            return;
        }


        // The header uses getImg, while selectCommodity later loads getWideImage. The request
        // options show the same drawable while loading and on failure.
        String imgUrl = currentCommodity.getImg();
        // load image
        Glide.with(mBinding.ivImage).load(imgUrl).apply(mReqOptions).into(mBinding.ivImage);

        // price
        String price;
        if (currentCommodity.getIscoupnprice() == 0) {
            price = currentCommodity.getCouponPrice();
        } else {
            price = currentCommodity.getCouponPrice();
        }
        // A price without a dot gets ".00" appended, e.g. "59" becomes "59.00", so setPriceText
        // finds a dot and sizes the decimals smaller. A null price skips this step.
        if (price != null) {
            if (!price.contains(".")) {
                price = price + ".00";
            }
        }

        setPriceText(mBinding.tvPrice, context.getString(R.string.rmb_symbol_format, price));

        // A free value of 2 replaces the formatted price with a fixed string resource.
        if (currentCommodity.getFree() == 2) {
            mBinding.tvPrice.setText(R.string.title_noPrice);
        }
        if (currentCommodity.getIscoupnprice() == 1) {
            mBinding.tvAfterCoupon.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAfterCoupon.setVisibility(View.GONE);
        }
        // An empty or "0" discount hides the badge with INVISIBLE, which keeps its space.
        // Otherwise the badge reads "-20%" for a discount of "20".
        if (TextUtils.isEmpty(currentCommodity.getDiscount()) || "0".equals(currentCommodity.getDiscount())) {
            mBinding.tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvDiscount.setText(("-" + currentCommodity.getDiscount()) + "%");
            mBinding.tvDiscount.setVisibility(View.VISIBLE);
        }
        mBinding.tvLowest.setVisibility(1 == currentCommodity.getLowest() ? View.VISIBLE : View.GONE);
        // old price
        mBinding.tvOldPrice.setText(getContext().getResources().getString(R.string.rmb_symbol_format, currentCommodity.getOldPrice()));
        mBinding.tvInfo.setText(null);

        // The header only previews the preselected commodity. Selection itself waits for an option
        // click, so the confirm buttons do nothing until then.
        mCurrentCommodity = null;


        // Decrease stops at 0, because a count of 0 is not reduced further. Changing the text
        // fires the watcher, which updates mQuantity. An empty field makes both buttons do
        // nothing.
        mBinding.tvNumReduction.setOnClickListener(v -> {
            String numStr = mBinding.etNum.getText().toString();
            if (numStr == null || numStr.isEmpty()) {
                return;
            }
            try {
                int orderCount = NumberParseUtil.parseInt(numStr, 0);
                if (orderCount > 0) {
                    mBinding.etNum.setText("" + (orderCount - 1));
                }

            } catch (Exception e) {

            }


        });
        // Increase adds one with no upper bound here; stock is checked only against a quantity of
        // 1, in selectCommodity.
        mBinding.tvNumAdd.setOnClickListener(v -> {
            String numStr = mBinding.etNum.getText().toString();
            if (numStr == null || numStr.isEmpty()) {
                return;
            }
            try {
                int orderCount = NumberParseUtil.parseInt(numStr, 0);
                mBinding.etNum.setText("" + (orderCount + 1));
            } catch (Exception e) {

            }


        });
        if (mNumWatcher != null) {
            mBinding.etNum.removeTextChangedListener(mNumWatcher);
        }
        mBinding.etNum.addTextChangedListener(mNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change re-parses the count, stores it in mQuantity and reruns
                // selectCommodity on the current commodity. For a type "1" commodity this sends
                // clickBuyTemp with the new quantity. With no commodity selected, only the
                // quantity and the button colour change.
                String numStr = s.toString();
                if (numStr == null || numStr.isEmpty()) {
                    return;
                }
                try {
                    int orderCount = NumberParseUtil.parseInt(numStr, 0);
                    mQuantity = orderCount;
                    selectCommodity(mCurrentCommodity); // its temporary order again, for this count
                    setNumTextStatus(orderCount);
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Greys the decrease button at 0 or below, where decreasing has no effect.
     */
    private void setNumTextStatus(int orderCount) {
        if (orderCount > 0) {
            mBinding.tvNumReduction.setTextColor(context.getResources().getColor(R.color.color_text));
        } else {
            mBinding.tvNumReduction.setTextColor(context.getResources().getColor(R.color.color_text_gray));
        }

    }

    /**
     * Opens a phone input dialog. A valid number updates the shown phone, is passed to clickPhone
     * and closes the input. An invalid number shows a toast and leaves the input open for another
     * try.
     */
    private void inputNewPhone() {

        if (context != null) {
            PhoneInputDialog phoneDia = new PhoneInputDialog(context.getContext());
            phoneDia.setClickListener(new PhoneInputDialog.ClickListener() {
                @Override
                public void clickSure(String phoneStr) {
                    if (PhoneToolsUtil.isValidPhoneNumber(phoneStr)) {
                        mBinding.tvPhone.setText(phoneStr + "");
                        if (mCallback != null) {
                            mCallback.clickPhone(phoneStr + "");
                        }
                        phoneDia.dismiss();
                    } else {
                        GlobalToast.showToastShort(ChineseUtils.translate("请输入正确的手机号"));
                    }

                }

                @Override
                public void clickCancel() {

                }

            });
            phoneDia.show();
        }
    }

    /**
     * 切换选中的商品
     */
    private void selectCommodity(GameCommodity item) {
        // Makes item the current commodity and redraws the price, old price, info, discount and
        // lowest-price badge from it. It then sets the confirm button state and, for type "1",
        // asks the host for a provisional order.
        if (null == item) {
            return;
        }

        // load image
        Glide.with(mBinding.ivImage).load(item.getWideImage()).apply(mReqOptions).into(mBinding.ivImage);

        String price;
        if (item.getIscoupnprice() == 0) {
            price = item.getCouponPrice();
        } else {
            price = item.getCouponPrice();
        }
        if (price != null) {
            if (!price.contains(".")) {
                price = price + ".00";
            }
        }
        setPriceText(mBinding.tvPrice, context.getString(R.string.rmb_symbol_format, price));

        if (item.getFree() == 2) {
            mBinding.tvPrice.setText(R.string.title_noPrice);
        }
        if (!TextUtils.isEmpty(item.getOldPrice())) {
            mBinding.tvOldPrice.setText(getContext().getResources().getString(R.string.rmb_symbol_format, item.getOldPrice()));
        } else {
            mBinding.tvOldPrice.setText("");
        }

        mBinding.tvInfo.setText(appendInfo(item.getInfo()));

        // Here only a null or empty discount hides the badge, and it uses GONE.
        String discount = item.getDiscount();
        if (discount == null || "".equals(discount)) {
            mBinding.tvDiscount.setVisibility(View.GONE);
        } else {
            mBinding.tvDiscount.setVisibility(View.VISIBLE);
            mBinding.tvDiscount.setText("-" + discount + "%");
        }
        // Lowest flag 1 shows tvLowest. Flags 2 and 3 show tvNewLowest with different text, and 3
        // also gets its own background. Any other value hides both badges.
        if (item.getLowest() == 1) {
            mBinding.tvLowest.setVisibility(View.VISIBLE);
            mBinding.tvNewLowest.setVisibility(View.GONE);
        } else if (item.getLowest() == 2) {
            mBinding.tvLowest.setVisibility(View.GONE);
            mBinding.tvNewLowest.setVisibility(View.VISIBLE);
            mBinding.tvNewLowest.setText(R.string.sale_newlowest);
        } else if (item.getLowest() == 3) {
            mBinding.tvNewLowest.setVisibility(View.VISIBLE);
            mBinding.tvNewLowest.setBackgroundResource(R.drawable.bg_gamedetail_superlowest);
            mBinding.tvNewLowest.setText(ChineseUtils.translate("超史低"));
            mBinding.tvLowest.setVisibility(View.GONE);
        } else {
            mBinding.tvLowest.setVisibility(View.GONE);
            mBinding.tvNewLowest.setVisibility(View.GONE);
        }

        // Assigned before the button logic below, which reads the stock and status through
        // mCurrentCommodity.
        mCurrentCommodity = item;
        // For type "2", the buy-now button shows the price itself, e.g. "¥59.00".
        if ("2".equals(mCurrentCommodity.getType())) {
            mBinding.tvBuyNow.setText("¥" + price);
        }


        // Status "3" shows an enabled confirm button with a message-style label. Otherwise, a
        // stock below 1 (quantityInvalidate(1)) shows a disabled sold-out button. In every other
        // case confirm is hidden and the normal bottom buttons are used.
        if ("3".equals(mCurrentCommodity.getStatus())) {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setText(R.string.frag_sendmessage);
            mBinding.tvBuySteam.setText(R.string.frag_sendmessage);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.btn_baby_red2_new_dialog);
        } else if (quantityInvalidate(1)) {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setEnabled(false);
            mBinding.tvConfirm.setText(ChineseUtils.translate("已售罄"));
            mBinding.tvBuySteam.setText(ChineseUtils.translate("已售罄"));
            mBinding.tvConfirm.setBackgroundResource(R.drawable.bg_newcoupon_cancelbtn);
        }else {
            mBinding.tvConfirm.setVisibility(View.GONE);
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setText(R.string.confirm_2);
            mBinding.tvBuySteam.setText(R.string.confirm_2);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.btn_baby_red2_new_dialog);
        }

        // Sections the host fills later are hidden with INVISIBLE when currently shown, so they
        // keep their space, and left GONE when already gone. setPayInfo, setCoupon, setPcoin,
        // setAllowance, setCouponVisible and setPhoneNum make them visible again when called.
        if (mBinding.rlPay.getVisibility()!=View.GONE){
            mBinding.rlPay.setVisibility(View.INVISIBLE);
        }else {
            mBinding.rlPay.setVisibility(View.GONE);
        }

        if (mBinding.clDiscountDetail.getVisibility()!=View.GONE){
            mBinding.clDiscountDetail.setVisibility(View.INVISIBLE);
        }else {
            mBinding.clDiscountDetail.setVisibility(View.GONE);
        }

        if (mBinding.clPhone.getVisibility()!=View.GONE){
            mBinding.clPhone.setVisibility(View.INVISIBLE);
        }else {
            mBinding.clPhone.setVisibility(View.GONE);
        }

        if (mBinding.clAgreement.getVisibility()!=View.GONE){
            mBinding.clAgreement.setVisibility(View.INVISIBLE);
        }else {
            mBinding.clAgreement.setVisibility(View.GONE);
        }


        // Type "1" commodities with a chosen platform mark the action with clickSetType(2). Unless
        // the status is "3", they then request a provisional order through clickBuyTemp with the
        // current quantity. The quantity watcher reuses this path to repeat the request.
        if (mCurrentPlat != null && mCurrentCommodity != null) {
            if (null != mCallback && "1".equals(mCurrentCommodity.getType())) {
                if (null != mCallback) {
                    mCallback.clickSetType(2);
                }
                if ("3".equals(mCurrentCommodity.getStatus())) {
                    return;
                }

                mCallback.clickBuyTemp(mCurrentPlat, mCurrentCommodity, mQuantity);
            }
        }
    }


    /**
     * 设置商品价格 TextView 富文本内容，小数点前面文字更大。
     *
     * @param textView TextView
     * @param text     文本
     */
    private void setPriceText(@NonNull TextView textView, @Nullable String text) {
        // Null text leaves the view unchanged. Every ¥ in the text is removed and one ¥ is put in
        // front. The symbol and whole part get 21sp and the part after the boundary gets 12sp. The
        // boundary is the dot's index in the incoming text: for "59.00", "¥59" is large and ".00"
        // small; for "¥59.00", "¥59." is large and "00" small.
        if (null == text) {
            return;
        }
        String priceText = "¥" + text.replace("¥", "");
        SpannableString spannableString = new SpannableString(priceText);
        int index = text.indexOf(".");
        if (index != -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 1, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 12)), index + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * 购买数量是否无效
     *
     * @param quantity 待检测的数量
     */
    private boolean quantityInvalidate(int quantity) {
        // 库存数量
        try {
            // True only when a commodity is selected and its parsed stock is below quantity, e.g.
            // stock "0" against 1. Parse errors and null pointers are caught and count as valid.
            // With no commodity selected, the result is false.
            if (null != mCurrentCommodity && NumberParseUtil.parseInt(mCurrentCommodity.getNum(), 0) < quantity) {
                return true;
            }
        } catch (NumberFormatException | NullPointerException e) {
        }
        return false;
    }

    private void initOptions(@Nullable GameProduct product) {
        // Both containers are cleared, so rows from the previous product disappear. The platform
        // header row is then added even when the product has no commodities, showing the default
        // title.
        mBinding.llOptions.removeAllViews();
        mBinding.llOptionsSteamBuy.removeAllViews();

        // 头 平台、类型
        ItemGameDetailSelectGoodsBinding optionBinding = ItemGameDetailSelectGoodsBinding.inflate(
                getLayoutInflater(), mBinding.llOptions, true);
        optionBinding.tvTitle.setText(ChineseUtils.translate(getPlatformTitle(product)));

        if (null == product || null == product.getCommodities()) {
            return;
        }

        if (null == product.getCommodities()) {
            return;
        }

        // 转成平台 -> 类型集合
        Map<String, GameSoftwarePlatform> mapPlatform = new LinkedHashMap<>();
        // LinkedHashMaps keep first-seen order, so platforms and their type groups appear in
        // commodity-list order. mapPlatform and mapPlatformGroup are keyed by platform id, and
        // mapOptionGroupKey by platform id plus type title.
        Map<String, List<CommodityOptionGroup>> mapPlatformGroup = new LinkedHashMap<>();
        Map<String, CommodityOptionGroup> mapOptionGroupKey = new LinkedHashMap<>();
        for (GameCommodity commodity : product.getCommodities()) {
            // A commodity without properties, or without both a platform property and one other
            // property, gets no option.
            if (commodity == null
                    || commodity.getPropertiesList() == null
                    || commodity.getPropertiesList().isEmpty()) {
                continue;
            }

            GamePropertiesListData platformProperty = findPlatformProperty(commodity);
            GamePropertiesListData optionProperty = findDisplayProperty(commodity);
            if (platformProperty == null || optionProperty == null) {
                continue;
            }

            // The platform key is the attribute value id, or the value name when the id is empty.
            // If the key is still empty, the commodity is dropped.
            String platformId = TextUtils.isEmpty(platformProperty.getAttrValueId())
                    ? platformProperty.getAttrValueName()
                    : platformProperty.getAttrValueId();
            if (TextUtils.isEmpty(platformId)) {
                continue;
            }

            // 记录平台
            GameSoftwarePlatform platform = mapPlatform.get(platformId);
            // The first commodity seen for a platform supplies that platform's display name.
            if (null == platform) {
                platform = new GameSoftwarePlatform();
                platform.setId(platformId);
                platform.setName(platformProperty.getAttrValueName());
                mapPlatform.put(platformId, platform);
            }

            // 类型名为空时使用商品 type
            String commodityTitle = TextUtils.isEmpty(optionProperty.getAttrName())
                    ? commodity.getType()
                    : optionProperty.getAttrName();
            // Commodities that share a platform and a type title fall into one group; e.g.
            // platform id "12" with title "Edition" gives the key "12_Edition".
            String optionKey = platformId + "_" + commodityTitle;
            List<CommodityOptionGroup> listCommodityOption = mapPlatformGroup.get(platformId);
            CommodityOptionGroup optionGroup = mapOptionGroupKey.get(optionKey);
            // 记录平台-类型
            if (optionGroup == null) {
               optionGroup = new CommodityOptionGroup();
                optionGroup.platformId = platformId;
                optionGroup.title = commodityTitle;
                optionGroup.commodityType = commodity.getType();
                mapOptionGroupKey.put(optionKey, optionGroup);

                if (null == listCommodityOption) {
                    listCommodityOption = new ArrayList<>();
                    mapPlatformGroup.put(platformId, listCommodityOption);
                }
                listCommodityOption.add(optionGroup);
            }
            try {
                // Ids are stored as ints, with duplicates skipped. An id whose parse throws
                // NumberFormatException is logged and left out, so its commodity gets no option.
                int commodityId = NumberParseUtil.parseInt(commodity.getId(), 0);
                if (!optionGroup.commodityIds.contains(commodityId)) {
                    optionGroup.commodityIds.add(commodityId);
                }
            } catch (NumberFormatException e) {
                Log.w("GameDetailDialog", "skip invalid commodity id: " + commodity.getId());
            }

        }

        // At most one platform is auto-clicked per build. The click is posted, so it runs later on
        // the UI thread and its selectPlatform sees the finished rows.
        boolean hasDefaultSelected = false;
        // platform data
        for (Map.Entry<String, List<CommodityOptionGroup>> entry : mapPlatformGroup.entrySet()) {
            GameSoftwarePlatform platform = mapPlatform.get(entry.getKey());
            List<CommodityOptionGroup> listGroups = entry.getValue();
            if (null == platform || null == listGroups || listGroups.isEmpty()) {
                continue;
            }
            // 平台
            TextView tvOption = inflateOption(optionBinding.lwlSelection, platform.getName(), v -> {
                // 设置选中平台
                setOptionSelected(optionBinding.lwlSelection, v);
                // 选择平台使用类型
                selectPlatform(platform.getId(), listGroups, product);
                // Reset after selectPlatform returns, once that pass has used the count to limit
                // its automatic option clicks.
                preparClickNum=0;
            });

            // Without a preselected id, the first platform is clicked.
            if (mPreSelectedCommodityId == null) {
                if (!hasDefaultSelected) {
                    tvOption.post(tvOption::callOnClick);
                    hasDefaultSelected = true;
                }
                continue;
            }

            // With a preselected id, the platform whose groups contain it is clicked. The match
            // compares the parsed int as text, so an id such as "007", stored as 7, does not
            // match. When no platform matches, none is clicked.
            for (CommodityOptionGroup group : listGroups) {
                if (group == null || group.commodityIds == null) {
                    continue;
                }
                for (Integer commodityId : group.commodityIds) {
                    if (commodityId == null) {
                        continue;
                    }
                    if (TextUtils.equals(mPreSelectedCommodityId, commodityId.toString())) {
                        tvOption.post(tvOption::callOnClick);
                        hasDefaultSelected = true;
                        break;
                    }
                }

                if (hasDefaultSelected) {
                    break;
                }
            }
        }

        mQuantity = 1;

        // 限制弹窗高度为屏幕可用高度的50%以内
        mBinding.svOptions.post(() -> {
            // The nested post puts the measurement behind runnables already queued on the UI
            // thread, such as the posted platform click and the option clicks it posts. When the
            // views are attached, this lets the height be measured with the final rows in place.
            mBinding.svOptions.post(() -> measureAndSetMaxHeight((int) ((mDisplayMetrics.heightPixels-Util.getStatusBarHeight()-Util.getNavigationBarHeight()) * 0.5)));

        });
    }

    /**
     * 选择平台
     *
     * @param currentPlat 当前平台Id
     * @param listGroups  类型集合
     * @param product     商品详情
     */
    private void selectPlatform(String currentPlat, @Nullable List<CommodityOptionGroup> listGroups, GameProduct product) {
        // Returns early while processing, on missing input, or when the platform is already
        // current, so a repeated click does not rebuild the rows.
        if (isProcessing) return;

        if (null == listGroups || null == product) {
            return;
        }
        // 平台相等，不处理，避免频繁操作
        if (TextUtils.equals(mCurrentPlat, currentPlat)) {
            return;
        }
        mCurrentPlat = currentPlat;

        // 移除平台更新前的数据
        for (int i = 0; i < mBinding.llOptions.getChildCount(); ) {
            // Removes only rows tagged with mPlatformTag, which are the previous platform's type
            // rows; the untagged header row stays. The index advances only when nothing is
            // removed, because a removal shifts the next child into slot i.
            if (mBinding.llOptions.getChildAt(i).getTag() == mPlatformTag) {
                mBinding.llOptions.removeViewAt(i);
                continue;
            }
            i++;
        }
        // The delivery row is rebuilt from scratch with a single "CDkey" option, shown selected,
        // whose click does nothing. Its text and visibility then follow the commodities' sendout
        // data.
        mBinding.llOptionsSteamBuy.removeAllViews();
        ItemGameDetailSelectGoodsBinding steamOptionBinding = ItemGameDetailSelectGoodsBinding.inflate(
                getLayoutInflater(), mBinding.llOptionsSteamBuy, true);
        steamOptionBinding.tvTitle.setText(ChineseUtils.translate("发货方式"));


        TextView tvSteamOption = inflateOption(steamOptionBinding.lwlSelection, "CDkey", v -> {

        });

        // The help link opens the in-app web page with a fixed id extra.
        steamOptionBinding.llSteamBuyMsg.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), AppInnerWebActivity.class);
            intent.putExtra("id", "348");
            v.getContext().startActivity(intent);
        });
        tvSteamOption.setSelected(true);
        for (CommodityOptionGroup group : listGroups) {
            if (null == group) {
                continue;
            }
            // 类型
            ItemGameDetailSelectGoodsBinding optionBinding = ItemGameDetailSelectGoodsBinding.inflate(
                    getLayoutInflater(), mBinding.llOptions, true);
            // The tag lets the next selectPlatform find and remove this row.
            optionBinding.getRoot().setTag(mPlatformTag);
            optionBinding.tvTitle.setText(group.title);

            // A group without a platform id keeps its titled row but gets no options.
            if (null == group.platformId) {
                continue;
            }
            // 售卖商品
            for (Integer commodityId : group.commodityIds) {
                // Ids are looked up again as text; a commodity the lookup no longer finds is
                // skipped.
                GameCommodity commodity = GameCommodityUtil.findCommodityById(product, commodityId.toString());
                if (null == commodity) {
                    continue;
                }
                // For type "9", the id is kept for the tvBuySteam button, and a first sendout
                // entry fills the delivery texts and shows the warning and help parts. For other
                // types, a first sendout entry only sets the option text and hides the warning and
                // help; without one, the delivery row's option and title are hidden. The last
                // commodity in the loop sets the final state.
                if ("9".equals(commodity.getType())) {
                    isContainSteamBuy = true;
                    steamBuyId = commodity.getId();

                    if (commodity.getSendout() != null && commodity.getSendout().size() > 0) {
                        optionBinding.tvSteamMsg.setText(commodity.getSendout().get(0).getContent());
                    }

                    if (commodity.getSendout() != null && commodity.getSendout().size() > 0) {

                        steamOptionBinding.tvSteamBuyMsg.setText(commodity.getSendout().get(0).getTitle());
                        tvSteamOption.setText(commodity.getSendout().get(0).getBtntitle());
                        steamOptionBinding.llWarn.setVisibility(View.VISIBLE);
                        steamOptionBinding.clWarnMsg.setVisibility(View.VISIBLE);
                        steamOptionBinding.llSteamBuyMsg.setVisibility(View.VISIBLE);


                        steamOptionBinding.tvSteamMsg.setText(commodity.getSendout().get(0).getContent());
                    }


                }else {

                    if (commodity.getSendout() != null && commodity.getSendout().size() > 0) {
                        tvSteamOption.setText(commodity.getSendout().get(0).getBtntitle());

                        steamOptionBinding.llWarn.setVisibility(View.GONE);
                        steamOptionBinding.llSteamBuyMsg.setVisibility(View.GONE);

                        tvSteamOption.setVisibility(View.VISIBLE);
                        steamOptionBinding.tvTitle.setVisibility(View.VISIBLE);
                    }else {
                        tvSteamOption.setVisibility(View.GONE);
                        steamOptionBinding.tvTitle.setVisibility(View.GONE);
                    }
                }

                TextView tvOption = inflateOption(optionBinding.lwlSelection,
                        getCommodityOptionText(commodity),
                        v -> {
                    // Order matters here. clearOtherSelect and setOptionSelected run while
                    // mCurrentCommodity is still the previous pick. selectCommodity then switches
                    // it, and the branch below sets the bottom bars again from the new commodity,
                    // so the final bar state follows the new pick.
                    if (isProcessing) return;

                    currentLayout = optionBinding.lwlSelection;
                    clearOtherSelect(commodity.getType());
                    steamBuyId = commodity.getId();
                    setOptionSelected(optionBinding.lwlSelection, v);
                    selectCommodity(commodity);
                            // Every option click asks the fragment for this commodity's coupon
                            // data.
                            context.requestCouponData(commodity.getId());
                            // Type "9" replaces the bottom bar and confirm button with the
                            // llSteamBuy bar. Other types hide llSteamBuy and show the confirm
                            // button for status "3" or no stock, or the normal bottom bar
                            // otherwise.
                            if ("9".equals(commodity.getType())) {
                                mBinding.llSteamBuy.setVisibility(View.VISIBLE);
                                mBinding.llBottom.setVisibility(View.GONE);
                                mBinding.tvConfirm.setVisibility(View.GONE);
                                if (commodity.getSendout() != null && commodity.getSendout().size() > 0) {
                                    tvSteamOption.setText(commodity.getSendout().get(0).getBtntitle());
                                    steamOptionBinding.llWarn.setVisibility(View.VISIBLE);
                                    steamOptionBinding.clWarnMsg.setVisibility(View.VISIBLE);
                                    steamOptionBinding.llSteamBuyMsg.setVisibility(View.VISIBLE);
                                }

                            } else {
                                mBinding.llSteamBuy.setVisibility(View.GONE);
                                if ("3".equals(mCurrentCommodity.getStatus())) {
                                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                                    mBinding.llBottom.setVisibility(View.GONE);
                                } else if (quantityInvalidate(1)) {
                                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                                    mBinding.llBottom.setVisibility(View.GONE);

                                } else {
                                    mBinding.tvConfirm.setVisibility(View.GONE);
                                    mBinding.llBottom.setVisibility(View.VISIBLE);
                                }

                                if (commodity.getSendout() != null && commodity.getSendout().size() > 0) {
                                    tvSteamOption.setVisibility(View.VISIBLE);
                                    steamOptionBinding.tvTitle.setVisibility(View.VISIBLE);
                                    tvSteamOption.setText(commodity.getSendout().get(0).getBtntitle());
                                    steamOptionBinding.llWarn.setVisibility(View.GONE);
                                    steamOptionBinding.llSteamBuyMsg.setVisibility(View.GONE);
                                } else {
                                    tvSteamOption.setVisibility(View.GONE);
                                    steamOptionBinding.tvTitle.setVisibility(View.GONE);
                                }
                            }


                            // clickItem is reported last, after the dialog state already shows the
                            // new commodity.
                            if (null != mCallback) {
                                mCallback.clickItem(commodity);
                            }
                        });
                // 默认选中商品
                if (TextUtils.equals(commodity.getId(), mPreSelectedCommodityId)) {
                    // The preselected commodity is clicked once and its id cleared. The raised
                    // preparClickNum then stops automatic clicks on the options that follow in
                    // this pass.
                    tvOption.post(tvOption::callOnClick);
                    // 预选中商品只使用一次
                    mPreSelectedCommodityId = null;
                    preparClickNum++;
                } else if (null == mPreSelectedCommodityId) {
                    // With no preselected id and a count of 0, every option in the pass posts its
                    // own click, and the posted clicks run in posting order.
                    if (preparClickNum==0){
                        tvOption.post(tvOption::callOnClick);
                    }

                }
            }

        }

        // put c2c after
        if (null != mC2cBinding) {
            // The c2c row, when present, is moved to the end so it stays below the rebuilt type
            // rows.
            ConstraintLayout root = mC2cBinding.getRoot();
            mBinding.llOptions.removeView(root);
            mBinding.llOptions.addView(root);
        }

        // 重置确定按钮
        mBinding.tvConfirm.setText(R.string.confirm_2);
        // 重置商品价格和类型
        mBinding.tvInfo.setText(null);
        // These resets run now, before the posted option clicks, so the clicks are what set the
        // final commodity.
        mCurrentCommodity = null;
    }

    @Nullable
    private GamePropertiesListData findPlatformProperty(@Nullable GameCommodity commodity) {
        // Returns the first property whose attribute id is PLATFORM_ATTR_ID or whose attribute
        // name is "平台". Null entries are skipped, and null comes back when nothing matches.
        if (commodity == null || commodity.getPropertiesList() == null) {
            return null;
        }

        for (GamePropertiesListData properties : commodity.getPropertiesList()) {
            if (properties == null) {
                continue;
            }
            if (TextUtils.equals(PLATFORM_ATTR_ID, properties.getAttrId())
                    || TextUtils.equals("平台", properties.getAttrName())) {
                return properties;
            }
        }
        return null;
    }

    private String getPlatformTitle(@Nullable GameProduct product) {
        // Uses the attribute name of the first platform property that has one, going through the
        // commodities in order, and falls back to "平台". clearOtherSelect relies on the header
        // showing exactly this title after translation.
        if (product == null || product.getCommodities() == null || product.getCommodities().isEmpty()) {
            return "平台";
        }

        for (GameCommodity commodity : product.getCommodities()) {
            GamePropertiesListData properties = findPlatformProperty(commodity);
            if (properties != null && !TextUtils.isEmpty(properties.getAttrName())) {
                return properties.getAttrName();
            }
        }
        return "平台";
    }

    @Nullable
    private GamePropertiesListData findDisplayProperty(@Nullable GameCommodity commodity) {
        // Returns the first property that is not the platform property, so a commodity with
        // several other properties uses only the earliest one for grouping and option text.
        if (commodity == null || commodity.getPropertiesList() == null) {
            return null;
        }

        for (GamePropertiesListData properties : commodity.getPropertiesList()) {
            if (properties == null) {
                continue;
            }
            if (TextUtils.equals(PLATFORM_ATTR_ID, properties.getAttrId())
                    || TextUtils.equals("平台", properties.getAttrName())) {
                continue;
            }
            return properties;
        }
        return null;
    }

    @NonNull
    private String getCommodityOptionText(@Nullable GameCommodity commodity) {
        // Text falls back from the display property's value name to the version, then to the
        // commodity name, then to an empty string.
        GamePropertiesListData properties = findDisplayProperty(commodity);
        if (properties != null && !TextUtils.isEmpty(properties.getAttrValueName())) {
            return properties.getAttrValueName();
        }
        if (commodity != null && !TextUtils.isEmpty(commodity.getVersion())) {
            return commodity.getVersion();
        }
        if (commodity != null && !TextUtils.isEmpty(commodity.getName())) {
            return commodity.getName();
        }
        return "";
    }

    private TextView inflateOption(ViewGroup parent, String title, View.OnClickListener listener) {
        // The option is inflated straight into parent and its layout root is used as the TextView,
        // so the item layout's root must be a TextView.
        ItemGameDetailSelectGoodsOptionBinding binding = ItemGameDetailSelectGoodsOptionBinding.inflate(
                getLayoutInflater(), parent, true);
        TextView tvOption = binding.getRoot();
        tvOption.setText(title);
        tvOption.setOnClickListener(listener);
        return tvOption;
    }

    private void setOptionSelected(ViewGroup viewGroup, View selectedView) {
        // Deselects every other enabled option in the group and marks the selected one; disabled
        // options keep their state. For each deselected option, the llSteamBuy bar is hidden and
        // the confirm button or bottom bar is chosen from mCurrentCommodity, with the bottom bar
        // shown when nothing is selected. In a group with a single option, none of this bar logic
        // runs.
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            TextView tvOption = ((TextView) view);
            if (!view.isEnabled()) {
                continue;
            }
            if (view == selectedView) {
                continue;
            }

            view.setSelected(false);
            mBinding.llSteamBuy.setVisibility(View.GONE);
            if (mCurrentCommodity!=null){
                if ("3".equals(mCurrentCommodity.getStatus())) {
                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                    mBinding.llBottom.setVisibility(View.GONE);
                } else if (quantityInvalidate(1)) {
                    mBinding.tvConfirm.setVisibility(View.VISIBLE);
                    mBinding.llBottom.setVisibility(View.GONE);

                } else {
                    mBinding.tvConfirm.setVisibility(View.GONE);
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                }
            }else {
                mBinding.llBottom.setVisibility(View.VISIBLE);
            }
        }
        selectedView.setSelected(true);
    }
    /**
     * Deselects all children, disabled ones included.
     */
    private void setOptionUnSelected(ViewGroup viewGroup) {
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setSelected(false);
        }
    }

    private void clearOtherSelect(String type) {
        // Walks each row in llOptions. Option groups other than currentLayout are deselected, and
        // RelativeLayout or ConstraintLayout children are hidden, so only the clicked row keeps
        // its choice. The title must come before the option group in a row for the break to
        // protect that row.
        final int childCount = mBinding.llOptions.getChildCount();
        // Translated the same way as the header title in initOptions, so the text comparison can
        // match.
        final String platformTitle = ChineseUtils.translate(getPlatformTitle(mCurrentProduct));
        for (int i = 0; i < childCount; i++) {
            View child = mBinding.llOptions.getChildAt(i);
            if (!(child instanceof ConstraintLayout)) {
                continue;
            }
            ConstraintLayout clWrapper = ((ConstraintLayout) child);
            final int childCountChild = clWrapper.getChildCount();
            for (int j = 0; j < childCountChild; j++) {
                View childChild = clWrapper.getChildAt(j);
                if (childChild instanceof TextView) {
                    // Once a row's title reads the platform header title, the rest of that row is
                    // skipped, so the platform choice survives.
                    if (((TextView) childChild).getText().toString().equals(platformTitle)) {
                        break;
                    }
                }
                if (childChild instanceof LineWrapLayout) {
                    if (currentLayout != childChild) {
                        setOptionUnSelected(((LineWrapLayout) childChild));
                    }
                }
                if (childChild instanceof RelativeLayout) {
                    ((RelativeLayout) childChild).setVisibility(View.GONE);
                }
                if (childChild instanceof ConstraintLayout) {
                    ((ConstraintLayout) childChild).setVisibility(View.GONE);
                }


            }

        }

    }





    /**
     * The state sits in one-element arrays because the anonymous listeners can capture only
     * effectively final locals. Both listeners share these arrays, so a drag started on one is
     * seen by the other.
     */
    private void setupSwipeToDismiss() {
        // 简化的下滑关闭功能实现
        final float[] startY = new float[1];
        final boolean[] isDragging = new boolean[1];
        final boolean[] isTracking = new boolean[1];

        mBinding.clBody.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning true on ACTION_DOWN makes the body receive the MOVE and UP
                        // events that follow.
                        startY[0] = event.getY();
                        isDragging[0] = false;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float deltaY = event.getY() - startY[0];
                        // A downward move of more than 50 px counts as a drag: down at y=300 and a
                        // move to y=360 gives 60. Moving back to within 50 px clears the flag, so
                        // releasing there keeps the dialog open.
                        if (deltaY > 50) { // 下滑超过50px则认为要关闭
                            isDragging[0] = true;
                        } else {
                            isDragging[0] = false;
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isDragging[0]) {
                            dismiss();
                            return true;
                        }
                        break;
                }
                return false;
            }
        });

        mBinding.svOptions.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returns false for every event except a dismissing UP, so the scroll view
                        // keeps scrolling normally. Tracking restarts on each DOWN.
                        startY[0] = event.getY();
                        isDragging[0] = false;
                        isTracking[0] = true;
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        // A drag counts only while the content is scrolled to the top. Once the
                        // content has scrolled, or after an upward move of more than 20 px,
                        // tracking stops for the rest of the gesture.
                        if (isTracking[0] && mBinding.svOptions.getScrollY() == 0) {
                            // 当滚动视图已经到顶时，允许下滑关闭
                            float deltaY = event.getY() - startY[0];
                            if (deltaY > 50) { // 下滑超过50px则认为要关闭
                                isDragging[0] = true;
                                return false;
                            } else if (deltaY < -20) {
                                // 如果向上滑动，停止跟踪
                                isTracking[0] = false;
                            }
                            return false; // 不拦截，让滚动视图处理
                        } else {
                            // 滚动视图有内容可滚动，停止跟踪
                            isTracking[0] = false;
                            return false; // 不拦截，正常滚动
                        }

                    // The scroll position is checked again at release, so a gesture that ends with
                    // the content scrolled does not close the dialog.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 确保滚动视图已经到顶才关闭弹窗
                        if (isDragging[0] && mBinding.svOptions.getScrollY() == 0) {
                            dismiss();
                            return true; // 消费事件，不继续传递
                        }
                        // 重置跟踪标记
                        isTracking[0] = false;
                        return false;
                }
                return false;
            }
        });


    }

    /**
     * 返回商品 tips 内容
     *
     * @param tips 商品的 tips
     */
    private String appendInfo(@Nullable List<String> tips) {
        // Only the first tip is shown, and null or empty tips give an empty string. The pattern is
        // a literal backslash followed by n, not a line break, so those two characters are removed
        // from the tip.
        if (null == tips || tips.size() == 0) {
            return "";
        }

        String htmlTag = "\\n";
        return tips.get(0).replace(htmlTag, "");
    }

    public void setPayInfo(List<PayModeInfo> vPayList){
        vPayModes=vPayList;
        // A non-empty list shows the row with a new horizontal adapter on each call. Tapping a
        // mode passes it to clickPayType only when the mode is non-null. A null or empty list
        // hides the row.
        if (vPayModes!=null && vPayModes.size()>0){
            mBinding.rlPay.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.rvPayMethod.setLayoutManager(layoutManager);
            PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(context.getContext(), vPayModes);
            paymentMethodAdapter.setClickListener(new PaymentMethodAdapter.ClickListener() {
                @Override
                public void clickItem(PayModeInfo item, int checkedPos) {
                    if (item!=null){
                       if (mCallback!=null){
                           mCallback.clickPayType(item);
                       }
                    }

                }
            });
            mBinding.rvPayMethod.setAdapter(paymentMethodAdapter);
        }else {
            mBinding.rlPay.setVisibility(View.GONE);
        }
    }

    public void setCoupon(ArrayList<CoupondataList> vecArray, String reduce, String couponId,String maxReduce,String price){
        // Always shows the coupon part. With coupons and no coupon id, the coupon text shows the
        // maximum saving and the buy button the plain price. With an id, e.g. reduce "10",
        // maxReduce "10" and price "49", the texts become "共减 ¥10", "- ¥10" and "券后¥49". A null or
        // empty list shows a zero saving and the no-coupon text.
        mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
        mBinding.tvCpuponTitle.setVisibility(View.VISIBLE);
        mBinding.tvCpupon.setVisibility(View.VISIBLE);
        if (vecArray!= null && vecArray.size()!=0){
            String reduceTitle="";
            String payPrice="";
            String priceTitle = "共减 ¥" + reduce; // 显示减去的金额
            if ( couponId == null || couponId.isEmpty()) {
                reduceTitle = "最高减¥" + maxReduce;
                payPrice="¥" + price;
            } else {
                reduceTitle = "- ¥" + maxReduce;
                payPrice="券后¥" + price;
            }

            mBinding.tvBuyNow.setText(ChineseUtils.translate(payPrice));
            mBinding.tvDiscountDetails.setText(ChineseUtils.translate(priceTitle));
            mBinding.tvCpupon.setText(ChineseUtils.translate(reduceTitle));
        }else {
            String priceTitle = "共减 ¥0.0";
            String payPrice="¥"+price;
            String couponTitle="无可用优惠券";
            mBinding.tvBuyNow.setText(ChineseUtils.translate(payPrice));
            mBinding.tvDiscountDetails.setText(ChineseUtils.translate(priceTitle));
            mBinding.tvCpupon.setText(ChineseUtils.translate(couponTitle));
        }

        // The listener is replaced on every call and opens nothing itself; the host handles
        // clickCoupon.
        mBinding.tvCpupon.setOnClickListener(v -> {
            if (isProcessing) return;

            if (mCallback!=null){
                mCallback.clickCoupon();
            }
        });




    }

    public void setCouponVisible(boolean bVisible){
        if (bVisible){
            mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
            mBinding.tvCpuponTitle.setVisibility(View.VISIBLE);
            mBinding.tvCpupon.setVisibility(View.VISIBLE);
        }else {
            mBinding.clDiscountDetail.setVisibility(View.GONE);
            mBinding.tvCpuponTitle.setVisibility(View.GONE);
            mBinding.tvCpupon.setVisibility(View.GONE);
        }
    }

    public void setPcoin(int status,float pcoinDeduction,float historyMaxDeduction,int maxCount,int canUseCount){
        // Status 1 shows the P-coin line: a positive deduction reads like "- ¥5.0" from the float,
        // and otherwise the historical maximum is offered. Both the text and the arrow open the
        // amount dialog with these limits. Any other status hides the line but leaves
        // clDiscountDetail as it is.
        if (status==1){
            mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
            String pcoinMsg;
            if (pcoinDeduction>0){
                pcoinMsg=ChineseUtils.translate("- ¥"+pcoinDeduction);

            }else {
                pcoinMsg=ChineseUtils.translate("P币可抵扣¥"+historyMaxDeduction);

            }


            mBinding.tvPcoin.setText(pcoinMsg);

            mBinding.tvPcoinTitle.setVisibility(View.VISIBLE);
            mBinding.tvPcoin.setVisibility(View.VISIBLE);
            mBinding.ivPocinArrow.setVisibility(View.VISIBLE);
            mBinding.tvPcoin.setOnClickListener(v -> {
                if (isProcessing) return;

                setPcoinInputLimit(historyMaxDeduction,maxCount,canUseCount);
            });
            mBinding.ivPocinArrow.setOnClickListener(v -> {
                if (isProcessing) return;

                setPcoinInputLimit(historyMaxDeduction,maxCount,canUseCount);
            });
        }else {
            mBinding.tvPcoinTitle.setVisibility(View.GONE);
            mBinding.tvPcoin.setVisibility(View.GONE);
            mBinding.ivPocinArrow.setVisibility(View.GONE);
        }
    }

    private void setPcoinInputLimit(float  historyMaxDeduction, int maxCount, int canUseCount) {
        // Opens only when a callback exists. A confirmed amount of 10 or more, or of 0 or less,
        // goes to clickPCoin and closes the dialog. An amount from 1 to 9 shows a toast and keeps
        // the dialog open, so 5 is refused while 0 is passed on.
        if (mCallback!=null){
            PcoinDeductionDialog pcoinDia=new PcoinDeductionDialog(context.getContext(),""+canUseCount,maxCount,""+historyMaxDeduction);
            pcoinDia.setClickListener(new PcoinDeductionDialog.ClickListener() {
                @Override
                public void clickSure(int num) {
                    if (num>=10){
                        if (mCallback!=null){
                            mCallback.clickPCoin(num);

                        }
                        pcoinDia.dismiss();

                    }else if (num>0){
                        GlobalToast.showToastShort(ChineseUtils.translate("P币数量不能小于10"));
                    }else {
                        if (mCallback!=null){
                            mCallback.clickPCoin(num);
                        }
                        pcoinDia.dismiss();
                    }


                }

                @Override
                public void clickCancel() {

                }
            });
            pcoinDia.show();
        }
    }

    public void setAllowance(int status,String allowance,String allowanceTitle,float canWithdraw){
        // Status 1 shows the allowance line. A non-empty amount other than "0" is shown formatted
        // as a deduction; otherwise the withdrawable amount is offered. Taps only report
        // clickInputAllowance, and this dialog opens nothing by itself.
        if (status==1){

            mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
            String allowanceMsg="";
            if (allowance!=null && !allowance.isEmpty() && !"0".equals(allowance)){
                allowanceMsg=ChineseUtils.translate("-¥"+ PriceFormatUtils.formatPrice(allowance));

            }else {
                allowanceMsg=ChineseUtils.translate("津贴可抵扣¥"+canWithdraw);

            }


            mBinding.tvAllowance.setText(allowanceMsg);

            mBinding.tvAllowanceTitle.setVisibility(View.VISIBLE);
            mBinding.tvAllowance.setVisibility(View.VISIBLE);
            mBinding.ivAllowanceArrow.setVisibility(View.VISIBLE);
            mBinding.tvAllowance.setOnClickListener(v -> {
                if (isProcessing) return;

                if (mCallback!=null){
                    mCallback.clickInputAllowance();
                }
            });
            mBinding.ivAllowanceArrow.setOnClickListener(v -> {
                if (isProcessing) return;

                if (mCallback!=null){
                    mCallback.clickInputAllowance();
                }
            });
        }else {
            mBinding.tvAllowanceTitle.setVisibility(View.GONE);
            mBinding.tvAllowance.setVisibility(View.GONE);
            mBinding.ivAllowanceArrow.setVisibility(View.GONE);
        }
    }

    public void inputAllowance(String allowanceTitle,float canWithdraw,int isRealName,float canUse) {
        // The real-name flag is stored on the dialog and read again when the input is confirmed,
        // so clickAllowance gets the flag from the latest call. Each call builds a new input
        // dialog and keeps it in allowanceDeductionDialog.
        this.isRealName=isRealName;
        allowanceDeductionDialog =new AllowanceDeductionDialog(context.getContext(),allowanceTitle,canWithdraw,canUse);
        allowanceDeductionDialog.setClickListener(new AllowanceDeductionDialog.ClickListener() {
            @Override
            public void clickSure(float num) {
                if (mCallback!=null){
                    mCallback.clickAllowance(num,GameDetailSelectGoodsNewDialog.this.isRealName);
                }
            }

            @Override
            public void clickCancel() {

            }
        });
        allowanceDeductionDialog.show();

    }

    public void setPhoneNum(String phone){
        // A given phone wins; otherwise the logged-in user's phone is used, and any exception
        // counts as having none. When neither exists, the field keeps its current text. The call
        // also wires the edit actions and the agreement link, and shows the phone and agreement
        // rows that selectCommodity hid.
        if (phone!=null && !"".equals(phone)){
            mBinding.tvPhone.setText(phone);
        }else {
            String userPhoneNum=null;
            try {
                if (DataHelper.getInstance()!=null&& DataHelper.getInstance().getUserinfo()!=null){
                    userPhoneNum = DataHelper.getInstance().getUserinfo().getPhone();
                }
            }catch (Exception e){
                userPhoneNum=null;
            }


            if (userPhoneNum != null && !userPhoneNum.equals("")) {
                mBinding.tvPhone.setText(userPhoneNum);
            }
        }
        mBinding.tvPhone.setOnClickListener(v -> {
            if (isProcessing) return;

            inputNewPhone();
        });
        mBinding.tvPhoneModify.setOnClickListener(v -> {
            if (isProcessing) return;

            inputNewPhone();
        });
        mBinding.clPhone.setVisibility(View.VISIBLE);
        mBinding.clAgreement.setVisibility(View.VISIBLE);

        mBinding.tvFHElectronicServiceAgreement.setOnClickListener(v -> {
            if (isProcessing) return;

            if (null != context) {
                Intent intent = new Intent();
                intent.setClass(context.getContext(), AppXYActivity.class);
                context.startActivity(intent);
                // The slide transition is applied right after starting the agreement screen.
                context.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    public void setProcessing(boolean processing) {
        isProcessing = processing;
    }

    /**
     * 回调，事件
     */
    public interface OnConfirmCallback {

        /**
         * 点击确定
         *
         * @param currentPlat      当前选中平台
         * @param currentCommodity 当前选中商品
         * @param quantity         购买数量
         * @return 处理结果
         */
        boolean onConfirm(String currentPlat, @NonNull GameCommodity currentCommodity, int quantity);

        /**
         * Called from selectCommodity for type "1" commodities whose status is not "3", on each
         * selection and each quantity change.
         */
        void clickBuyTemp(String currentPlat, @NonNull GameCommodity currentCommodity, int quantity);

        /**
         * Called at the end of each option click, after the dialog already shows the new
         * commodity.
         */
        void clickItem(@NonNull GameCommodity selectCommodity);

        void clickCoupon();

        /**
         * Within this dialog, it receives only values of 0 or less, or of 10 and more.
         */
        void clickPCoin(int pcoinNum);

        /**
         * isRealName is the flag stored by the latest inputAllowance call.
         */
        void clickAllowance(float allowance, int isRealName);

        void clickInputAllowance();

        /**
         * Called only with numbers that passed PhoneToolsUtil's check.
         */
        void clickPhone(String phoneStr);

        /**
         * 0 for add to cart, 1 for buy now, and 2 when a type "1" commodity is selected; it is
         * sent before onConfirm or clickBuyTemp.
         */
        void clickSetType(int aType);

        void clickPayType(PayModeInfo payMode);
    }

    /**
     * Returns this, for chaining with setProduct and the preselect setters.
     */
    public GameDetailSelectGoodsNewDialog setCallback(@Nullable OnConfirmCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * One type row for one platform. title is the display property's attribute name, or the
     * commodity type when that name is empty. commodityIds keeps parsed ids in first-seen order
     * without duplicates.
     */
    private static final class CommodityOptionGroup {
        private String platformId;
        private String title;
        private String commodityType;
        private final List<Integer> commodityIds = new ArrayList<>();
    }

    /**
     * 暂不支持外部点击取消
     *
     * @param cancel whether cancel is enabled
     */
    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
    }

}
