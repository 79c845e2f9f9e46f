/*
 * Shows a payment-method image in an overlay window placed just above a given button, and reports
 * which method was tapped. The constructor reduces the PayModeInfo list to a PayType, which
 * selects the image and its size. show positions the image and adds the full-screen root to the
 * WindowManager. Touches on the image map to 1 or 2 for the listener, a tap elsewhere on the root
 * dismisses, and dismiss removes the root and calls the dismiss listener.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.PopupWindowFhfdCreateOrderBinding;

import java.util.List;

class FdPaymentPopup {
    private final WindowManager mWindowManager;
    private final PopupWindowFhfdCreateOrderBinding mBinding;
    private final PayType mPayType;
    /**
     * Pixel size chosen once by resolveSize and applied to the image each time show runs.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Called on every dismiss, even when the popup was not showing.
     */
    private PopupWindow.OnDismissListener mOnDismissListener;

    FdPaymentPopup(Context context, List<PayModeInfo> payModeList, OnPaymentClickListener listener) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mBinding = PopupWindowFhfdCreateOrderBinding.inflate(LayoutInflater.from(context));
        mPayType = resolvePayType(payModeList);
        // 更换图片
        int imageId = resolveImageResource(mPayType);
        mBinding.ivImage.setImageResource(imageId);
        // 更换大小
        resolveSize(context, mPayType);
        // 点击空白处以关闭
        mBinding.getRoot().setOnClickListener(v -> dismiss());
        // 绑定点击事件
        mBinding.ivImage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (mPayType) {
                    case ALIPAY_ONLY:
                        listener.onClick(1);
                        break;
                    case WECHAT_ONLY:
                        listener.onClick(2);
                        break;
                    case BOTH:
                        if (event.getX() < (float) v.getWidth() / 2) {
                            listener.onClick(1);
                        } else {
                            listener.onClick(2);
                        }
                        break;
                }
                dismiss();
            }
            // 主动消费掉
            return true;
        });
    }

    @DrawableRes
    private int resolveImageResource(PayType payType) {
        switch (payType) {
            case ALIPAY_ONLY:
                return R.drawable.iv_pay_zhifubao_new;
            case WECHAT_ONLY:
                return R.drawable.iv_pay_wechat_new;
            default:
                return R.drawable.ic_fhfd_payment_method;
        }
    }

    private void resolveSize(Context context, PayType payType) {
        // The two-method image is wide and short; single-method images and NONE share 65 by 58 dp.
        if (payType == PayType.BOTH) {
            mWidth = Utils.dp2px(context, 83.33f);
            mHeight = Utils.dp2px(context, 41f);
        } else {
            mWidth = Utils.dp2px(context, 65);
            mHeight = Utils.dp2px(context, 58);
        }
    }

    /**
     * A null or empty list gives NONE; types match ignoring case, and entries with null or unknown
     * types are skipped.
     */
    private PayType resolvePayType(List<PayModeInfo> payModeList) {
        if (payModeList == null || payModeList.isEmpty()) {
            return PayType.NONE;
        }
        boolean isSupportZhifubao = false;
        boolean isSupportWechat = false;
        for (PayModeInfo payModeInfo : payModeList) {
            if (payModeInfo.type == null) {
                continue;
            }
            if ("ALIPAY".equalsIgnoreCase(payModeInfo.type)) {
                isSupportZhifubao = true;
            } else if ("WECHAT".equalsIgnoreCase(payModeInfo.type)) {
                isSupportWechat = true;
            }
        }
        if (isSupportZhifubao && isSupportWechat) {
            return PayType.BOTH;
        } else if (isSupportZhifubao) {
            return PayType.ALIPAY_ONLY;
        } else if (isSupportWechat) {
            return PayType.WECHAT_ONLY;
        }
        return PayType.NONE;
    }

    void show(View paymentButton) {
        // Already attached, so the view is not added to the window a second time.
        if (mBinding.getRoot().getParent() != null) {
            return;
        }
        // 展示在支付方式的上方
        int[] location = new int[2];
        paymentButton.getLocationOnScreen(location);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.ivImage.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        // Centres the image over the button: a button at x 500 and 100 wide with a 250 wide image
        // gives 500 - 75 = 425.
        layoutParams.leftMargin = location[0] - (mWidth - paymentButton.getWidth()) / 2;
        // Places the image's bottom edge on the button's top, with screen y reduced by the status
        // bar height.
        layoutParams.topMargin = location[1] - mHeight - Util.getStatusBarHeight();
        mBinding.ivImage.setLayoutParams(layoutParams);
        // 添加到窗口
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0, 0,
                WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.RGBA_8888
        );
        // Top-start gravity at zero offset pins the full-screen root to the window origin, so the
        // margins act as positions.
        windowParams.gravity = Gravity.START | Gravity.TOP;
        // FLAG_NOT_FOCUSABLE leaves key focus with the window below.
        mWindowManager.addView(mBinding.getRoot(), windowParams);
    }

    void dismiss() {
        // Removes the view only when attached, so dismiss may be called more than once.
        if (mBinding.getRoot().getParent() != null) {
            mWindowManager.removeView(mBinding.getRoot());
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    interface OnPaymentClickListener {
        /**
         * @param paymentMode 1=支付宝，2=微信
         */
        void onClick(int paymentMode);
    }

    /**
     * Result of resolvePayType; it sets the image, the size and how taps are mapped.
     */
    private enum PayType {
        /**
         * 无可用的支付方式
         */
        NONE,
        /**
         * 仅支持支付宝
         */
        ALIPAY_ONLY,
        /**
         * 仅支持微信
         */
        WECHAT_ONLY,
        /**
         * 支持支付宝和微信
         */
        BOTH
    }
}
