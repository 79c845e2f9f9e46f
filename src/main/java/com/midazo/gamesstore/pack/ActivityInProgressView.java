/*
 * Drives the screen for a running gift-pack sale. It inflates the package layout into the activity
 * root, lets the user pick one of up to three packages, browse each package type's games on
 * ViewPager pages, gather them in a bottom cart and pay for the order. initView wires the clicks
 * and must run before bindData, which fills the banner, countdown, package tabs and LiveData
 * observers from the activity data, and does so only once. Selections, address, order creation and
 * order verification all go through the shared OptionalPackageViewModel, whose LiveData updates
 * the cart, the totals and the saving text. Payments run through PayManager, whose callbacks and
 * the activity results routed into onActivityResult lead to order verification and then the order
 * list.
 */
package com.midazo.gamesstore.pack;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.XRecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.midazo.MyView.OptionalPackageMoreDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.ViewPagerAdapter;
import com.midazo.MyView.dialog.PCoinActivityRulesDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.WxPayString;
import com.midazo.gamesstore.Data.optional.OptionalCreateOrderData;
import com.midazo.gamesstore.Data.optional.OptionalOrderSign;
import com.midazo.gamesstore.Data.optional.OptionalPackage;
import com.midazo.gamesstore.Data.optional.OptionalPackageActivityData;
import com.midazo.gamesstore.Data.optional.OptionalPackageGame;
import com.midazo.gamesstore.Data.optional.OptionalPackageMenu;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.databinding.ActivityOptionalPackageBinding;
import com.midazo.gamesstore.databinding.ItemOptionalPackageSetMealBinding;
import com.midazo.gamesstore.databinding.LayoutOptionalPackageBinding;
import com.midazo.gamesstore.databinding.LayoutOptionalPackageCartBinding;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.treasure.SelectAddressDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动进行中视图
 */
class ActivityInProgressView implements OptionalPackageView, OptionalPackageMoreDialog.DialogListener {

    /**
     * Host activity: supplies the inflater, resources, the lifecycle owner for every observer and
     * the server time that the countdown reads.
     */
    private final OptionalPackageActivity mActivity;
    /**
     * Binding of the activity layout; its root is both the parent the package layout inflates into
     * and the ConstraintLayout whose constraints move the cart.
     */
    private final ActivityOptionalPackageBinding mActBinding;
    /**
     * Shared state holder; selected games, the current package and type, the address and the order
     * results are read from and written to it.
     */
    private final OptionalPackageViewModel mViewModel;

    /**
     * Inflated in initView and null until then, so every other method here relies on initView
     * having run first.
     */
    private LayoutOptionalPackageBinding mBinding;
    /**
     * The three set-meal cards; slot i stands for package i, so no more than three packages are
     * ever shown as cards.
     */
    private ItemOptionalPackageSetMealBinding[] mPackageBindings;
    /**
     * Lists the selected games in the cart; its click callback jumps to the page of the type the
     * game belongs to.
     */
    private CartSelectedGameAdapter mCartAdapter;

    /**
     * Rebuilt in bindData after cancelTimer has stopped any earlier instance.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last create-order response with status 1; onPaySuccess reads its order sign to verify the
     * payment.
     */
    private OptionalCreateOrderData createOrderData;
    /**
     * Price string of the current package, set by selectPackage and parsed by the selection
     * observer to work out the saving.
     */
    private String totlaPrice;
    /**
     * Set by the pay buttons before createOrder, so the create-order observer looks for the
     * matching payment config entry.
     */
    private int currentPaySelect = 1;// 支付宝(1)或者微信(2)
    /**
     * True from the start of a PayManager payment until cancelTimer reports a query timeout for
     * it.
     */
    private boolean isInPayProcess = false;
    /**
     * Callback URL handed over by PayManager when the order has to be queried.
     */
    private String callbackurl;
    /**
     * Order id from the latest create-order response; used as the order number when an H5 payment
     * returns with request code 105.
     */
    private String formid;

    // 购物车最多可见条目数
    private static final float CART_MAX_VISIBLE_COUNT = 3.5f;
    /**
     * Row height and row gap used by updateCartGoodsHeight, in dp, converted to pixels where they
     * are used.
     */
    private static final float CART_ITEM_HEIGHT_DP = 64f;
    private static final float CART_ITEM_SPACING_DP = 12f;

    /**
     * Created on first use by wechatPay and reused afterwards; it is registered on the application
     * as the select-pay handler.
     */
    private OptionalPackageViewModel.WxPayHandler mWxPayHandler;

    // 绑定数据保护，防止重复绑定
    private boolean mDataBound = false;

    /**
     * Only stores its collaborators; no views exist until initView runs.
     */
    public ActivityInProgressView(OptionalPackageActivity activity, ActivityOptionalPackageBinding binding,
                                  OptionalPackageViewModel viewModel) {
        mActivity = activity;
        mActBinding = binding;
        mViewModel = viewModel;
    }

    @Override
    public void initView() {
        // Passing the activity root as parent attaches the package layout directly to the activity
        // layout.
        mBinding = LayoutOptionalPackageBinding.inflate(mActivity.getLayoutInflater(), mActBinding.getRoot());

        // 处理顶部指示器背景
        mBinding.ablTopBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The offset equals minus the total scroll range only when the app bar is fully
            // collapsed. For example, a range of 300 px gives an offset of -300, and only then
            // does the indicator strip turn solid white instead of using its overlay drawable.
            if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                mBinding.rlIndicator.setBackgroundResource(R.color.white);
            } else {
                mBinding.rlIndicator.setBackgroundResource(R.drawable.bg_optional_package_indicator);
            }
        });

        // The order matters: bindSetMeal addresses this array with index - 1 and selectPackage
        // with index, so card i must sit in slot i.
        mPackageBindings = new ItemOptionalPackageSetMealBinding[]{
                mBinding.icSetMeal1, mBinding.icSetMeal2, mBinding.icSetMeal3
        };

        // 支付宝
        mBinding.llPayAlipay.setOnClickListener(v -> {
            // The choice is recorded before the login check, so it is already in place when the
            // create-order result arrives; when checkLogin returns false no order is created.
            currentPaySelect = 1;
            if (DataHelper.getInstance().checkLogin(mActivity, 114514)) {
                // 创建订单并自动调起支付宝支付
                mViewModel.createOrder(1);
                // 埋点统计
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "支付方式", "支付宝");
            }
        });
        // 微信
        mBinding.llPayWechat.setOnClickListener(v -> {
            currentPaySelect = 2;
            // Same flow as the Alipay button, but with selection 2, which makes the create-order
            // observer look for the WECHAT entry.
            if (DataHelper.getInstance().checkLogin(mActivity, 114514)) {
                // 创建订单并自动调起微信支付
                mViewModel.createOrder(2);
                // 埋点统计
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "支付方式", "微信");
            }
        });

        // 购物车图标点击事件监听器
        View.OnClickListener cartIconClickListener = v -> {
            // The constraints are read back from the laid-out root on every click, so the toggle
            // follows whatever cartToggleExpand applied last.
            int cartId = mBinding.icCart.getRoot().getId();
            ConstraintSet set = new ConstraintSet();
            set.clone(mActBinding.getRoot());

            // An unset top constraint (-1) passes true, which pins the cart to the bottom bar and
            // fades the mask out; any set value passes false, which raises the cart above the bar.
            boolean isCollapsed = set.getConstraint(cartId).layout.topToTop == -1;
            cartToggleExpand(isCollapsed);
        };

        // 为整个底部区域添加点击事件监听器
        mBinding.ivIcon.setOnClickListener(cartIconClickListener);
        // The price texts share the icon's listener, so a tap anywhere on the bottom strip toggles
        // the cart.
        mBinding.tvTotalPrice.setOnClickListener(cartIconClickListener);
        mBinding.tvOldPrice.setOnClickListener(cartIconClickListener);

        // 添加遮罩层的点击事件监听器
        mBinding.ivMask.setOnClickListener(v -> {
            // 点击遮罩层时，折叠购物车列表
            cartToggleExpand(true);
        });

        // 添加购物车区域的点击事件拦截监听器
        mBinding.icCart.ivBg.setOnClickListener(view -> {
          // 空实现，仅用于拦截点击事件，防止事件向下传递
        });

        // 购物车商品列表
        mBinding.icCart.rvGoods.setAdapter(mCartAdapter = new CartSelectedGameAdapter(typeId -> {
            // Collapses the cart, then moves the pager to the page whose type id matches. With
            // duplicate ids the last match wins; with no match the page stays where it is.
            cartToggleExpand(true);
            int index = 0;
            for (OptionalPackageMenu.Type type : mViewModel.getCurPackageMenu().getTypes()) {
                if (TextUtils.equals(type.getId(), typeId)) mBinding.vpOptionalPackage.setCurrentItem(index);
                index++;
            }
        }));
        // Adds a 12 dp gap below every cart row except the last, which is the spacing
        // updateCartGoodsHeight counts on.
        mBinding.icCart.rvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {

            final int span = Utils.dp2px(mActivity, 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The last row is the position equal to itemCount - 1. With 4 items, rows 0 to 2
                // get the gap and row 3 gets none.
                if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                    outRect.bottom = span;
                }
            }
        });

        // Choosing an address needs a login; the login check uses the same request code that
        // onActivityResult tests before reloading the default address.
        mBinding.icCart.tvAddress.setOnClickListener(view -> {
            if (!DataHelper.getInstance().checkLogin(view.getContext(), 114514)) return;
            SelectAddressDialog dialog = new SelectAddressDialog(mActivity);
            dialog.setOnAddressSelectedListener((dialog1, data) -> {
                dialog1.dismiss();
                // A null selection means there is no address to use, so the user is asked to add
                // one and the current address is kept.
                if (data == null) {
                    GlobalToast.showToast("请添加收货地址");
                } else {
                    mViewModel.setAddress(data);
                }
            });
            dialog.show();
        });

        // Lets long rule text scroll inside its own TextView.
        mBinding.icCart.tvRule.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The more-packages icon is shown only for status 1 with a non-empty list; any other
        // status hides it, and a null result leaves it as it was.
        mViewModel.getMoreData().observe(mActivity, moreData -> {
            if (moreData!=null ) {
                if(moreData.getStatus()==1){
                    if (moreData.getData()!=null &&  moreData.getData().getList().size()>0){
                        mBinding.ivMorePackage.setVisibility(View.VISIBLE);
                        mBinding.ivMorePackage.setOnClickListener(v->{
                            OptionalPackageMoreDialog dialogs=new OptionalPackageMoreDialog(mActivity);
                            // This view is the dialog listener, so a choice in the dialog ends up
                            // in click(), which opens another package screen.
                            dialogs.setDialogListener(this);
                            dialogs.show();
                            dialogs.setData(moreData.getData().getList());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "更多礼包");
                        });
                    }else{
                        mBinding.ivMorePackage.setVisibility(View.GONE);
                    }
                }else{
                    mBinding.ivMorePackage.setVisibility(View.GONE);
                }
            }

        });
        // Starts the request whose result the getMoreData observer above handles.
        mViewModel.loadActivityList();
    }

    @Override
    public void bindData(OptionalPackageActivityData data) {
        // 防止重复绑定
        if (mDataBound) {
            return;
        }
        // The flag is set before any other work, so a second call returns at once, even with
        // different data, and the observers below are never registered twice.
        mDataBound = true;
        // Stops a timer left over from an earlier setup before the new one is built further down.
        cancelTimer();
        id = data.getId();
        Glide.with(mActivity).load(data.getBanner()).into(mBinding.ivBg);
        // Page-view analytics event carrying the activity name and id.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "凤凰礼包页", data.getName(), data.getId());
        // Share texts are kept in fields for showPopShareDialog, which can run at any time after
        // binding.
        mShareTitle = data.getShareTitle();
        mShareDescription = data.getShareDescription();
        mShareImg = data.getShareImg();
        mShareUrl = data.getShareUrl();
        mShareWechatpyqTitle = data.getShareWechatpyqTitle();
        mShareWeiboTitle = data.getShareWeiboTitle();

        String ruleStr;
        // From API 24 the overload with the compact-mode flag is used, and older releases use the
        // single-argument form; both are reduced to plain text for the rules dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ruleStr = Html.fromHtml(ChineseUtils.translate(data.getRule()), Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            ruleStr = Html.fromHtml(ChineseUtils.translate(data.getRule())).toString();
        }
        // An effectively final copy, so the click lambda can capture it.
        final String ruleStr1 = ruleStr;

        mBinding.ivRule.setOnClickListener(v -> {
            PCoinActivityRulesDialog dialog = new PCoinActivityRulesDialog(mActivity);
            dialog.show();
            dialog.setMsg(ruleStr1);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "活动规则");
        });
        // Title kept for the share command built in showPopShareDialog.
        lbTitle=data.getName();
        mBinding.tvTitle.setText(data.getName());
        mBinding.tvSecondTitle.setText(data.getEname());

        // 计算倒计时
        final String starttime = data.getStarttime();
        final String endTime = data.getEndTime();
        // Missing or unparseable times become 0 through the parse default.
        final long startTimeL = NumberParseUtil.parseLong(starttime, 0);
        final long endTimeL = NumberParseUtil.parseLong(endTime, 0);
        // The countdown is based on the server time the activity holds rather than the device
        // clock.
        final long serviceTimeL = mActivity.getServiceTimeL();
        // The countdown block is shown in every state, including after the end.
        mBinding.clCountDown.setVisibility(View.VISIBLE);
        long countTime = 0;
        String msg = "";
        // Times are parsed as seconds; an unparseable value counts as 0. A service time at or
        // after the end time falls into the ended branch with countTime 0.
        if (serviceTimeL < startTimeL) {
            // 未开始
            countTime = calculateSecond(startTimeL);
            // Before the start, the timer counts down to the start time. For example, server time
            // 1000 and start 1060 give calculateSecond(1060) = 60000 ms.
            msg = "距活动开始还剩";
        } else if (serviceTimeL >= startTimeL && serviceTimeL < endTimeL) {
            // 进行中
            countTime = calculateSecond(endTimeL);
            // While the sale is running, the timer counts down to the end time instead.
            msg = "距活动结束还剩";
        } else {
            // 已结束
            msg = "活动已结束";
        }
        // The heading goes through ChineseUtils.translate, like the other user-facing strings
        // built in this view.
        mBinding.tvTimeTitle.setText(ChineseUtils.translate(msg));

        // Ticks once per second with the remaining milliseconds; onFinish does nothing, so the
        // last digits shown stay on screen.
        countDownTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDown(millisUntilFinished);
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();


        // 设置礼包选择
        final int packageSize = data.getPackages().size();
        switch (packageSize) {
            case 3:
                mBinding.tvLibao1Select.setText(data.getPackages().get(0).getTitle());
                mBinding.tvLibao1Select2.setText(data.getPackages().get(1).getTitle());
                mBinding.tvLibao1Select3.setText(data.getPackages().get(2).getTitle());
                break;
            case 2:
                mBinding.tvLibao1Select.setText(data.getPackages().get(0).getTitle());
                mBinding.tvLibao1Select2.setText(data.getPackages().get(1).getTitle());
                break;
            case 1:
                mBinding.tvLibao1Select.setText(data.getPackages().get(0).getTitle());
                break;
        }
        // A tab click is ignored when its package does not exist, so selectPackage never gets an
        // index past the list. The highlight moves to the clicked tab and its text turns white.
        mBinding.plLibaoSelect.setOnClickListener(v -> {
            if (packageSize < 1) return;
            mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
            mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
            mBinding.tvLibao1Select.setTextColor(mActivity.getResources().getColor(R.color.white));
            mBinding.tvLibao1Select2.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select3.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            selectPackage(0);
        });
        // Second tab; it needs at least two packages.
        mBinding.plLibaoSelect2.setOnClickListener(v -> {
            if (packageSize < 2) return;
            mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect2.setVisibility(View.VISIBLE);
            mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
            mBinding.tvLibao1Select.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select2.setTextColor(mActivity.getResources().getColor(R.color.white));
            mBinding.tvLibao1Select3.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            selectPackage(1);
        });
        // Third tab; it needs three packages.
        mBinding.plLibaoSelect3.setOnClickListener(v -> {
            if (packageSize < 3) return;
            mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect3.setVisibility(View.VISIBLE);
            mBinding.tvLibao1Select.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select2.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select3.setTextColor(mActivity.getResources().getColor(R.color.white));
            selectPackage(2);
        });

        // The tab labels repeat the container listeners, so a tap on the text alone behaves the
        // same way.
        mBinding.tvLibao1Select.setOnClickListener(v -> {
            if (packageSize < 1) return;
            mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
            mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
            mBinding.tvLibao1Select.setTextColor(mActivity.getResources().getColor(R.color.white));
            mBinding.tvLibao1Select2.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select3.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            selectPackage(0);
        });
        mBinding.tvLibao1Select2.setOnClickListener(v -> {
            if (packageSize < 2) return;
            mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect2.setVisibility(View.VISIBLE);
            mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
            mBinding.tvLibao1Select.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select2.setTextColor(mActivity.getResources().getColor(R.color.white));
            mBinding.tvLibao1Select3.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            selectPackage(1);
        });
        mBinding.tvLibao1Select3.setOnClickListener(v -> {
            if (packageSize < 3) return;
            mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
            mBinding.plLibaoSelect3.setVisibility(View.VISIBLE);
            mBinding.tvLibao1Select.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select2.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_titleColor));
            mBinding.tvLibao1Select3.setTextColor(mActivity.getResources().getColor(R.color.white));
            selectPackage(2);
        });

        // index is 1-based here because bindSetMeal derives array slots and drawable names from
        // it; packages after the third are skipped.
        int index = 0;
        for (OptionalPackage aPackage : data.getPackages()) {
            index++;
            if (index > mPackageBindings.length) {
                break;
            }
            bindSetMeal(index, aPackage);
        }

        // 选择第一个默认选择
        selectPackage(0);

        // 设置规则内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The cart's rule text keeps the HTML styling as a Spanned, unlike the plain string
            // built for the dialog.
            mBinding.icCart.tvRule.setText(Html.fromHtml(ChineseUtils.translate(data.getRule()),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            mBinding.icCart.tvRule.setText(Html.fromHtml(ChineseUtils.translate(data.getRule())));
        }

        // Runs on every change of the selection map. It counts each selected game across all
        // types, sums their old prices and notes whether any game has type "2", which shows the
        // delivery-address row.
        mViewModel.getSelectedGamesMap().observe(mActivity, selectedMap -> {
            int gameCount = 0;
            BigDecimal oldPrice = BigDecimal.ZERO;
            boolean hasPhysical = false;
            for (Map.Entry<String, Set<OptionalPackageGame>> entry : selectedMap.entrySet()) {
                Set<OptionalPackageGame> value = entry.getValue();
                for (OptionalPackageGame game : value) {
                    oldPrice = oldPrice.add(game.getOldPrice());
                    gameCount++;
                    if ("2".equals(game.getType())) hasPhysical = true;
                }
            }

            if (hasPhysical) {
                mBinding.icCart.tvAddress.setVisibility(View.VISIBLE);
                mBinding.icCart.tvAddressTitle.setVisibility(View.VISIBLE);
                mBinding.icCart.ivAddressSign.setVisibility(View.VISIBLE);
            } else {
                mBinding.icCart.tvAddress.setVisibility(View.GONE);
                mBinding.icCart.tvAddressTitle.setVisibility(View.GONE);
                mBinding.icCart.ivAddressSign.setVisibility(View.GONE);
            }

            mBinding.tvCount.setText(String.valueOf(gameCount));
            // RoundingMode.UNNECESSARY keeps the sum unchanged and throws ArithmeticException if
            // it has more than two decimal places.
            mBinding.tvOldPrice.setText(mActivity.getString(R.string.gift_pack_old_price,
                    oldPrice.setScale(2, RoundingMode.UNNECESSARY).toString()));

            // Saving = summed old price − package price. For example, old prices 59.00 and 39.00
            // with package price "68" give 30.00, which is shown; a result of zero or below hides
            // the label.
            double price;
            try {
                price = Double.parseDouble(totlaPrice);
            } catch (NumberFormatException ex) {
                price = 0;
            }
            // The double goes through new BigDecimal(double), which carries its exact binary
            // expansion; HALF_UP below rounds that back to two places.
            oldPrice = oldPrice.subtract(new BigDecimal(price));
            if (oldPrice.compareTo(BigDecimal.ZERO) == 1) {
                oldPrice = oldPrice.setScale(2, RoundingMode.HALF_UP);
                mBinding.tvSaveMoney.setText(ChineseUtils.translate("立省" + oldPrice));
                mBinding.tvSaveMoney.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSaveMoney.setVisibility(View.GONE);
            }
        });

        mViewModel.getAddress().observe(mActivity, address -> {
            // The format puts the name, a space, then the province, city, area and street run
            // together.
            mBinding.icCart.tvAddress.setText(String.format("%s %s%s%s%s", address.name, address.province, address.city, address.area, address.address));
        });

        // The typed list feeds the cart; a null list is treated as empty, which sets the list
        // height to 0.
        mViewModel.getTypedSelectedGames().observe(mActivity, gameList -> {
            mCartAdapter.setData(gameList);
            updateCartGoodsHeight(mBinding.icCart, null == gameList ? 0 : gameList.size());
        });

        // A value already marked as used is not acted on again, so the same result cannot start a
        // second payment.
        mViewModel.getCreateOrderData().observe(mActivity, result -> {
            if (result.isUsed()) return;
            if (!result.validate()) {
                GlobalToast.showToast(result.getException().getMessage());
                return;
            }
            createOrderData = result.getData();
            // Status 1 means the order was created; its order id is saved for the H5 return path.
            if (createOrderData.getStatus() == 1) {
                if (createOrderData.getOrderSign() != null) {
                    formid=createOrderData.getOrderSign().getOrderId();
                }
                String authkey = createOrderData.getAuthkey();

                String paytype = "";
                // Picks the paytype of the config entry that matches the chosen method. If several
                // match, the last one wins; if none match, paytype stays empty and readOrderGoPay
                // does nothing.
                List<PayModeInfo> list = createOrderData.getPaymentConfig();
                if (list != null) {
                    for (PayModeInfo createPayTypeItem : createOrderData.getPaymentConfig()) {
                        if (createPayTypeItem == null) {
                            continue;
                        }
                        if (currentPaySelect == 1) {
                            //支付宝
                            if ("ALIPAY".equals(createPayTypeItem.type)) {
                                paytype = createPayTypeItem.paytype;
                            }
                        } else if (currentPaySelect == 2) {
                            if ("WECHAT".equals(createPayTypeItem.type)) {
                                paytype = createPayTypeItem.paytype;
                            }
                        }
                    }
                }
                readOrderGoPay(authkey, paytype);
            } else {
                GlobalToast.showToast(createOrderData.getMsg());
            }
        });

        // Verification result: the selection is cleared and every page's adapter is refreshed, so
        // no game still shows as chosen, and this happens whatever status comes back.
        mViewModel.getOrderData().observe(mActivity, result -> {
            if (result.isUsed()) return;
            if (!result.validate()) {
                GlobalToast.showToast(result.getException().getMessage());
                return;
            }
            mViewModel.clearSelection();
            // Every page is an XRecyclerView built by initPackageView, which is what makes these
            // casts hold.
            List<View> viewList = ((ViewPagerAdapter) mBinding.vpOptionalPackage.getAdapter()).getViewList();
            for (View view : viewList) {
                XRecyclerAdapter adapter = ((XRecyclerView) view).getAdapter();
                if (null != adapter) adapter.notifyDataSetChanged();
            }
            OptionalOrderSign orderSign = result.getData();
            // Status "1" opens the order list on its first tab with a slide transition; any other
            // status shows the server's message.
            if (TextUtils.equals(orderSign.getStatus(), "1")) {
                Intent intent = new Intent(mActivity, MyOrderActivity.class);
                intent.putExtra("select", 0);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                GlobalToast.showToast(orderSign.getMsg());
            }
        });

        // Triggers the address observer registered above.
        mViewModel.loadDefaultAddress();
    }


    /**
     * Sizes the cart list to show up to 3.5 rows: height = rows × 64 dp + gaps × 12 dp, with one
     * gap fewer than the visible rows. For example, 1 item gives 64 dp, 2 give 140 dp, and 5 or
     * more give 3.5 × 64 + 2.5 × 12 = 254 dp; a count of 0 or less gives height 0.
     */
    private void updateCartGoodsHeight(LayoutOptionalPackageCartBinding cartBinding, int count) {
        ViewGroup.LayoutParams lp = cartBinding.rvGoods.getLayoutParams();
        // Without layout params there is nothing to resize.
        if (lp == null) return;

        if (count <= 0) {
            lp.height = 0;
        } else {
            float visibleCount = Math.min(count, CART_MAX_VISIBLE_COUNT);
            float itemHeight = Utils.dp2px(mActivity, CART_ITEM_HEIGHT_DP);
            float spacing = Utils.dp2px(mActivity, CART_ITEM_SPACING_DP);

            float baseHeight = itemHeight * visibleCount;
            float h = (visibleCount > 1) ? (baseHeight + spacing * (visibleCount - 1)) : baseHeight;

            lp.height = Math.round(h);
        }

        // Setting the params again requests a layout pass with the new height.
        cartBinding.rvGoods.setLayoutParams(lp);
    }

    /**
     * An empty paytype means no payment config entry matched the chosen method, so no payment
     * starts.
     */
    private void readOrderGoPay(String authkey, String strPayType) {
        if (TextUtils.isEmpty(strPayType)) return;
        // Marked before PayManager starts, so a later cancelTimer call reports a query timeout for
        // this payment.
        isInPayProcess = true;
        PayManager.getInstance().startPay(mActivity, authkey, strPayType,
                DataHelper.getInstance().getUserinfo().getToken(), payResultCallback);
    }

    /**
     * 取消倒计时定时器
     */
    public void cancelTimer() {
        // Besides stopping the timer, this ends a pending payment by dispatching a query timeout,
        // once per payment, because the flag is cleared right after.
        if (countDownTimer!=null) {
            countDownTimer.cancel();
        }
        if (isInPayProcess) {
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }

    /**
     * Outcome handlers for PayManager payments; only success leads to order verification.
     */
    private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
        @Override
        public void onPaySuccess(String orderSn, String paySn, String amount) {
            if (mViewModel!=null) {
                // Verification uses the order sign of the last created order, and its result
                // reaches the getOrderData observer.
                mViewModel.requestOrderData(createOrderData.getOrderSign());
            }
        }

        @Override
        public void onPayFailed(String orderSn, String errorMsg, boolean isCancel) {
            // A cancel shows a fixed text; a failure shows the error message, or a fixed text when
            // the message is empty.
            GlobalToast.showToastSafe(isCancel ? "支付取消" : (TextUtils.isEmpty(errorMsg) ? "支付失败" : errorMsg));
        }

        @Override
        public void onPayConfirming(String orderSn) {
            // Only informs the user; no verification is requested here.
            GlobalToast.showToastShort("支付结果确认中");
        }

        @Override
        public void onNeedQueryOrder(String orderSn, String callbackUrl) {
            // Stores the URL in the field; the H5 return path in onActivityResult reads its URL
            // from the result intent into a local variable.
            callbackurl=callbackUrl;
        }

        @Override
        public void onPayLaunchFailed(String errorMsg) {
            // Launch failures show PayManager's error text as-is.
            GlobalToast.showToastShort(errorMsg);
        }
    };

    @Override
    public void share() {
        // Sharing is handled entirely by the share sheet built in showPopShareDialog.
        showPopShareDialog();
    }

    /***
     * 展开底部购物车
     * @param isShow 是否收起
     */
    private void cartToggleExpand(boolean isShow) {
        // true pins the cart's top to the top of the bottom bar, which collapses the cart and
        // fades the mask out; false anchors the cart's bottom to the top of the bar, which raises
        // it above the bar and fades the mask in.
        int cartId = mBinding.icCart.getRoot().getId();
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the live constraints, so applying the set changes only the cart's
        // vertical anchors.
        set.clone(mActBinding.getRoot());

        ConstraintSet.Layout constraint = set.getConstraint(cartId).layout;
        if (isShow) {
            constraint.topToTop = mBinding.bgBottom.getId();
            // Clearing the other anchor leaves exactly one vertical constraint, which the click
            // listener in initView reads back to decide the next toggle.
            constraint.bottomToTop = -1;
        } else {
            constraint.topToTop = -1;
            constraint.bottomToTop = mBinding.bgBottom.getId();
        }
        AutoTransition transition = new AutoTransition();
        transition.setDuration(200);
        // Must be called before applyTo, so the 200 ms transition animates the constraint change.
        TransitionManager.beginDelayedTransition(mActBinding.getRoot(), transition);

        set.applyTo(mActBinding.getRoot());
        Animation animation;
        if (isShow) {
            animation = new AlphaAnimation(1.0f, 0);
        } else {
            animation = new AlphaAnimation(0, 1.0f);
        }
        // The mask is made visible in both directions so the fade can play; only the collapse
        // hides it again once the fade ends.
        mBinding.ivMask.setVisibility(View.VISIBLE);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isShow) {
                    mBinding.ivMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setDuration(200);
        mBinding.ivMask.startAnimation(animation);
    }

    /**
     * 绑定套餐信息
     */
    private void bindSetMeal(int index, OptionalPackage aPackage) {
        // index is 1-based: package 1 uses array slot 0 and the drawables with suffix _1.
        ItemOptionalPackageSetMealBinding mealBinding = mPackageBindings[index - 1];
        // The drawables are looked up by name at runtime; a name with no matching resource yields
        // id 0.
        mealBinding.ivTitleBg.setImageResource(
                mActivity.getResources().getIdentifier("bg_optional_package_set_meal_" + index + "_selector",
                        "drawable", mActivity.getPackageName()));
        mealBinding.ivSelected.setImageResource(
                mActivity.getResources().getIdentifier("ul_optional_package_set_meal_" + index + "_selector",
                        "drawable", mActivity.getPackageName()));
        mealBinding.tvTitle.setText(aPackage.getTitle());
        mealBinding.tvEngTitle.setText(aPackage.geteTitle());
        mealBinding.tvSubtitle.setText(aPackage.getSubtitle());
        // The price is formatted with the currency-symbol string resource.
        mealBinding.tvPrice.setText(mActivity.getString(R.string.rmb_symbol_format, aPackage.getPrice()));
        // A card becomes visible only when it is bound here.
        mealBinding.getRoot().setVisibility(View.VISIBLE);
        // A card click selects the same package as the matching tab, but does not move the tab
        // highlight.
        mealBinding.getRoot().setOnClickListener(
                v -> selectPackage(index - 1));
    }

    private void selectPackage(int index) {
        // Reads the activity data from the view model rather than taking a parameter, so it can be
        // called from any click after binding.
        OptionalPackageActivityData activityData = DataResult.requireValidateLiveData(mViewModel.getActivityData());
        if (activityData.getPackages() == null
                || activityData.getPackages().size() == 0) return;
        // index must be below the package count; the tab and card listeners only pass indices of
        // existing packages.
        OptionalPackage aPackage = activityData.getPackages().get(index);
        // 切换当前套餐，未切换成功则不继续
        if (!mViewModel.setCurPackage(aPackage)) {
            return;
        }
        // 更新套餐选中状态
        for (ItemOptionalPackageSetMealBinding mealBinding : mPackageBindings) {
            // Compares by reference, so only the card at index is marked selected; index must also
            // be below three.
            mealBinding.ivSelected.setSelected(mealBinding == mPackageBindings[index]);
            mealBinding.ivTitleBg.setSelected(mealBinding == mPackageBindings[index]);
        }

        // mid is the key into both the package's menu map and its game map.
        String mid = aPackage.getMid();
        // Without game data, the pages and the total price keep their previous values.
        if (activityData.getPackageGames() == null) return;

        // Rebuilds every page and tab for the new package's menu and games.
        initPackageView(activityData.getPackageMenu().get(mid), activityData.getPackageGames().get(mid));

        // 显示总价
        mBinding.tvTotalPrice.setText(mActivity.getString(R.string.rmb_symbol_format, aPackage.getPrice()));
        // Stored after the pages are rebuilt; the selection observer reads it on its next run.
        totlaPrice = aPackage.getPrice();
    }

    /**
     * Builds one grid page per menu type, the matching tab indicator and a header with sort
     * buttons; nothing happens if the menu or the games are missing.
     */
    private void initPackageView(OptionalPackageMenu menu, Map<String, List<OptionalPackageGame>> games) {
        if (menu == null || games == null) {
            return;
        }
        // 顶部 tab 指示器
        final CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // The tabs come from the same type list as the pages, so tab i and page i match.
        OptionalPackageNavigatorAdapter navigatorAdapter = new OptionalPackageNavigatorAdapter(
                mActivity, menu.getTypes(), mBinding.vpOptionalPackage);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.miIndicator.setNavigator(commonNavigator);

        int index = 0;
        List<View> viewList = new ArrayList<>();
        for (OptionalPackageMenu.Type type : menu.getTypes()) {
            XRecyclerView recyclerView = new XRecyclerView(mActivity);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            final int finalIndex = index;
            // The adapter gets this type's games; finalIndex is captured per loop pass so onLimit
            // knows which page it belongs to.
            SelectGameAdapter gameAdapter = new SelectGameAdapter(games.get(type.getId()), mViewModel) {
                @Override
                void onLimit() {
                    // When this type's limit is reached, the pager moves to the next page after
                    // 200 ms; on the last page the cart is expanded instead. viewList.size() is
                    // read at call time, so it counts every page once the loop has finished.
                    if (finalIndex + 1 < viewList.size()) {
                        mBinding.vpOptionalPackage.postDelayed(() -> mBinding.vpOptionalPackage.setCurrentItem(finalIndex + 1), 200);
                    } else {
                        cartToggleExpand(false);
                    }
                }
            };
            // 任选1款
            String typeId = type.getId();
            // A type missing from the count limits shows 0 in the header tip.
            String num = menu.getCountLimit().get(typeId);
            if (num == null) {
                num = "0";
            }

            recyclerView.setAdapter(gameAdapter);
            // header 排序
            recyclerView.addHeaderView(initHeaderView(games.get(type.getId()), num, gameAdapter));

            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
            // Two-column spacing: the outer edges get 13 dp and each inner edge gets half of 11
            // dp, with 7 dp below every cell. At 3 px per dp this gives 39 px outside and 33 / 2 =
            // 16 px per inner side, so 32 px between the columns.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                final int dp13 = Utils.dp2px(mActivity, 13);
                final int dp11 = Utils.dp2px(mActivity, 11);
                final int dp7 = Utils.dp2px(mActivity, 7);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Span index 0 is the left column.
                    if (lp.getSpanIndex() == 0) {
                        outRect.right = dp11 / 2;
                        outRect.left = dp13;
                    } else {
                        // 第二列
                        outRect.left = dp11 / 2;
                        outRect.right = dp13;
                    }
                    outRect.bottom = dp7;
                }
            });
            viewList.add(recyclerView);
            index++;
        }
        // Replaces the pager adapter with a fresh page list each time a package is selected.
        mBinding.vpOptionalPackage.setAdapter(new ViewPagerAdapter(viewList));
        // Page changes update the indicator tip and the view model's current type.
        mBinding.vpOptionalPackage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurMenuType(menu, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Keeps the indicator in step with pager scrolling.
        ViewPagerHelper.bind(mBinding.miIndicator, mBinding.vpOptionalPackage);
        // Sets the tip and the current type for the first page up front.
        setCurMenuType(menu, 0);
    }

    /**
     * recyclerview 列表上部视图
     */
    private View initHeaderView(final List<OptionalPackageGame> list, String str, final SelectGameAdapter adapter) {
        //最热 精选、热门
        final View header = LayoutInflater.from(mActivity).inflate(R.layout.header_optionalpack_recycleview, null);
        final TextView select_mostPopular = header.findViewById(R.id.tv_mostPopular);//最热 精选、热门
        final TextView select_issueDate = header.findViewById(R.id.tv_issueDate);//发售日期
        final ConstraintLayout select_sortByPrice = header.findViewById(R.id.cl_sortByPrice);//按价格区域
        final TextView tv_sortByPrice = header.findViewById(R.id.tv_sortByPrice);//按价格字体
        final ImageView iv_priceimg = header.findViewById(R.id.iv_priceimg);//按价格标志

        // A one-slot array lets the click lambdas change the price-sort state: 0 means not
        // price-sorted, 1 ascending, 2 descending.
        final int[] priceSelectType = {0};// 按价格排序转态，用于点击切换
        TextView tv_tips = header.findViewById(R.id.tv_tips);
        // The list starts in popularity order.
        adapter.setData(sortData(1, 0, list));
        adapter.notifyDataSetChanged();
        select_mostPopular.setOnClickListener(v -> {
            select_mostPopular.setBackgroundResource(R.drawable.btn_optionalpack_sort);
            select_mostPopular.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sort));
            select_issueDate.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            select_issueDate.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));
            select_sortByPrice.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            tv_sortByPrice.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));

            iv_priceimg.setImageResource(R.drawable.ic_optionalpack_sort_normal);
            // Leaving price sorting resets the state, so the next price click starts ascending
            // again.
            priceSelectType[0] = 0;

            adapter.setData(sortData(1, 0, list));
            adapter.notifyDataSetChanged();
        });
        select_issueDate.setOnClickListener(v -> {
            select_mostPopular.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            select_mostPopular.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));
            select_issueDate.setBackgroundResource(R.drawable.btn_optionalpack_sort);
            select_issueDate.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sort));
            select_sortByPrice.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            tv_sortByPrice.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));

            iv_priceimg.setImageResource(R.drawable.ic_optionalpack_sort_normal);
            priceSelectType[0] = 0;
            adapter.setData(sortData(2, 0, list));
            adapter.notifyDataSetChanged();
        });
        select_sortByPrice.setOnClickListener(v -> {
            select_mostPopular.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            select_mostPopular.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));
            select_issueDate.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            select_issueDate.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));
            select_sortByPrice.setBackgroundResource(R.drawable.btn_optionalpack_sort);
            tv_sortByPrice.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sort));
            // Price clicks cycle ascending, descending, ascending. The first click sets 1 with the
            // up arrow, the second sets 2 with the down arrow.
            if (priceSelectType[0] == 1) {
                iv_priceimg.setImageResource(R.drawable.ic_optionalpack_sort_down);
                priceSelectType[0] = 2;
                adapter.setData(sortData(3, 2, list));
            } else if (priceSelectType[0] == 2) {
                iv_priceimg.setImageResource(R.drawable.ic_optionalpack_sort_up);
                priceSelectType[0] = 1;
                adapter.setData(sortData(3, 1, list));
            } else {
                iv_priceimg.setImageResource(R.drawable.ic_optionalpack_sort_up);
                priceSelectType[0] = 1;
                adapter.setData(sortData(3, 1, list));
            }
            adapter.notifyDataSetChanged();
        });

        // The tip is "任选" + N + "款", and the spans cover characters 2 up to 2 + N's length, which
        // is the number itself. For example, "3" styles index 2 only, and "10" styles indices 2
        // and 3.
        SpannableString spannableString = new SpannableString(ChineseUtils.translate("任选" + str + "款"));
        // 设置字体颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.price_red_light));
        // The offset relies on translate keeping the two-character prefix at the same length.
        int offset = str.length() + 2;
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(Utils.sp2px(mActivity, 18));
        // 加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(foregroundColorSpan, 2, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 2, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 2, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tips.setText(spannableString);

        return header;
    }


    /**
     * 把有库存的在前，无库存的在后重新组合。
     * Params:
     * sortType：排序方式
     * 热门sortType 1 降序
     * 时间sortType 2 升序
     * 价格sortType 3 升序1 降序2
     * processingype：用于价格升降处理
     */
    public List<OptionalPackageGame> sortData(int sortType, int processingype, List<OptionalPackageGame> data) {
        // Sort types 1 to 3 are handled, each with in-stock games first; any other type returns an
        // empty list.
        List<OptionalPackageGame> newData = new ArrayList<>();
        if (sortType == 1) {
            newData = sortDataByPopular(data);
        } else if (sortType == 2) {
            newData = sortDataByTime(data);
        } else if (sortType == 3) {
            newData = sortDataByPrice(data, processingype);
        }
        return newData;
    }

    /**
     * 按库存拆分为有库存与无库存两组
     */
    private List<OptionalPackageGame>[] splitByInventory(List<OptionalPackageGame> data) {
        // Collections.sort is stable, so games with equal keys keep the order they had in the
        // input list.
        List<OptionalPackageGame> inStockList = new ArrayList<>();
        List<OptionalPackageGame> outStockList = new ArrayList<>();
        for (OptionalPackageGame optionalGameItemData : data) {
            // 将库存字段转换为整数
            int stock = 0;
            // Null, empty or unparseable inventory counts as 0; the game then lands in the
            // out-of-stock group, as does any value of 0 or below.
            if (null != optionalGameItemData.getInventory() && !"".equals(optionalGameItemData.getInventory())) {
                stock = NumberParseUtil.parseInt(optionalGameItemData.getInventory(), 0);
            }
            // 根据库存分类到有库存或无库存列表中
            if (stock > 0) {
                inStockList.add(optionalGameItemData);
            } else {
                outStockList.add(optionalGameItemData);
            }
        }
        // Generic arrays cannot be created, so a raw List array holds the two groups: index 0 in
        // stock, index 1 out of stock.
        return new List[]{inStockList, outStockList};
    }

    /**
     * 按热度降序
     */
    public List<OptionalPackageGame> sortDataByPopular(List<OptionalPackageGame> dataSelectGames) {
        // 获取库存信息
        List<OptionalPackageGame>[] lists = splitByInventory(dataSelectGames);
        List<OptionalPackageGame> inStockList = lists[0];
        List<OptionalPackageGame> outStockList = lists[1];
        // The counts are swapped (saleCount1 comes from item2), which sorts in descending order.
        // For example, with sales "120" and "80", compare(80, 120) is negative, so the 120 game
        // comes first; missing counts are 0 and sort last.
        Comparator<OptionalPackageGame> comparator = (item1, item2) -> {
            int saleCount1 = 0;
            int saleCount2 = 0;
            try {
                if (null != item2.getXl() && !"".equals(item2.getXl())) {
                    saleCount1 = NumberParseUtil.parseInt(item2.getXl(), 0);
                }
                if (null != item1.getXl() && !"".equals(item1.getXl())) {
                    saleCount2 = NumberParseUtil.parseInt(item1.getXl(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Integer.compare(saleCount1, saleCount2);
        };
        // Each group is sorted on its own and then joined, with in-stock games first.
        Collections.sort(inStockList, comparator);
        Collections.sort(outStockList, comparator);

        List<OptionalPackageGame> newList = new ArrayList<>();
        newList.addAll(inStockList);
        newList.addAll(outStockList);

        return newList;
    }

    /**
     * 按照发售时间升序
     */
    public List<OptionalPackageGame> sortDataByTime(List<OptionalPackageGame> dataSelectGames) {
        // 获取有库存的数据
        List<OptionalPackageGame>[] lists = splitByInventory(dataSelectGames);
        List<OptionalPackageGame> inStockList = lists[0];
        List<OptionalPackageGame> outStockList = lists[1];
        // Ascending by makeaddtime; missing or unparseable times count as 0 and sort first.
        Comparator<OptionalPackageGame> comparator = (item1, item2) -> {
            long makeaddtime1 = 0;
            long makeaddtime2 = 0;
            try {
                if (null != item1.getMakeaddtime() && !"".equals(item1.getMakeaddtime())) {
                    makeaddtime1 = NumberParseUtil.parseLong(item1.getMakeaddtime(), 0);
                }
                if (null != item2.getMakeaddtime() && !"".equals(item2.getMakeaddtime())) {
                    makeaddtime2 = NumberParseUtil.parseLong(item2.getMakeaddtime(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Long.compare(makeaddtime1, makeaddtime2);
        };
        Collections.sort(inStockList, comparator);
        Collections.sort(outStockList, comparator);
        List<OptionalPackageGame> newList = new ArrayList<>();
        newList.addAll(inStockList);
        newList.addAll(outStockList);
        return newList;
    }

    /**
     * 按价格处理，type 为 1 时升序，否则降序
     */
    public List<OptionalPackageGame> sortDataByPrice(List<OptionalPackageGame> dataSelectGames, int type) {
        // 获取有库存的数据
        List<OptionalPackageGame>[] lists = splitByInventory(dataSelectGames);
        List<OptionalPackageGame> inStockList = lists[0];
        List<OptionalPackageGame> outStockList = lists[1];
        Comparator<OptionalPackageGame> comparator;
        // Both comparators rely on getPrice's own compareTo; only the order of the operands
        // differs.
        if (type == 1) {
            // 升序
            comparator = (item1, item2) -> item1.getPrice().compareTo(item2.getPrice());
        } else {
            // 降序
            comparator = (item1, item2) -> item2.getPrice().compareTo(item1.getPrice());
        }
        Collections.sort(inStockList, comparator);
        Collections.sort(outStockList, comparator);
        List<OptionalPackageGame> newList = new ArrayList<>();
        newList.addAll(inStockList);
        newList.addAll(outStockList);
        return newList;
    }

    private void setCurMenuType(OptionalPackageMenu menu, int position) {
        // position must be a valid index into the type list, which holds because the pages are
        // built from that same list.
        OptionalPackageMenu.Type type = menu.getTypes().get(position);
        String typeId = type.getId();
        // 任选1款
        String num = menu.getCountLimit().get(typeId);
        if (num == null) {
            num = "0";
        }

        // 记录当前选择的菜单 id
        mViewModel.setCurTypeId(typeId);
        // Same tip text as the page header, styled in blue for the indicator bar.
        SpannableString spannableString = new SpannableString(ChineseUtils.translate("任选" + num + "款"));
        // 设置字体颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                mActivity.getResources().getColor(R.color.color_optional_package_blue));
        // Span end: two prefix characters plus the number's length.
        int offset = num.length() + 2;
        // 设置字体大小18sp
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(Utils.sp2px(mActivity, 18));
        // 加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(foregroundColorSpan, 2, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 2, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 2, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvIndicatorTips.setText(spannableString);
    }

    /**
     * Runs the Alipay SDK's payV2 with the order's payment string on an IO thread, because that
     * call blocks, and handles the resulting status on the main thread.
     */
    private void aliPay(OptionalCreateOrderData data) {
        try {
            UILApplication application = ApplicationUtil.getUILApplication(mActivity.getApplication());
            if (application != null) {
                // The application flag isPayClose is raised while the payment runs and lowered
                // when a status arrives.
                application.isPayClose = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Single.<String>create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(data.getAlipay(), true);
            // PayResult wraps the raw result map so its status can be read.
            emitter.onSuccess(new PayResult(result).getResultStatus());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    // Status "9000" or "8000" leads to order verification; any other status shows
                    // a failure toast.
                    if (TextUtils.equals(status, "9000") || TextUtils.equals(status, "8000")) {
                        // 验证订单
                        mViewModel.requestOrderData(data.getOrderSign());
                    } else {
                        // 支付失败
                        GlobalToast.showToast("支付失败");
                    }
                    UILApplication application = ApplicationUtil.getUILApplication(mActivity.getApplication());
                    if (application != null) {
                        application.isPayClose = false;
                    }
                }, throwable -> {
                    GlobalToast.showToast("支付时发生异常");
                });
    }

    /**
     * Builds a WeChat PayReq from the payment fields in the order response and sends it through an
     * API instance registered with that app id.
     */
    private void wechatPay(OptionalCreateOrderData data) {
        try {
            WxPayString wxPayString = data.getWxpay();
            String appId = wxPayString.getAppid();
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appId);
            api.registerApp(appId);

            if (null == mWxPayHandler) {
                mWxPayHandler = new OptionalPackageViewModel.WxPayHandler(mActivity, mViewModel);
            }
            // Installs this view's handler on the application on every call.
            ApplicationUtil.getUILApplication(mActivity.getApplication()).setSelectpayHandler(mWxPayHandler);

            UILApplication application = ApplicationUtil.getUILApplication(mActivity.getApplication());
            if (application != null) {
                application.isPayClose = true;
            }

            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = wxPayString.getPartnerid();
            request.prepayId = wxPayString.getPrepayid();
            request.nonceStr = wxPayString.getNoncestr();
            request.timeStamp = wxPayString.getTimestamp();
            request.packageValue = wxPayString.getPkg();
            request.sign = wxPayString.getSign();
            request.extData = "app data"; // optional
            api.sendReq(request);
        } catch (Exception ex) {
            // Any exception in this method ends in a single toast.
            GlobalToast.showToast("支付时发生异常");
        }
    }


    /**
     * Routes activity results by request code: address reload, H5 payment return, and payment-page
     * return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //地址切换
        if (requestCode == 114514 && resultCode == 1) {
            // The same request code the address and pay clicks pass to checkLogin.
            mViewModel.loadDefaultAddress();
        }
        // H5 支付返回，分发支付结果
        if (requestCode == 105 && data != null) {
            // The H5 result is tied to the order id from the last create-order response, and the
            // return handling stops here.
            String orderSn = formid;
            String callbackurl = data.getStringExtra("callbackUrl");
            PayManager.getInstance().dispatchH5PayResult(callbackurl, orderSn);
            return;
        }
        // 支付页面返回处理
        UILApplication application;
        // Request 100 with result 200 carries a JSON pay_result whose state, paymentSchema,
        // orderNum and errorDetail are passed on to PayManager; malformed JSON is only logged.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("pay_result");
            application = ApplicationUtil.getUILApplication(mActivity.getApplication());
            if (application != null) {
                application.isPayClose = true;
            }
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject object = new JSONObject(result);
                    String state = object.optString("state");
                    String paymentSchema = object.optString("paymentSchema");
                    String orderNum = object.optString("orderNum");
                    String errorDetail = object.optString("errorDetail");
                    PayManager.getInstance().dispatchAllPayResult(state, paymentSchema, orderNum, errorDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 创建弹出的view
     */
    private void showPopShareDialog() {
        // Analytics event for opening the share sheet.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享");
        final String str = DataHelper.getInstance(mActivity.getApplicationContext()).getInvitationInfo();
        String  shareUrl="";
        // The invitation code is appended as a union parameter, joined with & when the URL already
        // has a query and with ? otherwise.
        if(mShareUrl.contains("?")){
            shareUrl=mShareUrl+"&union="+str;
        }else{
            shareUrl=mShareUrl+"?union="+str;
        }
        final String finalShareUrl=shareUrl;
        dialogshare = new BottomSheetDialog(mActivity, R.style.BottomSheetEdit);
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_share_layout, null);
        LinearLayout weiboLayout = popView.findViewById(R.id.share_weobo);//微博
        LinearLayout qqLayout = popView.findViewById(R.id.share_qq);
        LinearLayout qqZoneLayout = popView.findViewById(R.id.share_qqzone);
        LinearLayout weixinLayout = popView.findViewById(R.id.share_weixin);
        LinearLayout weixinFriendLayout = popView.findViewById(R.id.share_weixinf);
        TextView cancelTv = popView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_shareCommand = popView.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = popView.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = popView.findViewById(R.id.tv_copyCommand);
        LinearLayout ll_second = popView.findViewById(R.id.ll_second);
        // The share command is built from "16", the package id and its title; copying it also
        // closes the sheet.
        final String command = ClipBoardUtil.getInstance().createStr(mActivity, "16", id, lbTitle);
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(command);
        tv_copyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(mActivity, command);
            dialogshare.dismiss();
        });

        // Store builds hide the Weibo entry and the second row of targets.
        if (DivideChannelUtil.getInstance().isStoreVersions(mActivity)) {
            weiboLayout.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            weiboLayout.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }
        final UMImage image = new UMImage(mActivity, mShareImg);
        weiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "微博");
                // Weibo shares the text plus the image and needs the app installed, otherwise a
                // toast appears; the sheet closes either way.
                boolean flag=InstallUtilTool.getInstance().isWeiboInstalled(mActivity);
                if(flag)
                    new ShareAction(mActivity).withMedia(image)
                            .withText(mShareWeiboTitle + finalShareUrl)
                            .setPlatform(SHARE_MEDIA.SINA).
                            setCallback(umShareListener).share();
                else
                    GlobalToast.showToast("未检测到微博");
                dialogshare.dismiss();
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "QQ");
                // QQ, QQ Zone and WeChat share a web card with title, description and thumbnail;
                // the Moments entry below uses its own title.
                UMWeb web = new UMWeb(finalShareUrl);
                web.setTitle(mShareTitle);
                web.setDescription(mShareDescription);
                web.setThumb(image);  //缩略图
                new ShareAction(mActivity).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ).
                        setCallback(umShareListener).share();

                dialogshare.dismiss();
            }
        });

        qqZoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "QQ空间");
                UMWeb web = new UMWeb(finalShareUrl);
                web.setTitle(mShareTitle);
                web.setDescription(mShareDescription);
                web.setThumb(image);  //缩略图
                new ShareAction(mActivity).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE).
                        setCallback(umShareListener).share();

                dialogshare.dismiss();
            }
        });

        weixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "微信");

                UMWeb web = new UMWeb(finalShareUrl);
                web.setTitle(mShareTitle);
                web.setDescription(mShareDescription);
                web.setThumb(image);
                new ShareAction(mActivity).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN).
                        setCallback(umShareListener).share();

                dialogshare.dismiss();
            }
        });
        weixinFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "微信朋友圈");
                UMWeb web = new UMWeb(finalShareUrl);
                web.setTitle(mShareWechatpyqTitle);
                web.setDescription(mShareDescription);
                web.setThumb(image);
                new ShareAction(mActivity).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                        setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });

        dialogshare.setContentView(popView);
        // The default sheet background is made transparent so the layout's own background shows
        // through.
        View bottomSheet = dialogshare.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) popView.getParent());
        // Measuring without limits and using that height as the peek height opens the sheet at its
        // natural height.
        popView.measure(0, 0);
        behavior.setPeekHeight(popView.getMeasuredHeight());
        dialogshare.show();
    }

    /**
     * Share fields start empty and are filled by bindData.
     */
    private String mShareDescription = "";
    private String mShareImg = "";
    private String mShareTitle = "";
    private String mShareUrl = "";
    private String mShareWechatpyqTitle = "";
    private String mShareWeiboTitle = "";
    /**
     * Package id, set in bindData and used in the share command.
     */
    private String id;//礼包编号
    /**
     * Title for the share command; empty until bindData runs.
     */
    private String lbTitle = "";

    //分享回调处理
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Favorites get their own toast; every message names the platform.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(platform + " 分享取消了");
        }
    };

    /**
     * Recreated on each call to showPopShareDialog.
     */
    private BottomSheetDialog dialogshare;

    /**
     * Splits the remaining milliseconds into two-digit days, hours, minutes and seconds. For
     * example, 90061000 ms gives 1 day, shown as "0" and "1"; hours 25 − 24 = 1; minutes 1501 −
     * 1500 = 1; seconds 90061 − 90060 = 1. At 100 days or more, the tens field shows several
     * digits.
     */
    private void updateCountDown(long millisUntilFinished) {
        long s = millisUntilFinished / (1000 * 60 * 60 * 24);
        long s11D = s / 10;
        long s11D1 = s % 10;
        long h = millisUntilFinished / (1000 * 60 * 60);
        long h11H = h - s * 24;
        long s11H = h11H / 10;
        long s11H1 = h11H % 10;
        long m = millisUntilFinished / (1000 * 60);
        long m11M = m - (s * 24 * 60 + h11H * 60);
        long s11M = m11M / 10;
        long s11M1 = m11M % 10;
        long mi = millisUntilFinished / 1000;
        long _mi = mi - (s * 24 * 60 * 60 + h11H * 60 * 60 + m11M * 60);
        long s11S = _mi / 10;
        long s11S1 = _mi % 10;
        mBinding.s11D0.setText(String.valueOf(s11D));
        mBinding.s11D1.setText(String.valueOf(s11D1));
        mBinding.s11H0.setText(String.valueOf(s11H));
        mBinding.s11H1.setText(String.valueOf(s11H1));
        mBinding.s11M0.setText(String.valueOf(s11M));
        mBinding.s11M1.setText(String.valueOf(s11M1));
        mBinding.s11S0.setText(String.valueOf(s11S));
        mBinding.s11S1.setText(String.valueOf(s11S1));
    }
    /**
     * 计算距目标时间（秒）的剩余毫秒数，不小于 0
     */
    public long calculateSecond(long seconds) {
        // Input is in seconds, and both times are scaled to milliseconds. For example, target 1060
        // and server time 1000 give 60000; a target already passed is clamped, so the result is 0.
        long endTime = seconds * 1000;
        long serviceTime = mActivity.getServiceTimeL() * 1000;
        if (endTime < serviceTime) endTime = serviceTime;
        return endTime-serviceTime;
    }

    /**
     * Handles a choice from the more-packages dialog by opening another package activity with that
     * id on top of this one.
     */
    @Override
    public void click(String id) {
        Intent intent=new Intent(mActivity, OptionalPackageActivity.class);
        intent.putExtra("id",id);
        mActivity.startActivity(intent);
    }
}
