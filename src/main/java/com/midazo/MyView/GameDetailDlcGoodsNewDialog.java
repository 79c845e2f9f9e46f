/*
 * Builds the bottom purchase sheet for a game product and relays each buyer choice to the owning
 * fragment through OnConfirmCallback. The fragment constructs it, chains setCallback and
 * setProduct, then pushes price state in through setPayInfo, setCoupon, setPcoin, setAllowance and
 * setPhoneNum, each of which rewrites labels and re-wires click listeners on the same binding.
 * Buyer actions such as buying, payment method, coupon, P-coin count, allowance and phone go back
 * out through the callback, while the cart and alternate buy views call fragment methods directly.
 * The isProcessing flag, set through setProcessing, makes most of these listeners ignore taps
 * while it is true.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.dialog.newcoupon.AllowanceDeductionDialog;
import com.midazo.MyView.dialog.newcoupon.PcoinDeductionDialog;
import com.midazo.MyView.dialog.newcoupon.PhoneInputDialog;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCouponData;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.newcoupon.PaymentMethodAdapter;
import com.midazo.gamesstore.databinding.DialogGameDetailSelectGoodsBinding;
import com.midazo.gamesstore.databinding.ItemGameDetailSelectGoodsOptionBinding;
import com.midazo.gamesstore.home.AppXYActivity;
import com.midazo.gamesstore.home.GameDetailDlcFragment;
import com.midazo.gamesstore.home.GameDetailDlcViewModel;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.PhoneToolsUtil;
import com.midazo.gamesstore.tool.PriceFormatUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDetailDlcGoodsNewDialog extends Dialog {
    private final Object mPlatformTag = new Object();
    /**
     * The same drawable serves as the placeholder while an image loads and as the image shown when
     * a load fails.
     */
    private final RequestOptions mReqOptions = new RequestOptions()
            .placeholder(R.drawable.error_172)
            .error(R.drawable.error_172);
    private final DialogGameDetailSelectGoodsBinding mBinding;
    /**
     * Filled once in the constructor with the display's real size, which includes the system bars;
     * onStart subtracts them.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    /**
     * Owning fragment; it supplies the activity, resources and navigation, so it must be attached
     * to an activity when the dialog is built and whenever a listener fires.
     */
    private GameDetailDlcFragment context;

    private GameProduct mCurrentProduct;
    private OnConfirmCallback mCallback;
    /**
     * Reset to 1 whenever setProduct receives a different product.
     */
    private int mQuantity = 1;
    private GameCouponData currentCouponData;
    private String steamBuyId = "";
    private boolean isContainSteamBuy = false;
    /**
     * Holds the last list given to setPayInfo, which may be null if the caller passed null.
     */
    private List<PayModeInfo> vPayModes = new ArrayList<>();
    /**
     * 处理中，一种处理操作进行的过程中应当暂时禁用其它操作的响应
     */
    private boolean isProcessing = false;

    /**
     * Requires the fragment to be attached, since both the Dialog super call and the WindowManager
     * lookup use its activity. The window is pinned to the bottom with a slide animation and a
     * transparent background. Outside-touch cancel is off because the root touch listener set in
     * onStart handles taps above the body with hide() instead.
     */
    public GameDetailDlcGoodsNewDialog(GameDetailDlcFragment context) {
        super(context.getActivity());
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().
                getRealMetrics(mDisplayMetrics);
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        super.setCanceledOnTouchOutside(false);

        // Inflate and set the content before initView, which wires listeners on the binding's
        // views.
        mBinding = DialogGameDetailSelectGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initHead(GameProduct product) {
    }

    /**
     * Inflating with attachToParent true adds the option to parent at once; getRoot still returns
     * the new TextView, which then gets the title and the click listener.
     */
    private TextView inflateOption(ViewGroup parent, String title, View.OnClickListener listener) {
        TextView option = ItemGameDetailSelectGoodsOptionBinding.inflate(getLayoutInflater(), parent, true).getRoot();
        option.setText(title);
        option.setOnClickListener(listener);
        return option;
    }

    private void initOptions(GameProduct product) {
    }

    private void initView() {
        // Adds the strike-through flag to the paint's existing flags, so the flags already set on
        // it are kept.
        Paint paint = mBinding.tvOldPrice.getPaint(); //中划线
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Installed here and again in onStart; each call replaces the listeners on clBody and
        // svOptions with new ones that hold fresh swipe state.
        setupSwipeToDismiss();

        //查看购物车
        mBinding.tvCarts.setOnClickListener(view -> {
            context.openCarts();
        });
        //查看购物车
        mBinding.tvCarts2.setOnClickListener(view -> {
            context.openCarts();
        });

        //点击立即购买
        mBinding.tvBuyNow.setOnClickListener(view -> {
            // Ignores taps while processing; otherwise reports buy type 1. Relies on setCallback
            // having been called, since mCallback is used here without a null check.
            if (isProcessing) {
                return;
            }
            mCallback.clickSetType(1);
        });

        //点击立即购买
        mBinding.tvBuySteam.setOnClickListener(view -> {
            // Both alternate-buy views dismiss the sheet outright, unlike swipe and outside taps,
            // which only hide it, then pass steamBuyId to the fragment; neither checks
            // isProcessing.
            dismiss();
            context.steamBuyNow(steamBuyId);
        });
        //点击立即购买
        mBinding.llSteamBuy.setOnClickListener(view -> {
            dismiss();
            context.steamBuyNow(steamBuyId);
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        // The window covers the screen minus the status and navigation bars; for example, a real
        // height of 2400 px with an 80 px status bar and a 120 px navigation bar gives 2200 px.
        final int realHeight = (mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight());
        getWindow().setLayout(mDisplayMetrics.widthPixels, realHeight);

        final int maxHeight = realHeight * 705 / 812;
        final int minHeight = realHeight * 580 / 812;

        ViewGroup.LayoutParams lp = mBinding.clBody.getLayoutParams();
        // The body wraps its content, so the sheet's height follows the options it shows.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 自适应高度
        mBinding.clBody.setLayoutParams(lp);

        ViewGroup.LayoutParams lpTop = mBinding.clBody.getLayoutParams();
        lpTop.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 自适应高度
        mBinding.clBody.setLayoutParams(lpTop);

        // The root spans the whole window, so a touch-down above clBody's top edge is a tap on the
        // area outside the sheet. For example, with the body top at 600 px, a tap at y 150 hides
        // the sheet. hide() keeps the dialog and its state for the next show(); touches inside the
        // body fall through.
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (event.getY() < mBinding.clBody.getTop()) {
                    hide();
                    return true; // 事件已处理，消费掉
                }
            }
            return false; // 事件未处理，继续向下传递
        });

        // Re-installs the swipe listeners each time the sheet starts, which resets their tracking
        // state.
        setupSwipeToDismiss();
    }

    /**
     * Selection is exclusive among enabled children: enabled siblings are cleared, disabled ones
     * keep their state, and the clicked view is selected last even if it was already selected.
     */
    private void setOptionSelected(ViewGroup parent, View clicked) {
        final int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            final View child = parent.getChildAt(i);
            if (child.isEnabled() && child != clicked) {
                child.setSelected(false);
            }
        }
        clicked.setSelected(true);
    }

    /**
     * Passing the same instance does nothing, so repeated calls keep the chosen quantity. A new
     * product resets the quantity to 1 and rebuilds the head and options; returns this for
     * chaining after setCallback.
     */
    public GameDetailDlcGoodsNewDialog setProduct(GameProduct product) {
        if (mCurrentProduct == product) {
            return this;
        }
        mCurrentProduct = product;
        mQuantity = 1;
        initHead(product);
        initOptions(product);
        return this;
    }

    /**
     * Reports buy type 2 only when both a callback and a product are present; otherwise it does
     * nothing.
     */
    public void setBuyTemp() {
        if (mCallback != null && mCurrentProduct != null) {
            mCallback.clickSetType(2);
        }
    }

    /**
     * Only stores the coupon data; no views change here.
     */
    public void setCouponData(GameCouponData currentCouponData, GameDetailDlcViewModel gameDetailDlcViewModel) {
        this.currentCouponData = currentCouponData;
    }

    /**
     * The discount-detail block, the coupon title and the coupon label share one visibility, so
     * they appear or disappear together.
     */
    public void setCouponVisible(boolean isVisible) {
        if (isVisible) {
            mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
            mBinding.tvCpuponTitle.setVisibility(View.VISIBLE);
            mBinding.tvCpupon.setVisibility(View.VISIBLE);
        } else {
            mBinding.clDiscountDetail.setVisibility(View.GONE);
            mBinding.tvCpuponTitle.setVisibility(View.GONE);
            mBinding.tvCpupon.setVisibility(View.GONE);
        }
    }

    /**
     * 数量大于0时减号文字正常显示，否则置灰
     */
    private void setNumTextStatus(int quantity) {
        // For example, a quantity of 0 greys the minus sign, and a quantity of 1 shows it in the
        // normal text colour.
        if (quantity > 0) {
            mBinding.tvNumReduction.setTextColor(context.getResources().getColor(R.color.color_text));
        } else {
            mBinding.tvNumReduction.setTextColor(context.getResources().getColor(R.color.color_text_gray));
        }
    }

    private boolean quantityInvalidate(int quantity) {
        return false;
    }

    /**
     * Does nothing without a fragment. On confirm, a valid number is shown, reported through
     * clickPhone, and the input dialog closes. An invalid number only shows a toast and leaves the
     * dialog open for correction; cancel does nothing here.
     */
    private void inputNewPhone() {
        if (null != context) {
            PhoneInputDialog dialog = new PhoneInputDialog(context.getContext());
            dialog.setClickListener(new PhoneInputDialog.ClickListener() {
                @Override
                public void clickSure(String phoneNum) {
                    if (PhoneToolsUtil.isValidPhoneNumber(phoneNum)) {
                        mBinding.tvPhone.setText(phoneNum + "");
                        if (mCallback != null) {
                            mCallback.clickPhone(phoneNum);
                        }
                        dialog.dismiss();
                    } else {
                        GlobalToast.showToastShort(ChineseUtils.translate("请输入正确的手机号"));
                    }
                }

                @Override
                public void clickCancel() {

                }
            });
            dialog.show();
        }
    }

    /**
     * 设置金额文字
     */
    private void setPriceText(TextView tv, String originalPrice) {
        if (originalPrice == null) {
            return;
        }
        // Trace for input "12.50": dotIndex is 2 and the text becomes "¥12.50". The sign (range
        // 0-1) and "12" (range 1-3) get 21sp, and ".50" from index 3 to the end gets 12sp.
        int dotIndex = originalPrice.indexOf(".");

        // Strips any sign already present and prepends exactly one, so "¥8" and "8" both become
        // "¥8".
        final String price = "¥" + originalPrice.replace("¥", "");
        final SpannableString sp = new SpannableString(price);
        if (dotIndex != -1) {
            sp.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 1, dotIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 12)), dotIndex + 1, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Without a decimal point, the whole amount, sign included, is 21sp.
            sp.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context.getActivity(), 21)), 1, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(sp);
    }

    /**
     * 下滑关闭
     */
    private void setupSwipeToDismiss() {
        // 设置触摸监听器
        final float[] initialY = new float[1];

        final boolean[] shouldDismiss = new boolean[1]; // 控制是否需要关闭
        final boolean[] isTracking = new boolean[1]; // 是否正在处理滑动

        mBinding.clBody.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    initialY[0] = event.getY();
                    shouldDismiss[0] = false;
                    // Returning true on touch-down makes clBody receive the rest of the gesture.
                    return true; // 确保捕获后续的MOVE和UP事件
                } else if (action == MotionEvent.ACTION_MOVE) {
                    float currentY = event.getY();
                    float deltaY = currentY - initialY[0];

                    // The flag follows the latest position, so the finger must still be more than
                    // 50 px below its start when it lifts. For example, start at 200, move to 260
                    // sets the flag, and moving back to 230 clears it.
                    if (deltaY > 50) { // 增大阈值，减少误触
                        shouldDismiss[0] = true;
                    } else {
                        shouldDismiss[0] = false;
                    }
                    return true;
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Up or cancel with the flag set hides the sheet; otherwise the event falls
                    // through to return false.
                    if (shouldDismiss[0]) {
                        hide();
                        return true; // 消费事件
                    }
                }
                return false; // 默认不消费
            }
        });


        mBinding.svOptions.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    initialY[0] = event.getY();
                    shouldDismiss[0] = false;
                    isTracking[0] = true; // 开始跟踪滑动
                    // Returning false lets the scroll view handle its own scrolling and clicks,
                    // while this listener only watches.
                    return false;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Swipe-to-close counts only while the list sits at its top (scrollY 0). Once
                    // the content has scrolled, or the finger moves up more than 20 px, tracking
                    // stops for the rest of the gesture.
                    if (isTracking[0] && mBinding.svOptions.getScrollY() == 0) {
                        float currentY = event.getY();
                        float deltaY = currentY - initialY[0];

                        if (deltaY > 50) { // 增大阈值，减少误触
                            shouldDismiss[0] = true;
                        } else if (deltaY < -20) {
                            isTracking[0] = false; // 用户向上滑动，停止跟踪
                        }
                        return false; // 让事件继续传递
                    } else {
                        isTracking[0] = false; // 已经滚动了内容，停止跟踪
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Hides only if the list is still at its top when the finger lifts.
                    if (shouldDismiss[0] && mBinding.svOptions.getScrollY() == 0) {
                        hide();
                        return true; // 消费事件
                    }
                    isTracking[0] = false; // 重置跟踪状态
                }
                return false; // 默认不消费，让子View处理点击事件
            }
        });

    }

    /**
     * A null or empty list hides the payment row. Otherwise each call builds a new horizontal
     * adapter, and a tapped non-null method is forwarded through clickPayType; the dialog itself
     * keeps no selected method.
     */
    public void setPayInfo(List<PayModeInfo> payModes) {
        this.vPayModes = payModes;
        if (payModes != null && payModes.size() > 0) {
            mBinding.rlPay.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.rvPayMethod.setLayoutManager(layoutManager);
            PaymentMethodAdapter adapter = new PaymentMethodAdapter(context.getContext(), payModes);

            adapter.setClickListener(new PaymentMethodAdapter.ClickListener() {
                @Override
                public void clickItem(PayModeInfo item, int position) {
                    if (item != null && mCallback != null) {
                        mCallback.clickPayType(item);
                    }
                }
            });
            mBinding.rvPayMethod.setAdapter(adapter);
        } else {
            mBinding.rlPay.setVisibility(View.GONE);
        }
    }

    /**
     * There are three cases. If coupons exist and one is applied (couponId is non-empty), the
     * labels show its reduction as a minus and an after-coupon final price. If coupons exist but
     * none is applied, they show the best possible reduction. If there are no coupons, they show a
     * no-coupon note and a total reduction of zero, and reduction and couponReduction are ignored.
     * For example, couponId "c1", couponReduction "5" and finalPrice "45" give "- ¥5" and an
     * after-coupon "¥45".
     */
    public void setCoupon(ArrayList<CoupondataList> CouponList, String reduction, String couponId, String couponReduction, String finalPrice) {
        mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
        String couponPriceText = "";
        String finalPriceText = "";
        String reductioText = "";

        if (CouponList != null && CouponList.size() != 0) {
            if (couponId != null && !couponId.isEmpty()) {
                couponPriceText = "- ¥" + couponReduction;
                finalPriceText = "券后¥" + finalPrice;
            } else {
                couponPriceText = "最高减¥" + couponReduction;
                finalPriceText = "¥" + finalPrice;
            }
            reductioText = "共减 ¥" + reduction;
        } else {
            couponPriceText = "无可用优惠券";
            finalPriceText = "¥" + finalPrice;
            reductioText = "共减 ¥0.0";
        }

        // All three labels pass through ChineseUtils.translate, and the buy button itself carries
        // the final price text.
        mBinding.tvBuyNow.setText(ChineseUtils.translate(finalPriceText));
        mBinding.tvDiscountDetails.setText(ChineseUtils.translate(reductioText));
        mBinding.tvCpupon.setText(ChineseUtils.translate(couponPriceText));
        // Coupon taps only report clickCoupon; no coupon is chosen inside this dialog.
        mBinding.tvCpupon.setOnClickListener(view -> {
            if (isProcessing)
                return;

            if (mCallback != null) {
                mCallback.clickCoupon();
            }

        });
    }

    /**
     * Type 1 shows the P-coin row. Any other value hides its title, label and arrow but leaves the
     * discount-detail block as it was.
     */
    public void setPcoin(int type, float pCoinR, float pCoinMaxD, int pcoinNum, int pcoinMax) {
        String finalPriceText = "";

        if (type == 1) {
            mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
            // Shows the maximum deductible amount until a deduction is applied. For example,
            // pCoinMaxD 3.5 with pCoinR 0 shows the deductible 3.5, while pCoinR 2.0 shows "-
            // ¥2.0". Float concatenation prints at least one decimal, so 3 shows as 3.0.
            finalPriceText = "P币可抵扣¥" + pCoinMaxD;
            if (pCoinR > 0) {
                finalPriceText = "- ¥" + pCoinR;
            }
            mBinding.tvPcoin.setText(ChineseUtils.translate(finalPriceText));
            mBinding.tvPcoinTitle.setVisibility(View.VISIBLE);
            mBinding.tvPcoin.setVisibility(View.VISIBLE);
            mBinding.ivPocinArrow.setVisibility(View.VISIBLE);

            // Listeners capture this call's limits, so each setPcoin call refreshes the values the
            // input dialog receives.
            mBinding.tvPcoin.setOnClickListener(view -> {
                if (isProcessing) {
                    return;
                }
                setPcoinInputLimit(pCoinMaxD, pcoinNum, pcoinMax);
            });
            mBinding.ivPocinArrow.setOnClickListener(view -> {
                if (isProcessing) {
                    return;
                }
                setPcoinInputLimit(pCoinMaxD, pcoinNum, pcoinMax);
            });
        } else {
            mBinding.tvPcoinTitle.setVisibility(View.GONE);
            mBinding.tvPcoin.setVisibility(View.GONE);
            mBinding.ivPocinArrow.setVisibility(View.GONE);
        }
    }

    private void setPcoinInputLimit(float pCoinMaxD, int pcoinNum, int pcoinMax) {
        if (mCallback != null) {
            // Opens only when a callback exists to receive the result. The max count and max
            // amount are passed as strings, and the current count as an int.
            PcoinDeductionDialog dialog = new PcoinDeductionDialog(context.getContext(), pcoinMax + "", pcoinNum, pCoinMaxD + "");
            dialog.setClickListener(new PcoinDeductionDialog.ClickListener() {
                @Override
                public void clickSure(int num) {
                    // Counts of 10 or more are reported and close the dialog. Counts from 1 to 9
                    // only show a toast about the minimum of 10 and keep the dialog open. A count
                    // of 0 or less is reported as is and closes the dialog.
                    if (num >= 10) {
                        if (mCallback != null) {
                            mCallback.clickPCoin(num);
                        }
                        dialog.dismiss();
                    } else if (num > 0 && num < 10) {
                        GlobalToast.showToastShort(ChineseUtils.translate("P币数量不能小于10"));
                    } else {
                        if (mCallback != null) {
                            mCallback.clickPCoin(num);
                        }
                        dialog.dismiss();
                    }

                }

                @Override
                public void clickCancel() {
                }
            });
            dialog.show();
        }
    }

    /**
     * Mirrors setPcoin: type 1 shows the allowance row, and any other value hides it without
     * touching the discount-detail block.
     */
    public void setAllowance(int type, String allowance, String allowanceID, float allowanceMaxPrice) {
        String finalPriceText = "";
        if (type == 1) {
            mBinding.clDiscountDetail.setVisibility(View.VISIBLE);
            finalPriceText = "津贴可抵扣¥" + allowanceMaxPrice;

            // A null, empty or "0" allowance means none is applied, so the row shows the maximum
            // deductible. Otherwise it shows the applied amount, formatted by PriceFormatUtils,
            // with a leading minus.
            if (allowance == null || allowance.isEmpty() || "0".equals(allowance)) {
                finalPriceText = "津贴可抵扣¥" + allowanceMaxPrice;
            } else {
                finalPriceText = "-¥" + PriceFormatUtils.formatPrice(allowance);
            }

            mBinding.tvAllowance.setText(ChineseUtils.translate(finalPriceText));
            mBinding.tvAllowanceTitle.setVisibility(View.VISIBLE);
            mBinding.tvAllowance.setVisibility(View.VISIBLE);
            mBinding.ivAllowanceArrow.setVisibility(View.VISIBLE);

            // Taps do not open the input themselves; they ask the callback through
            // clickInputAllowance, while inputAllowance is the method that opens the input dialog.
            mBinding.tvAllowance.setOnClickListener(view -> {
                if (isProcessing) {
                    return;
                }
                if (mCallback != null) {
                    mCallback.clickInputAllowance();
                }
            });
            mBinding.ivAllowanceArrow.setOnClickListener(view -> {
                if (isProcessing) {
                    return;
                }
                if (mCallback != null) {
                    mCallback.clickInputAllowance();
                }
            });
        } else {
            mBinding.tvAllowanceTitle.setVisibility(View.GONE);
            mBinding.tvAllowance.setVisibility(View.GONE);
            mBinding.ivAllowanceArrow.setVisibility(View.GONE);
        }
    }

    public void inputAllowance(String maxPrice, float allowanceMaxPrice) {
        // Forwards the entered amount unchanged through clickAllowance; this listener does no
        // range check of its own.
        AllowanceDeductionDialog dialog = new AllowanceDeductionDialog(context.getContext(), maxPrice, allowanceMaxPrice, 0);
        dialog.setClickListener(new AllowanceDeductionDialog.ClickListener() {
            @Override
            public void clickSure(float number) {
                if (mCallback != null) {
                    mCallback.clickAllowance(number);
                }
            }

            @Override
            public void clickCancel() {

            }
        });
        dialog.show();
    }


    /**
     * An explicit non-empty number wins. Otherwise the stored user's phone is shown if non-empty,
     * and with neither, the label keeps its current text. This call also wires the phone and
     * agreement listeners and makes both sections visible.
     */
    public void setPhoneNum(String num) {
        if (num != null && !"".equals(num)) {
            mBinding.tvPhone.setText(num);
        } else {
            String phone = DataHelper.getInstance().getUserinfo().getPhone();
            if (!phone.equals("")) {
                mBinding.tvPhone.setText(phone);
            }
        }

        mBinding.tvPhone.setOnClickListener(view -> {
            if (isProcessing) {
                return;
            }
            inputNewPhone();

        });

        mBinding.tvPhoneModify.setOnClickListener(view -> {
            if (isProcessing) {
                return;
            }
            inputNewPhone();
        });

        mBinding.clPhone.setVisibility(View.VISIBLE);
        mBinding.clAgreement.setVisibility(View.VISIBLE);

        // Opens the agreement screen from the fragment with a right-to-left slide transition.
        mBinding.tvFHElectronicServiceAgreement.setOnClickListener(view -> {
            if (isProcessing) {
                return;
            }
            if (null != context) {
                Intent intent = new Intent();
                intent.setClass(context.getContext(), AppXYActivity.class);
                context.startActivity(intent);
                context.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

    }

    /**
     * While this is true, taps on the buy button, coupon, P-coin, allowance, phone and agreement
     * views are ignored; the cart and alternate-buy views still respond.
     */
    public void setProcessing(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }


    /**
     * Events sent out to the fragment; clickSetType receives 1 from the buy button and 2 from
     * setBuyTemp.
     */
    public interface OnConfirmCallback {
        void clickSetType(int payType);

        void clickPayType(PayModeInfo payMode);

        void clickPhone(String number);

        void clickCoupon();

        void clickPCoin(int pCoin);

        void clickAllowance(float number);

        void clickInputAllowance();

        void onConfirm(int quantity);

        void clickBuyTemp(int quantity);
    }

    /**
     * Must be set before the buy button can be tapped; returns this for chaining.
     */
    public GameDetailDlcGoodsNewDialog setCallback(OnConfirmCallback callback) {
        mCallback = callback;
        return this;
    }

}
