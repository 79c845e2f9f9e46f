/*
 * Runs a page where the user picks games across up to three type tabs, sees them totalled in a
 * cart, pays for them and can share the page. initView inflates the layout into the activity's
 * root and wires the pay, cart and address controls; bindData then fills the page from
 * OptionalPackageActivityData and registers the OptionalPackageViewModel observers, so initView
 * must run first. Each type gets its own grid page in a ViewPager, and the tab headers follow both
 * header clicks and page changes. Paying goes from a pay-method click, through createRaiseOrder
 * and the create-order observer, to PayManager.startPay. payResultCallback then requests the order
 * state, whose observer clears the selection and opens the order list. A bottom-sheet share dialog
 * and a countdown based on the service time complete the page.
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
import android.text.Spanned;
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

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.OptionalPackageMoreDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.ViewPagerAdapter;
import com.midazo.MyView.dialog.PCoinActivityRulesDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.PayModeInfo;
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
import com.midazo.gamesstore.databinding.LayoutOptinalPackageRaisepriceBinding;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionalRaisePriceView implements OptionalPackageView, OptionalPackageMoreDialog.DialogListener {

    private ItemOptionalPackageSetMealBinding[] mPackageBindings;
    private final OptionalPackageActivity mActivity;
    private final ActivityOptionalPackageBinding mActBinding;
    private final OptionalPackageViewModel mViewModel;

    private BottomSheetDialog dialogshare;
    /**
     * The share fields start as empty strings and bindData overwrites them with whatever the
     * activity data returns. showPopShareDialog reads them when a platform button is pressed, and
     * of them it guards only mShareUrl against null.
     */
    private String mShareDescription = "";
    private String mShareImg = "";
    private String mShareTitle = "";
    private String mShareUrl = "";
    private String mShareWechatpyqTitle = "";
    private String mShareWeiboTitle = "";
    /**
     * Set in bindData. id and lbTitle feed the share command string. modid is passed to each grid
     * adapter by initHeaderView, so it must be assigned before initViewPager runs.
     */
    private String id;
    private String modid;
    private String lbTitle = "";
    /**
     * Created in initView. Nearly every method and listener here dereferences it, so nothing else
     * may run before initView.
     */
    private LayoutOptinalPackageRaisepriceBinding mBinding;

    /**
     * 当前选择的支付方式
     */
    private int currentPaySelect = 1;

    private String totlaPrice = "0";
    /**
     * Set just before startPay. Cleared when payResultCallback reports success, failure or a
     * launch failure, or when cancelTimer runs. While it is true, readOrderGoPay ignores further
     * pay requests.
     */
    private boolean isInPayProcess = false;
    /**
     * Created and started by bindData; cancelTimer is the only place that stops it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Last valid create-order response. onPaySuccess reads its order sign to request the final
     * order state, so it must still hold the current order when the payment callback arrives.
     */
    private OptionalCreateOrderData createOrderData;
    /**
     * Order id taken from the create-order response's order sign. onActivityResult hands it to
     * PayManager together with the H5 callback URL for request code 105.
     */
    private String formid;
    private String callbackurl;
    private OptionalPackageViewModel.WxPayHandler mWxPayHandler;

    /**
     * The one callback passed to every startPay call. Each final outcome clears isInPayProcess so
     * the next pay click can start a payment. On success it also asks the view model for the order
     * state, and the order observer in bindData finishes the flow. If createOrderData or its order
     * sign is null at that point, nothing is requested.
     */
    private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
        @Override
        public void onPaySuccess(String tradeNo, String payType, String result) {
            isInPayProcess = false;
            if (mViewModel != null && createOrderData != null && createOrderData.getOrderSign() != null) {
                mViewModel.requestOrderData(createOrderData.getOrderSign());
            }
        }
        @Override
        public void onPayFailed(String tradeNo, String payType, boolean needRetry) {
            // A failure is always shown to the user as a cancellation, whatever needRetry says.
            isInPayProcess = false;
            GlobalToast.showToastSafe("支付取消");
        }

        @Override
        public void onPayConfirming(String tradeNo) {
            // Only shows a toast. isInPayProcess stays true, so pay clicks stay blocked until
            // another outcome arrives or cancelTimer clears the flag.
            GlobalToast.showToastShort("支付结果确认中");
        }

        @Override
        public void onNeedQueryOrder(String tradeNo, String callbackUrl) {
            callbackurl = callbackUrl;
        }

        @Override
        public void onPayLaunchFailed(String message) {
            // The launch error message from PayManager is shown as given, and the flag is cleared
            // so the user can try again.
            isInPayProcess = false;
            GlobalToast.showToastShort(message);
        }
    };
    /**
     * Shared by every ShareAction in showPopShareDialog. It only reports each outcome with a toast
     * that includes the platform constant's name; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The favourite target is matched by its enum name so that it gets a "saved" message
            // instead of a "shared" one.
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
     * Only stores its collaborators; no view exists until initView inflates the layout.
     */
    public OptionalRaisePriceView(OptionalPackageActivity activity, ActivityOptionalPackageBinding binding, OptionalPackageViewModel viewModel) {
        mActivity = activity;
        mActBinding = binding;
        mViewModel = viewModel;
    }

    @Override
    public void initView() {
        // Inflates the page layout with the activity binding's root as parent, and keeps the
        // generated binding as the handle for every view used below.
        mBinding = LayoutOptinalPackageRaisepriceBinding.inflate(mActivity.getLayoutInflater(), mActBinding.getRoot());

        // verticalOffset equals minus the total scroll range only when the app bar is fully
        // scrolled up. In that state the indicator gets a solid white background, and at any other
        // offset it uses the drawable. Example: with a scroll range of 300 px, only an offset of
        // −300 gives white.
        mBinding.ablTopBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                mBinding.rlIndicator.setBackgroundResource(R.color.white);
            } else {
                mBinding.rlIndicator.setBackgroundResource(R.drawable.bg_optional_package_indicator);
            }
        });

        // currentPaySelect is written before the login check, so the create-order observer in
        // bindData, which runs later, knows the method. It maps 1 to the ALIPAY entry and 2 to the
        // WECHAT entry of the payment config. If checkLogin fails, no order is created. Its
        // request code 114514 is the one onActivityResult matches to reload the address.
        mBinding.llPayAlipay.setOnClickListener(v -> {
            currentPaySelect = 1;
            if (DataHelper.getInstance().checkLogin(mActivity, 114514)) {
                mViewModel.createRaiseOrder(1);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "支付方式", "支付宝");
            }
        });
        mBinding.llPayWechat.setOnClickListener(v -> {
            currentPaySelect = 2;
            if (DataHelper.getInstance().checkLogin(mActivity, 114514)) {
                mViewModel.createRaiseOrder(2);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "支付方式", "微信");
            }
        });

        // Reads the cart's current constraints from the activity root. An unset topToTop means the
        // cart is anchored above bgBottom, that is, open, so the click closes it; otherwise the
        // click opens it. The icon and both price texts share this toggle, while the mask can only
        // close the cart.
        View.OnClickListener translateCartListener = v -> {
            int id = mBinding.icCart.getRoot().getId();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mActBinding.getRoot());
            final boolean collapse = constraintSet.getConstraint(id).layout.topToTop == ConstraintLayout.LayoutParams.UNSET;
            cartToggleExpand(collapse);
        };
        mBinding.ivIcon.setOnClickListener(translateCartListener);
        mBinding.tvTotalPrice.setOnClickListener(translateCartListener);
        mBinding.tvOldPrice.setOnClickListener(translateCartListener);
        // The mask covers the page only while the cart is open, so tapping outside the cart closes
        // it.
        mBinding.ivMask.setOnClickListener(v -> cartToggleExpand(true));
        {
            LayoutOptionalPackageCartBinding binding = mBinding.icCart;
            //点击购物车 Root，空处理，防止事件穿透
            binding.ivBg.setOnClickListener(v -> {
                //nothing to do
            });
            // Tapping a cart row closes the cart and moves the pager to the page given by the
            // row's id. The id is parsed as an int with 0 as the fallback, so an unparsable id
            // lands on the first tab.
            mCartAdapter = new CartSelectedGameAdapter(id -> {
                cartToggleExpand(true);
                mBinding.vpOptionalPackage.setCurrentItem(NumberParseUtil.parseInt(id, 0));
            });
            binding.rvGoods.setAdapter(mCartAdapter);
            // Puts the spacing below every row except the last. This matches the spacing term in
            // updateCartGoodsHeight, so the computed list height fits the rows exactly.
            binding.rvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Spacing in pixels, computed once when the decoration is created.
                final int span = Utils.dp2px(mActivity, CART_ITEM_SPACING_DP);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1)
                        outRect.bottom = span;
                }
            });

            //选择收货地址
            binding.tvAddress.setOnClickListener(v -> {
                //页面下方弹出选择收货地址
                if (DataHelper.getInstance().checkLogin(v.getContext(), 114514)) {
                    // The picked address goes to the view model, and the getAddress observer in
                    // bindData writes it into tvAddress. A null pick only shows a prompt and keeps
                    // the previous address.
                    final SelectAddressDialog selectDialog = new SelectAddressDialog(mActivity);
                    selectDialog.setOnAddressSelectedListener((dialog, address) -> {
                        dialog.dismiss();
                        if (address != null) {
                            mViewModel.setAddress(address);
                        } else {
                            GlobalToast.showToast("请添加收货地址");
                        }
                    });
                    selectDialog.show();
                }
            });

            // Lets the cart's rule text scroll inside its own bounds instead of growing the cart.
            binding.tvRule.setMovementMethod(ScrollingMovementMethod.getInstance());
        }


        // Shows the more-packages button only when the result is non-null, its status is 1 and its
        // list has at least one entry. Any other status, or an empty list, hides the button, while
        // a null result leaves it as it was. The click listener captures this result, so each new
        // emission replaces the listener with one that holds the newer list.
        mViewModel.getMoreData().observe(mActivity, optionalPackageMoreDataDataResult -> {
            if (Objects.nonNull(optionalPackageMoreDataDataResult)) {
                if (optionalPackageMoreDataDataResult.getStatus() == 1) {
                    if (Objects.nonNull(optionalPackageMoreDataDataResult.getData())
                            && optionalPackageMoreDataDataResult.getData().getList().size() > 0) {
                        mBinding.ivMorePackage.setVisibility(View.VISIBLE);
                        mBinding.ivMorePackage.setOnClickListener(v -> {
                            OptionalPackageMoreDialog dialog = new OptionalPackageMoreDialog(mActivity);
                            // This object is the dialog's listener, so a pick arrives in click,
                            // which opens a page for the chosen id.
                            dialog.setDialogListener(this);
                            dialog.show();
                            dialog.setData(optionalPackageMoreDataDataResult.getData().getList());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "更多礼包");
                        });
                    } else {
                        mBinding.ivMorePackage.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.ivMorePackage.setVisibility(View.GONE);
                }
            }

        });
        // Starts the load whose result the observer above turns into the more-packages button.
        mViewModel.loadActivityList();
    }

    /**
     * Fills the page from one activity data object and registers every view-model observer used by
     * the page. Each call starts another countdown and adds another set of observers, and all of
     * them touch mBinding, so initView must have run first.
     */
    @Override
    public void bindData(OptionalPackageActivityData mActivityData) {
        // Glide loads the banner asynchronously into the header background and ties the request to
        // the activity's lifecycle.
        Glide.with(mActivity).load(mActivityData.getMbanner()).into(mBinding.ivBg);

        // modid and id are stored before initTab and initViewPager run, because initHeaderView
        // passes modid to every grid adapter and the share dialog reads id.
        modid = mActivityData.getModid();
        id = mActivityData.getId();
        lbTitle = mActivityData.getName();
        mViewModel.setModid(mActivityData.getModid(), mActivityData.getMid());
        mShareTitle = mActivityData.getShareTitle();
        mShareDescription = mActivityData.getShareDescription();
        mShareImg = mActivityData.getShareImg();
        mShareUrl = mActivityData.getShareUrl();
        mShareWechatpyqTitle = mActivityData.getShareWechatpyqTitle();
        mShareWeiboTitle = mActivityData.getShareWeiboTitle();

        // Records a page-view analytics event with the activity name and id.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "凤凰礼包页", mActivityData.getName(), mActivityData.getId());
        String ruleMsg;
        // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument form. Here
        // the rule is turned into plain text for the rules dialog, while the cart further down
        // keeps the styled Spanned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ruleMsg = Html.fromHtml(ChineseUtils.translate(mActivityData.getRule()), Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            ruleMsg = Html.fromHtml(ChineseUtils.translate(mActivityData.getRule())).toString();
        }
        mBinding.tvRule.setVisibility(View.VISIBLE);
        mBinding.viewRuleLine.setVisibility(View.VISIBLE);
        // ruleMsg is captured by the listener, so the dialog shows the rule from this bindData
        // call.
        mBinding.tvRule.setOnClickListener(v -> {
            PCoinActivityRulesDialog pCoinActivityRulesDialog = new PCoinActivityRulesDialog(mActivity);
            pCoinActivityRulesDialog.show();
            pCoinActivityRulesDialog.setMsg(ruleMsg);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "活动规则");
        });
        // initTab labels the tab headers and makes type 0 current before the pages exist;
        // initViewPager then builds one page per type.
        initTab(mActivityData);

        //标题
        {
            mBinding.tvTitle.setText(mActivityData.getName());
            mBinding.tvSecondTitle.setText(mActivityData.getEname());
        }

        //时间
        {
            // The defaults are 0, and parseLong falls back to 0, so an unparsable start or end
            // acts as epoch 0 in the comparison below.
            long startL = 0L, endL = 0L, currentL = 0L;
            final String start = mActivityData.getStarttime();
            final String end = mActivityData.getEndTime();
            try {
                startL = NumberParseUtil.parseLong(start, 0);
                endL = NumberParseUtil.parseLong(end, 0);
                currentL = mActivity.getServiceTimeL();
            } catch (Exception ignored) {
                //解析失败时保留已解析的值，当前时间按 0 处理
            }

            String key;
            long target = 0L;
            mBinding.clCountDown.setVisibility(View.VISIBLE);
            // Service time and both bounds are epoch seconds. Before the start, the timer counts
            // down to the start. From the start up to (not including) the end, it counts down to
            // the end. Every other case shows the ended text with
            // target 0.
            if (currentL < startL) {
                // calculateSecond already returns milliseconds, which is the unit CountDownTimer
                // expects. Example: a start 3,600 s after the service time gives a target of
                // 3,600,000 ms.
                target = calculateSecond(startL);
                key = "距活动开始还剩";
            } else if (currentL >= startL && currentL < endL) {
                target = calculateSecond(endL);
                key = "距活动结束还剩";
            } else {
                key = "活动已结束";
            }


            mBinding.tvTimeTitle.setText(ChineseUtils.translate(key));
            // When the activity has ended the target is 0, so the timer finishes at once and
            // onTick never runs; the digit views then keep whatever the layout shows. Otherwise
            // updateCountDown runs about every 1000 ms.
            countDownTimer = new CountDownTimer(target, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateCountDown(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        }

        //购物车
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Same API split as for the dialog text, but here the Spanned is kept so the cart
                // shows the rule's HTML styling.
                mBinding.icCart.tvRule.setText(Html.fromHtml(ChineseUtils.translate(mActivityData.getRule()), Html.FROM_HTML_MODE_COMPACT));
            } else {
                mBinding.icCart.tvRule.setText(Html.fromHtml(ChineseUtils.translate(mActivityData.getRule())));
            }
        }


        initViewPager(mActivityData);

        // Rebuilds the bottom bar from every selected game across all types: total1 sums old
        // prices, total2 sums current prices and size counts the games. Example: one game at old
        // 100 now 80 and one at old 60 now 50 give a count of 2, a total of 130, an old price of
        // 160.00 and a saving of 30. The saving keeps the scale of the inputs; only the old price
        // is forced to two decimals. A saving of zero or less hides the saving label.
        mViewModel.getSelectedGamesMap().observe(mActivity, map -> {
            BigDecimal total1 = BigDecimal.ZERO;
            BigDecimal total2 = BigDecimal.ZERO;
            int size = 0;
            boolean hasPhysical = false;
            for (Set<OptionalPackageGame> set : map.values()) {
                for (OptionalPackageGame g : set) {
                    total1 = total1.add(g.getOldPrice());
                    total2 = total2.add(g.getPrice());
                    size++;
                    // Type "2" marks a game that has to be shipped. One such game is enough to
                    // show the address rows in the cart.
                    if ("2".equals(g.getType()))
                        hasPhysical = true;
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

            mBinding.tvCount.setText(String.valueOf(size));
            mBinding.tvTotalPrice.setText(mActivity.getString(R.string.rmb_symbol_format, total2));
            mBinding.tvOldPrice.setText(mActivity.getString(R.string.gift_pack_old_price, total1.setScale(2, RoundingMode.HALF_UP).toString()));
            BigDecimal save = total1.subtract(total2);
            if (save.compareTo(BigDecimal.ZERO) > 0) {
                mBinding.tvSaveMoney.setText(ChineseUtils.translate("立省" + save));
                mBinding.tvSaveMoney.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSaveMoney.setVisibility(View.GONE);
            }
        });

        // A space follows only the name; province, city, area and street run together in one
        // block.
        mViewModel.getAddress().observe(mActivity, address -> {
            mBinding.icCart.tvAddress.setText(String.format("%s %s%s%s%s", address.name, address.province, address.city, address.area, address.address));
        });

        // A null list is still passed to the adapter and gives the cart list a height of 0.
        mViewModel.getTypedSelectedGames().observe(mActivity, listDataResult -> {
            mCartAdapter.setData(listDataResult);
            updateCartGoodsHeight(mBinding.icCart, listDataResult == null ? 0 : listDataResult.size());
        });

        // Checks run in this order. Results already marked used are skipped. Invalid results show
        // the exception message, or a generic retry text. Missing data, or a status other than 1,
        // shows a toast. Note that createOrderData is replaced as soon as the result is valid,
        // even if its status check then fails.
        mViewModel.getCreateOrderData().observe(mActivity, createOrderResult -> {
            if (createOrderResult.isUsed())
                return;

            if (!createOrderResult.validate()) {
                String msg;
                if (createOrderResult.getException() != null) {
                    msg = createOrderResult.getException().getMessage();
                } else {
                    msg = null;
                }
                GlobalToast.showToast(msg == null ? "请求失败，请重试" : msg);
                return;
            }

            createOrderData = createOrderResult.getData();
            if (createOrderData == null) {
                GlobalToast.showToast("下单失败，请重试");
                return;
            }
            if (createOrderData.getStatus() != 1) {
                GlobalToast.showToast(createOrderData.getMsg());
                return;
            }
            // Without an order sign, formid keeps its previous value, which onActivityResult would
            // then send for an H5 payment.
            if (createOrderData.getOrderSign() != null) {
                formid = createOrderData.getOrderSign().getOrderId();
            }

            // Takes paytype from the first non-null config entry whose type matches
            // currentPaySelect. If nothing matches, type stays empty and readOrderGoPay returns
            // without paying and without telling the user. The authkey, not the order id, is what
            // goes to startPay as its order argument.
            String authkey = createOrderData.getAuthkey();
            String type = "";
            if (createOrderData.getPaymentConfig() != null) {
                for (PayModeInfo info : createOrderData.getPaymentConfig()) {
                    if (info == null)
                        continue;
                    if (currentPaySelect == 1 && "ALIPAY".equals(info.type)) {
                        type = info.paytype;
                        break;
                    } else if (currentPaySelect == 2 && "WECHAT".equals(info.type)) {
                        type = info.paytype;
                        break;
                    }
                }
            }

            readOrderGoPay(authkey, type);
        });

        // Fires after onPaySuccess has requested the order state. Only a status string equal to
        // "1" counts as paid; any other status shows the server message and leaves the selection
        // in place.
        mViewModel.getOrderData().observe(mActivity, result -> {
            if (result.isUsed())
                return;

            if (!result.validate()) {
                String msg;
                if (result.getException() != null) {
                    msg = result.getException().getMessage();
                } else {
                    msg = null;
                }
                GlobalToast.showToast(msg == null ? "请求失败，请重试" : msg);
                return;
            }

            OptionalOrderSign data = result.getData();
            if (!TextUtils.equals(data.getStatus(), "1")) {
                GlobalToast.showToast(data.getMsg());
                return;
            }

            //清空选择，刷新页面
            mViewModel.clearSelection();

            // The selection flags live in the view model, so every grid adapter is told to redraw
            // after clearing. If the pager's adapter is not a ViewPagerAdapter, or its view list
            // is null, these early returns also skip opening the order page.
            if (!(mBinding.vpOptionalPackage.getAdapter() instanceof ViewPagerAdapter))
                return;
            List<View> viewList = ((ViewPagerAdapter) (mBinding.vpOptionalPackage.getAdapter())).getViewList();
            if (viewList == null)
                return;
            // Only XRecyclerView pages are refreshed; any other kind of child view is passed over.
            for (View c : viewList) {
                if (!(c instanceof XRecyclerView))
                    continue;
                RecyclerView recyclerView = ((XRecyclerView) c);
                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }

            //跳转到订单页面
            Intent orderintent = new Intent(mActivity, MyOrderActivity.class);
            // The order page gets extra "select" with value 0. The slide animation is set right
            // after startActivity so that it applies to this transition.
            orderintent.putExtra("select", 0);
            mActivity.startActivity(orderintent);
            mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Requests the default address now that the address observer is in place.
        mViewModel.loadDefaultAddress();
    }

    /**
     * The cart list shows at most three and a half rows, so a cut-off row shows there is more to
     * scroll. Row height and spacing are in dp and are converted with Utils.dp2px.
     */
    private static final float CART_MAX_VISIBLE_COUNT = 3.5f;
    private static final float CART_ITEM_HEIGHT_DP = 64f;
    private static final float CART_ITEM_SPACING_DP = 12f;
    private CartSelectedGameAdapter mCartAdapter;

    /**
     * Gives the cart list a height that fits its rows instead of letting it wrap. Examples: 0
     * games give 0; 2 games give 2×64 + 1×12 = 140 dp; 5 games cap at 3.5 rows, so 3.5×64 + 2.5×12
     * = 254 dp, rounded to whole pixels. A view without layout params is left unchanged.
     */
    private void updateCartGoodsHeight(LayoutOptionalPackageCartBinding binding, int goodsCount) {
        final ViewGroup.LayoutParams lp = binding.rvGoods.getLayoutParams();
        if (lp == null)
            return;

        if (goodsCount <= 0) {
            lp.height = 0;
        } else {
            final float visibleCount = goodsCount <= 3 ? (float) goodsCount : CART_MAX_VISIBLE_COUNT;
            final float itemHeight = Utils.dp2px(mActivity, CART_ITEM_HEIGHT_DP);
            final float spacing = Utils.dp2px(mActivity, CART_ITEM_SPACING_DP);
            float height = itemHeight * visibleCount;
            // The gaps count one fewer than the visible rows, including the half row. A single row
            // gets no gap.
            if (visibleCount > 1)
                height += (visibleCount - 1) * spacing;
            lp.height = Math.round(height);
        }
        // Setting the params again is what asks the list to lay itself out at the new height.
        binding.rvGoods.setLayoutParams(lp);
    }

    /**
     * Starts a payment only when a pay type was found and no payment is in progress. The flag is
     * set before startPay, so a double tap or a repeated create-order emission cannot launch a
     * second payment. The user token is read when the payment starts.
     */
    private void readOrderGoPay(String orderId, String type) {
        if (TextUtils.isEmpty(type))
            return;

        if (isInPayProcess)
            return;
        isInPayProcess = true;

        PayManager.getInstance().startPay(mActivity,
                orderId,
                type,
                DataHelper.getInstance().getUserinfo().getToken(),
                payResultCallback);
    }

    /**
     * Sets up as many as three tab headers, one per mod type. Each header has a selected view and
     * an unselected view that swap visibility, plus a line whose drawable marks the current tab.
     * The current type sent to the view model is the tab index as a string, with that type's num
     * as its limit. Counts other than 1, 2 or 3 set up no headers, although type 0 is still made
     * current whenever at least one type exists.
     */
    public void initTab(OptionalPackageActivityData mActivityData) {
        int tabCount = mActivityData.getMod_type().size();
        if (tabCount > 0) {
            mViewModel.setmCurTypeAndLimit("0", mActivityData.getMod_type().get(0).getNum());
        }
        switch (tabCount) {
            case 1: {
                mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                mBinding.plLibaoNoselect2.setVisibility(View.INVISIBLE);
                mBinding.plLibaoNoselect3.setVisibility(View.INVISIBLE);
                mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                mBinding.tvTitleLibao1.setText(mActivityData.getMod_type().get(0).getName());

                mBinding.vpOptionalPackage.setCurrentItem(0);
                mViewModel.setmCurTypeAndLimit("0", mActivityData.getMod_type().get(0).getNum());
                break;
            }
            case 2: {
                mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                mBinding.plLibaoNoselect3.setVisibility(View.INVISIBLE);
                mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                mBinding.tvTabLineTwo.setVisibility(View.VISIBLE);
                mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                mBinding.tvTitleLibao1.setText(mActivityData.getMod_type().get(0).getName());
                mBinding.tvTitleLibao2.setText(mActivityData.getMod_type().get(1).getName());

                // Each header click sets the visibility of both headers, moves the pager and
                // updates the current type. Clicks on the selected view also send an analytics
                // event with the type name.
                mBinding.plLibaoSelect.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);

                    mBinding.vpOptionalPackage.setCurrentItem(0);
                    mViewModel.setmCurTypeAndLimit("0", mActivityData.getMod_type().get(0).getNum());
                    String typeName = mActivityData.getMod_type().get(0).getName();
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", typeName);
                });
                mBinding.plLibaoNoselect.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.INVISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.vpOptionalPackage.setCurrentItem(0);
                    mViewModel.setmCurTypeAndLimit("0", mActivityData.getMod_type().get(0).getNum());
                });

                mBinding.plLibaoSelect2.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.vpOptionalPackage.setCurrentItem(1);
                    mViewModel.setmCurTypeAndLimit("1", mActivityData.getMod_type().get(1).getNum());
                    String typeName = mActivityData.getMod_type().get(1).getName();
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", typeName);
                });
                mBinding.plLibaoNoselect2.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.INVISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.vpOptionalPackage.setCurrentItem(1);
                    mViewModel.setmCurTypeAndLimit("1", mActivityData.getMod_type().get(1).getNum());
                });
                break;
            }
            case 3: {
                mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                mBinding.plLibaoNoselect3.setVisibility(View.VISIBLE);
                mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                mBinding.tvTabLineTwo.setVisibility(View.VISIBLE);
                mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                mBinding.tvTabLineThree.setVisibility(View.VISIBLE);
                mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);

                mBinding.tvTitleLibao1.setText(mActivityData.getMod_type().get(0).getName());
                mBinding.tvTitleLibao2.setText(mActivityData.getMod_type().get(1).getName());
                mBinding.tvTitleLibao3.setText(mActivityData.getMod_type().get(2).getName());

                mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                mBinding.tvTabLineTwo.setVisibility(View.VISIBLE);
                mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                mBinding.tvTabLineThree.setVisibility(View.VISIBLE);
                mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);

                // Same pattern for three headers: the clicked index's views and line are switched
                // to the selected look, the other two are switched off, and then the pager and the
                // view model follow.
                mBinding.plLibaoSelect.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect3.setVisibility(View.VISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.vpOptionalPackage.setCurrentItem(0);
                    mViewModel.setmCurTypeAndLimit("0", mActivityData.getMod_type().get(0).getNum());
                    String typeName = mActivityData.getMod_type().get(0).getName();
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", typeName);
                });
                mBinding.plLibaoNoselect.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect3.setVisibility(View.VISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.vpOptionalPackage.setCurrentItem(0);
                    mViewModel.setmCurTypeAndLimit("0", mActivityData.getMod_type().get(0).getNum());
                });

                mBinding.plLibaoSelect2.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect3.setVisibility(View.VISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.vpOptionalPackage.setCurrentItem(1);
                    mViewModel.setmCurTypeAndLimit("1", mActivityData.getMod_type().get(1).getNum());
                    String typeName = mActivityData.getMod_type().get(1).getName();
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", typeName);
                });
                mBinding.plLibaoNoselect2.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect3.setVisibility(View.VISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.vpOptionalPackage.setCurrentItem(1);
                    mViewModel.setmCurTypeAndLimit("1", mActivityData.getMod_type().get(1).getNum());
                });

                mBinding.plLibaoSelect3.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect3.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect3.setVisibility(View.INVISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.vpOptionalPackage.setCurrentItem(2);
                    mViewModel.setmCurTypeAndLimit("2", mActivityData.getMod_type().get(2).getNum());
                    String typeName = mActivityData.getMod_type().get(2).getName();
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", typeName);
                });
                mBinding.plLibaoNoselect3.setOnClickListener(v -> {
                    mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                    mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                    mBinding.plLibaoSelect3.setVisibility(View.VISIBLE);
                    mBinding.plLibaoNoselect3.setVisibility(View.INVISIBLE);
                    mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                    mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                    mBinding.vpOptionalPackage.setCurrentItem(2);
                    mViewModel.setmCurTypeAndLimit("2", mActivityData.getMod_type().get(2).getNum());
                });
                break;
            }
        }
    }

    /**
     * Builds one XRecyclerView page per mod type, each with its own adapter, sort header and
     * two-column grid. It installs the pages in a ViewPagerAdapter and keeps the tab headers in
     * step when the page changes by swipe or by code.
     */
    private void initViewPager(OptionalPackageActivityData mActivityData) {
        List<View> mList = new ArrayList<>();
        int tabCount = mActivityData.getMod_type().size();
        for (int i = 0; i < tabCount; i++) {
            XRecyclerView xRecyclerView = new XRecyclerView(mActivity);
            xRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // The page index is copied into a final local so the adapter's callback can move to
            // the following page.
            final int finalIndex = i;
            SelectGameRaisePriceAdapter gameRaisePriceAdapter = new SelectGameRaisePriceAdapter(mActivityData.getMod_type().get(i).getNode(), mViewModel) {

                // The adapter calls this with a game. If that game is not selected yet, the view
                // model drops its first selection and selects this one, so the selected count
                // stays the same, and the grid redraws. Either way the pager moves to the next
                // page after 200 ms. On the last page ViewPager clamps the index, so the page
                // stays where it is.
                @Override
                void onLimit(OptionalPackageGame data) {
                    if (!mViewModel.isGameSelected(data)) {
                        mViewModel.unselecrGameFirst();
                        mViewModel.selectRaisePriceGame(data);
                        notifyDataSetChanged();
                    } //切换tab
                    mBinding.vpOptionalPackage.postDelayed(() -> mBinding.vpOptionalPackage.setCurrentItem(finalIndex + 1), 200);
                }
            };
            xRecyclerView.setAdapter(gameRaisePriceAdapter);

            final List<OptionalPackageGame> nodes = mActivityData.getMod_type().get(i).getNode();
            // The header sorts the nodes and hands the sorted list to this adapter, so it can only
            // be built after the adapter exists.
            View headerView = initHeaderView(nodes, mActivityData.getMod_type().get(i).getNum(), gameRaisePriceAdapter);
            xRecyclerView.addHeaderView(headerView);

            GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
            xRecyclerView.setLayoutManager(manager);
            // Gives the two-column grid 13 dp outer margins and an 11 dp gap split between the two
            // neighbours. Each side gets dp11 / 2 by integer division. Every item also gets 7 dp
            // below it.
            xRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                final int dp13 = Utils.dp2px(mActivity, 13);
                final int dp11 = Utils.dp2px(mActivity, 11);
                final int dp7 = Utils.dp2px(mActivity, 7);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                        @NonNull RecyclerView.State state) {
                    // The cast relies on every child being laid out by the GridLayoutManager set
                    // above.
                    final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    if (layoutParams.getSpanIndex() == 0) {
                        outRect.right = dp11 / 2;
                        outRect.left = dp13;
                    } else {
                        outRect.left = dp11 / 2;
                        outRect.right = dp13;
                    }
                    outRect.bottom = dp7;
                }
            });

            mList.add(xRecyclerView);
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mList);
        mBinding.vpOptionalPackage.setAdapter(viewPagerAdapter);
        mBinding.vpOptionalPackage.setCurrentItem(0);//默认展示第一个tab
        // Mirrors the header state for both swipes and moves made by code; positions beyond 2 have
        // no case. Page 0 touches the second and third headers only when those tabs exist, so
        // headers for missing types are not made visible.
        mBinding.vpOptionalPackage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int tabCount = mActivityData.getMod_type().size();
                switch (position) {
                    case 0: {
                        mBinding.plLibaoSelect.setVisibility(View.VISIBLE);
                        mBinding.plLibaoNoselect.setVisibility(View.INVISIBLE);
                        mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                        if (tabCount == 2) {
                            mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                            mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                            mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                        } else if (tabCount > 2) {
                            mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                            mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                            mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                            mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                            mBinding.plLibaoNoselect3.setVisibility(View.VISIBLE);
                            mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                        }
                        // Each page change also sends the current type and its limit again, so the
                        // view model follows the visible page.
                        mViewModel.setmCurTypeAndLimit("0", mActivityData.getMod_type().get(0).getNum());
                        break;
                    }
                    case 1: {
                        mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                        mBinding.plLibaoSelect2.setVisibility(View.VISIBLE);
                        mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                        mBinding.plLibaoNoselect2.setVisibility(View.INVISIBLE);
                        mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                        mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                        if (tabCount > 2) {
                            mBinding.plLibaoSelect3.setVisibility(View.INVISIBLE);
                            mBinding.plLibaoNoselect3.setVisibility(View.VISIBLE);
                            mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                        }
                        mViewModel.setmCurTypeAndLimit("1", mActivityData.getMod_type().get(1).getNum());
                        break;
                    }
                    case 2: {
                        mBinding.plLibaoSelect.setVisibility(View.INVISIBLE);
                        mBinding.plLibaoSelect2.setVisibility(View.INVISIBLE);
                        mBinding.plLibaoSelect3.setVisibility(View.VISIBLE);
                        mBinding.plLibaoNoselect.setVisibility(View.VISIBLE);
                        mBinding.plLibaoNoselect2.setVisibility(View.VISIBLE);
                        mBinding.plLibaoNoselect3.setVisibility(View.INVISIBLE);

                        mBinding.tvTabLineOne.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                        mBinding.tvTabLineTwo.setBackgroundResource(R.drawable.bg_optinalpack_tabline_normal);
                        mBinding.tvTabLineThree.setBackgroundResource(R.drawable.bg_optinalpack_tabline);
                        mViewModel.setmCurTypeAndLimit("2", mActivityData.getMod_type().get(2).getNum());
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Stops the countdown. If a payment is still marked in progress, it asks PayManager to
     * dispatch a query timeout and then clears the flag, so no payment stays flagged after this
     * call.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isInPayProcess){
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }

    @Override
    public void share() {
        showPopShareDialog();
    }

    /**
     * true closes the cart by anchoring its top to the top of bgBottom, so it sits below that
     * edge; false opens it by anchoring its bottom to the top of bgBottom. Constraints are cloned
     * from the live layout so every other view keeps its place, and AutoTransition animates the
     * change over 200 ms.
     */
    private void cartToggleExpand(boolean b) {
        int id = mBinding.icCart.getRoot().getId();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mActBinding.getRoot());
        ConstraintSet.Layout layout = constraintSet.getConstraint(id).layout;
        if (b) {
            layout.topToTop = mBinding.bgBottom.getId();
            layout.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        } else {
            layout.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layout.bottomToTop = mBinding.bgBottom.getId();
        }
        AutoTransition transition = new AutoTransition();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition(mActBinding.getRoot(), transition);
        constraintSet.applyTo(mActBinding.getRoot());

        // The mask fades in as the cart opens and fades out as it closes. It is made visible first
        // so the fade-out can be seen, and it is set to GONE only when a closing fade ends, so it
        // stops catching taps.
        AlphaAnimation alpha = b ? new AlphaAnimation(1, 0) : new AlphaAnimation(0, 1);
        mBinding.ivMask.setVisibility(View.VISIBLE);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (b)
                    mBinding.ivMask.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        alpha.setDuration(200);
        mBinding.ivMask.startAnimation(alpha);
    }

    private void bindSetMeal(int pos, OptionalPackage optionalPackage) {
        ItemOptionalPackageSetMealBinding binding = mPackageBindings[pos - 1];
        final String imgName = new StringBuilder("bg_optional_package_set_meal_").append(pos).append("_selector").toString();
        binding.ivTitleBg.setImageResource(mActivity.getResources().getIdentifier(imgName, "drawable", mActivity.getPackageName()));
        final String ulName = new StringBuilder("ul_optional_package_set_meal_").append(pos).append("_selector").toString();
        binding.ivSelected.setImageResource(mActivity.getResources().getIdentifier(ulName, "drawable", mActivity.getPackageName()));
        binding.tvTitle.setText(optionalPackage.getTitle());
        binding.tvEngTitle.setText(optionalPackage.geteTitle());
        binding.tvSubtitle.setText(optionalPackage.getSubtitle());
        binding.tvPrice.setText(mActivity.getString(R.string.rmb_symbol_format, optionalPackage.getPrice()));
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> selectPackage(pos - 1));
    }

    private void selectPackage(int index) {
        OptionalPackageActivityData data = DataResult.requireValidateLiveData(mViewModel.getActivityData());
        if (data.getPackages() == null || data.getPackages().size() == 0)
            return;
        OptionalPackage op = data.getPackages().get(index);
        if (!mViewModel.setCurPackage(op))
            return;
        for (ItemOptionalPackageSetMealBinding binding : mPackageBindings) {
            //改变基础礼包区域，选中状态变化
            boolean selected = binding == mPackageBindings[index];
            binding.ivSelected.setSelected(selected);
            binding.ivTitleBg.setSelected(selected);
        }

        {//设置自选区域信息
            //当前选中的礼包的 mid
            final String mid = op.getMid();
            if (data.getMod_type() == null) return;
            initPackageView(data.getPackageMenu().get(mid), data.getPackageGames().get(mid), data);
            //设置合计金额
            mBinding.tvTotalPrice.setText(mActivity.getString(R.string.rmb_symbol_format, op.getPrice()));
            totlaPrice = op.getPrice();
        }
    }

    /**
     * Builds the sort header for one page: three sort buttons and a tip showing the required
     * count. The sort state is kept in a one-element array because the click lambdas have to
     * change it: 0 means price sort is off, 1 ascending, 2 descending. The popular order is
     * applied at once, so every page starts out sorted that way.
     */
    private View initHeaderView(List<OptionalPackageGame> nodes, String num, SelectGameRaisePriceAdapter adapter) {
        //headerView
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_optionalpack_recycleview, null);
        TextView mostTV = (TextView) headerView.findViewById(R.id.tv_mostPopular);
        TextView issuTV = (TextView) headerView.findViewById(R.id.tv_issueDate);
        ConstraintLayout priceLayout = (ConstraintLayout) headerView.findViewById(R.id.cl_sortByPrice);
        TextView priceTV = (TextView) headerView.findViewById(R.id.tv_sortByPrice);
        ImageView priceImageView = (ImageView) headerView.findViewById(R.id.iv_priceimg);
        TextView tipsTV = (TextView) headerView.findViewById(R.id.tv_tips);
        ImageView markImageView = (ImageView) headerView.findViewById(R.id.view_img);

        final int[] ariseNum = {0};
        adapter.setData(sortData(1, 0, nodes), modid);
        adapter.notifyDataSetChanged();

        // Choosing popular or newest resets the price state to 0, so the next price click starts
        // with ascending.
        mostTV.setOnClickListener(v -> {
            mostTV.setBackgroundResource(R.drawable.btn_optionalpack_sort);
            mostTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sort));

            issuTV.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            issuTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));

            priceLayout.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            priceTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));
            priceImageView.setImageResource(R.drawable.ic_optionalpack_sort_normal);
            ariseNum[0] = 0;

            adapter.setData(sortData(1, 0, nodes), modid);
            adapter.notifyDataSetChanged();
        });
        issuTV.setOnClickListener(v -> {
            mostTV.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            mostTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));

            issuTV.setBackgroundResource(R.drawable.btn_optionalpack_sort);
            issuTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sort));

            priceLayout.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            priceTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));
            priceImageView.setImageResource(R.drawable.ic_optionalpack_sort_normal);
            ariseNum[0] = 0;

            adapter.setData(sortData(2, 0, nodes), modid);
            adapter.notifyDataSetChanged();
        });

        priceLayout.setOnClickListener(v -> {
            mostTV.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            mostTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));

            issuTV.setBackgroundResource(R.drawable.btn_optionalpack_sort_normal);
            issuTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sortNormale));

            priceLayout.setBackgroundResource(R.drawable.btn_optionalpack_sort);
            priceTV.setTextColor(mActivity.getResources().getColor(R.color.color_optinal_sort));
            // Price clicks cycle: from 0 or 2 they go to ascending (sortData 3, 1), and from 1
            // they go to descending (3, 2). Example: three clicks in a row give ascending,
            // descending, ascending, with the arrow icon changing to match.
            if (ariseNum[0] == 1) {
                priceImageView.setImageResource(R.drawable.ic_optionalpack_sort_down);
                ariseNum[0] = 2;
                adapter.setData(sortData(3, 2, nodes), modid);
                adapter.notifyDataSetChanged();

            } else if (ariseNum[0] == 2) {
                priceImageView.setImageResource(R.drawable.ic_optionalpack_sort_up);
                ariseNum[0] = 1;
                adapter.setData(sortData(3, 1, nodes), modid);
                adapter.notifyDataSetChanged();
            } else {
                priceImageView.setImageResource(R.drawable.ic_optionalpack_sort_up);
                ariseNum[0] = 1;
                adapter.setData(sortData(3, 1, nodes), modid);
                adapter.notifyDataSetChanged();
            }

        });

        // A num of 0, or one that does not parse, hides both the tip and its mark.
        int numpet = NumberParseUtil.parseInt(num, 0);

        if (numpet == 0) {
            tipsTV.setVisibility(View.GONE);
            markImageView.setVisibility(View.GONE);
        } else {
            tipsTV.setVisibility(View.VISIBLE);
            markImageView.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(ChineseUtils.translate("必选" + num + "件"));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.price_red_light));
            // The span indices are counted on the untranslated text "必选" + num: two prefix
            // characters, then num. Example: num "12" styles indexes 2 to 4 red, 18 sp and bold.
            int endIndex = num.length() + 2;
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Utils.sp2px(mActivity, 18));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(foregroundColorSpan, 2, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(absoluteSizeSpan, 2, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, 2, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsTV.setText(spannableString);
        }

        return headerView;
    }

    /**
     * pos 1 sorts by popularity, 2 by release time, and 3 by price, where orderType 1 means
     * ascending and any other value descending. Any other pos gives an empty list. Each variant
     * builds a new list and leaves the input list untouched.
     */
    public List<OptionalPackageGame> sortData(int pos, int orderType, List<OptionalPackageGame> list) {
        List<OptionalPackageGame> datalist = new ArrayList<>();
        if (pos == 1) {//最受欢迎排序
            datalist = sortDataByPopular(list);
        } else if (pos == 2) {//最新排序
            datalist = sortDataByTime(list);
        } else if (pos == 3) {//价格排序 orderType 1 升序 2 倒序
            datalist = sortDataByPrice(list, orderType);
        }
        return datalist;
    }

    //销量排序 库存是0的最后排
    public List<OptionalPackageGame> sortDataByPopular(List<OptionalPackageGame> list) {
        // Games whose parsed inventory is positive come first. Empty, missing, unparsable or zero
        // inventory puts a game in the second group. Each group is ordered by xl, highest first,
        // with a missing or unparsable xl counting as 0. Collections.sort is stable, so ties keep
        // their input order. Example: in-stock xl values 5, 12 and empty become 12, 5, empty.
        List<OptionalPackageGame> newlist = new ArrayList<>();
        List<OptionalPackageGame> Preorderlist = new ArrayList<>();
        List<OptionalPackageGame> Instocklist = new ArrayList<>();
        for (OptionalPackageGame data : list) {
            int inventoryNum = 0;
            if (data.getInventory() != null && !"".equals(data.getInventory())) {
                inventoryNum = NumberParseUtil.parseInt(data.getInventory(), 0);
            }

            if (inventoryNum > 0) {
                Instocklist.add(data);
            } else {
                Preorderlist.add(data);
            }
        }
        Collections.sort(Instocklist, new Comparator<OptionalPackageGame>() {
            @Override
            public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                int new_o2 = 0;
                int new_o1 = 0;
                try {
                    if (o2.getXl() != null && !"".equals(o2.getXl())) {
                        new_o2 = NumberParseUtil.parseInt(o2.getXl(), 0);
                    }
                    if (o1.getXl() != null && !"".equals(o1.getXl())) {
                        new_o1 = NumberParseUtil.parseInt(o1.getXl(), 0);
                    }

                } catch (Exception e) {
                    new_o1 = 0;
                }

                // Turns the difference into its sign, which puts the larger xl first.
                int i = new_o2 - new_o1;
                if (i > 0) {
                    return 1;
                } else if (i == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        Collections.sort(Preorderlist, new Comparator<OptionalPackageGame>() {
            @Override
            public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                int new_o2 = 0;
                int new_o1 = 0;
                try {
                    if (o2.getXl() != null && !"".equals(o2.getXl())) {
                        new_o2 = NumberParseUtil.parseInt(o2.getXl(), 0);
                    }
                    if (o1.getXl() != null && !"".equals(o1.getXl())) {
                        new_o1 = NumberParseUtil.parseInt(o1.getXl(), 0);
                    }
                } catch (Exception e) {
                    new_o1 = 0;
                }
                int i = new_o2 - new_o1;
                if (i > 0) {
                    return 1;
                } else if (i == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // In-stock games are always listed before the second group, whatever the sort key.
        newlist.addAll(Instocklist);
        newlist.addAll(Preorderlist);
        return newlist;
    }

    //发售时间排序（makeaddtime 升序），库存是0的最后排
    public List<OptionalPackageGame> sortDataByTime(List<OptionalPackageGame> list) {
        // Uses the same split by inventory. Within each group makeaddtime ascends, and a missing
        // value counts as 0, so such games lead their group.
        List<OptionalPackageGame> newlist = new ArrayList<>();
        List<OptionalPackageGame> Preorderlist = new ArrayList<>();
        List<OptionalPackageGame> Instocklist = new ArrayList<>();
        for (OptionalPackageGame data : list) {
            int inventoryNum = 0;
            if (data.getInventory() != null && !"".equals(data.getInventory())) {
                inventoryNum = NumberParseUtil.parseInt(data.getInventory(), 0);
            }

            if (inventoryNum > 0) {
                Instocklist.add(data);
            } else {
                Preorderlist.add(data);
            }
        }

        Collections.sort(Instocklist, new Comparator<OptionalPackageGame>() {
            @Override
            public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                Long new_o1 = 0L;
                Long new_o2 = 0L;
                try {
                    if (o1.getMakeaddtime() != null && !"".equals(o1.getMakeaddtime())) {

                        new_o1 = NumberParseUtil.parseLong(o1.getMakeaddtime(), 0);
                    }

                    if (o2.getMakeaddtime() != null && !"".equals(o2.getMakeaddtime())) {

                        new_o2 = NumberParseUtil.parseLong(o2.getMakeaddtime(), 0);
                    }
                } catch (Exception e) {
                    //解析失败的按 0 比较
                }

                return new_o1.compareTo(new_o2);
            }
        });
        Collections.sort(Preorderlist, new Comparator<OptionalPackageGame>() {
            @Override
            public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                Long new_o1 = 0L;
                Long new_o2 = 0L;
                try {
                    if (o1.getMakeaddtime() != null && !"".equals(o1.getMakeaddtime())) {

                        new_o1 = NumberParseUtil.parseLong(o1.getMakeaddtime(), 0);
                    }

                    if (o2.getMakeaddtime() != null && !"".equals(o2.getMakeaddtime())) {

                        new_o2 = NumberParseUtil.parseLong(o2.getMakeaddtime(), 0);
                    }
                } catch (Exception e) {
                    //解析失败的按 0 比较
                }

                return new_o1.compareTo(new_o2);
            }
        });
        newlist.addAll(Instocklist);
        newlist.addAll(Preorderlist);

        return newlist;
    }

    //价格排序 orderType 1 升序，其他降序，库存是0的最后排
    public List<OptionalPackageGame> sortDataByPrice(List<OptionalPackageGame> list, int orderType) {
        // Uses the same split by inventory. Prices are compared with compareTo, ascending for
        // orderType 1 and descending for any other value; the header passes 2 to get descending.
        List<OptionalPackageGame> newlist = new ArrayList<>();
        List<OptionalPackageGame> Preorderlist = new ArrayList<>();
        List<OptionalPackageGame> Instocklist = new ArrayList<>();
        for (OptionalPackageGame data : list) {
            int inventoryNum = 0;
            if (data.getInventory() != null && !"".equals(data.getInventory())) {
                inventoryNum = NumberParseUtil.parseInt(data.getInventory(), 0);
            }

            if (inventoryNum > 0) {
                Instocklist.add(data);
            } else {
                Preorderlist.add(data);
            }
        }
        if (orderType == 1) {
            Collections.sort(Instocklist, new Comparator<OptionalPackageGame>() {
                @Override
                public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                    return o1.getPrice().compareTo(o2.getPrice());
                }
            });
            Collections.sort(Preorderlist, new Comparator<OptionalPackageGame>() {
                @Override
                public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                    return o1.getPrice().compareTo(o2.getPrice());
                }
            });
        } else {
            Collections.sort(Instocklist, new Comparator<OptionalPackageGame>() {
                @Override
                public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                    return o2.getPrice().compareTo(o1.getPrice());
                }
            });

            Collections.sort(Preorderlist, new Comparator<OptionalPackageGame>() {
                @Override
                public int compare(OptionalPackageGame o1, OptionalPackageGame o2) {
                    return o2.getPrice().compareTo(o1.getPrice());
                }
            });

        }

        newlist.addAll(Instocklist);
        newlist.addAll(Preorderlist);
        return newlist;
    }

    private void initPackageView(OptionalPackageMenu menu, Map<String, List<OptionalPackageGame>> games, OptionalPackageActivityData data) {
    }

    private void setCurMenuType(OptionalPackageMenu menu, int index) {
        String curTypeId = menu.getTypes().get(index).getId();
        String limit = menu.getCountLimit().get(curTypeId);
        if (limit == null) limit = "0";

        mViewModel.setCurTypeId(curTypeId);
        SpannableString ss = new SpannableString(ChineseUtils.translate("任选" + limit + "款"));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_optional_package_blue));
        int endIndex = limit.length() + 2;
        AbsoluteSizeSpan fontSizeSpan = new AbsoluteSizeSpan(Utils.sp2px(mActivity, 18));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(colorSpan, 2, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(fontSizeSpan, 2, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(boldSpan, 2, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvIndicatorTips.setText(ss);
    }

    /**
     * Handles three kinds of result. Login request code 114514 with result 1 reloads the default
     * address. Code 105 with data forwards the H5 callback URL and formid to PayManager. Code 100
     * with result 200 parses the pay_result JSON. The login check is a separate if, so it does not
     * depend on the payment branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 114514 && resultCode == 1) {
            mViewModel.loadDefaultAddress();
        }

        //H5支付
        if (requestCode == 105 && data != null) {
            // formid is the order id stored by the create-order observer.
            String orderID = formid;
            String callbackUrl = data.getStringExtra("callbackUrl");
            PayManager.getInstance().dispatchH5PayResult(callbackUrl, orderID);

        } else if (requestCode == 100 && resultCode == 200 && data != null) {
            //支付结果
            Bundle extras = data.getExtras();
            String payString = extras.getString("pay_result");
            // The application's isPayClose flag is set before the parsed result is dispatched.
            UILApplication uilApplication = ApplicationUtil.getUILApplication(mActivity.getApplication());
            if (uilApplication != null) {
                uilApplication.isPayClose = true;
            }
            if (!TextUtils.isEmpty(payString)) {
                try {
                    JSONObject jsonObject = new JSONObject(payString);
                    // optString turns missing keys into empty strings. A payload that is not JSON
                    // is only logged, and no result is dispatched.
                    String state = jsonObject.optString("state");
                    String paymentSchema = jsonObject.optString("paymentSchema");
                    String orderNum = jsonObject.optString("orderNum");
                    String errorDetail = jsonObject.optString("errorDetail");//状态码和错误信息
                    PayManager.getInstance().dispatchAllPayResult(state, paymentSchema, orderNum, errorDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 分享到社交弹窗
     */
    private void showPopShareDialog() {
        // Builds a new bottom-sheet share dialog on every call. The invite code is added as a
        // union query parameter: a URL that already contains ? gets &union=, and any other URL
        // gets ?union=. So "page?a=1" becomes "page?a=1&union=code", and a null URL becomes
        // "?union=code".
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享");
        String invite = DataHelper.getInstance(mActivity.getApplicationContext()).getInvitationInfo();
        String share_url = mShareUrl == null ? "" : mShareUrl;
        final String newUrl;
        if (share_url.contains("?")) {
            newUrl = share_url + "&union=" + invite;
        } else {
            newUrl = share_url + "?union=" + invite;
        }
        //弹窗内容 + 复制码
        dialogshare = new BottomSheetDialog(mActivity, R.style.BottomSheetEdit);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_share_layout, null);
        LinearLayout weiboLay = (LinearLayout) contentView.findViewById(R.id.share_weobo);
        LinearLayout qqLay = (LinearLayout) contentView.findViewById(R.id.share_qq);
        LinearLayout qqzroneLay = (LinearLayout) contentView.findViewById(R.id.share_qqzone);
        LinearLayout weixinLay = (LinearLayout) contentView.findViewById(R.id.share_weixin);
        LinearLayout weixinfLay = (LinearLayout) contentView.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel = (TextView) contentView.findViewById(R.id.dialog_comment_cancel);

        final LinearLayout llShareCommand = (LinearLayout) contentView.findViewById(R.id.ll_shareCommand);
        final TextView tvShareCommand = (TextView) contentView.findViewById(R.id.tv_shareCommand);
        final TextView tvCopyCommand = (TextView) contentView.findViewById(R.id.tv_copyCommand);
        final LinearLayout llSecond = (LinearLayout) contentView.findViewById(R.id.ll_second);
        //分享口令，点击复制后关闭弹窗
        final String str = ClipBoardUtil.getInstance().createStr(mActivity, "16", id, lbTitle);
        llShareCommand.setVisibility(View.VISIBLE);
        tvShareCommand.setText(str);
        tvCopyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(mActivity, str);
            dialogshare.dismiss();
        });
        // Store builds hide the first platform button and the second row of buttons.
        if (DivideChannelUtil.getInstance().isStoreVersions(mActivity)) {
            weiboLay.setVisibility(View.GONE);
            llSecond.setVisibility(View.GONE);
        } else {
            weiboLay.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
        }


        // One thumbnail built from mShareImg is used by every platform button.
        UMImage thumb = new UMImage(mActivity, mShareImg);
        weiboLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "微博");
                if (InstallUtilTool.getInstance().isWeiboInstalled(mActivity)) {
                    // This platform gets plain text made of its own title with the URL appended,
                    // plus the image, and only when its app is installed. The dialog closes either
                    // way.
                    new ShareAction(mActivity).withMedia(thumb).withText(mShareWeiboTitle + newUrl).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }

                dialogshare.dismiss();
            }
        });
        qqLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "QQ");
                // The remaining platforms get a web card with a title, description and thumbnail;
                // the moments target uses its own title field.
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(mShareTitle);
                //描述
                web.setDescription(mShareDescription);
                web.setThumb(thumb);
                new ShareAction(mActivity).withMedia(web).withText("来自星辰互娱移动客户端").setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        qqzroneLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "QQ空间");
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(mShareTitle);
                //描述
                web.setDescription(mShareDescription);
                web.setThumb(thumb);
                new ShareAction(mActivity).withMedia(web).withText("来自星辰互娱移动客户端").setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        weixinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "微信");
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(mShareTitle);
                //描述
                web.setDescription(mShareDescription);
                web.setThumb(thumb);
                new ShareAction(mActivity).withMedia(web).withText("来自星辰互娱移动客户端").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        weixinfLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选礼包", "分享", "微信朋友圈");
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(mShareWechatpyqTitle);
                //描述
                web.setDescription(mShareDescription);
                web.setThumb(thumb);
                new ShareAction(mActivity).withMedia(web).withText("来自星辰互娱移动客户端").setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        dialogshare.setContentView(contentView);
        // The sheet's container is made transparent so the layout's own background shows through.
        View bottomSheet = dialogshare.getWindow().
                findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        // measure(0, 0) measures without limits, so the peek height equals the content's full
        // measured height and the sheet opens showing every row.
        contentView.measure(0, 0);
        behavior.setPeekHeight(contentView.getMeasuredHeight());
        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();
    }

    //时间
    private void updateCountDown(long millisUntilFinished) {
        // Splits the remaining milliseconds into days, hours, minutes and seconds, each shown as a
        // tens digit and a units digit. Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
        // second, so the days show 0 and 1. A value of 100 days or more puts a multi-digit number
        // in the tens view.
        Long days = millisUntilFinished / (1000 * 60 * 60 * 24);
        Long dm0 = days / 10;
        Long dm1 = days % 10;
        Long hours = (millisUntilFinished / (1000 * 60 * 60)) - days * 24;//去掉天数后的小时
        Long hm0 = hours / 10;
        Long hm1 = hours % 10;
        Long mintues = (millisUntilFinished / (1000 * 60)) - (days * 24 * 60) - (hours * 60);//去掉天数和小时后的分钟
        Long mim0 = mintues / 10;
        Long mim1 = mintues % 10;
        Long seconds = (millisUntilFinished / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (mintues * 60);//去掉天数，小时，分钟后的秒数
        Long ss0 = seconds / 10;
        Long ss1 = seconds % 10;

        //天
        mBinding.s11D0.setText(String.valueOf(dm0));
        mBinding.s11D1.setText(String.valueOf(dm1));
        //小时
        mBinding.s11H0.setText(String.valueOf(hm0));
        mBinding.s11H1.setText(String.valueOf(hm1));
        //分钟
        mBinding.s11M0.setText(String.valueOf(mim0));
        mBinding.s11M1.setText(String.valueOf(mim1));
        //秒
        mBinding.s11S0.setText(String.valueOf(ss0));
        mBinding.s11S1.setText(String.valueOf(ss1));
    }

    /**
     * Takes a target in epoch seconds and returns the milliseconds from the service time to it.
     * Both times are formatted to a seconds-precision string in the default time zone and parsed
     * back, so sub-second parts are dropped and the zone cancels out. A parse failure returns 0,
     * which gives the countdown no ticks. Example: a target 1,000 s after the service time returns
     * 1,000,000.
     */
    public long calculateSecond(long startAtTime) {//计算倒计时
        long millisSystem = mActivity.getServiceTimeL() * 1000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String startTime = formatter.format(startAtTime * 1000);
        String endTime = formatter.format(millisSystem);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diffDays, diffHours, diffMin, diffSec, diffMillis;
        try {
            Date startDate = df.parse(startTime);
            Date endDate = df.parse(endTime);
            diffMillis = startDate.getTime() - endDate.getTime();
            //天
            diffDays = diffMillis / (24 * 60 * 60 * 1000);
            //去掉天数的剩余小时
            diffHours = diffMillis / (60 * 60 * 1000) - diffDays * 24;
            //去掉小时和天数的剩余的分钟
            diffMin = (diffMillis / (60 * 1000)) - diffDays * 24 * 60 - diffHours * 60;
            //去掉分钟，小时和天数的剩余秒数
            diffSec = diffMillis / 1000 - diffDays * 24 * 60 * 60 - diffHours * 60 * 60 - diffMin * 60;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return diffMillis;
    }

    /**
     * Callback from the more-packages dialog: opens another page for the chosen id and does not
     * finish this one.
     */
    @Override
    public void click(String id) {
        Intent intent = new Intent(mActivity, OptionalPackageActivity.class);
        intent.putExtra("id", id);
        mActivity.startActivity(intent);
    }


}
