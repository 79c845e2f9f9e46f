/*
 * Shows a full-screen guide overlay on a home screen that highlights up to three anchors: flash
 * sale, sale rank and fenvivel. Unlike the game-detail guide, every available panel appears at
 * once. setLocation places each panel whose Rect is non-null, sets the titles through
 * ChineseUtils.translate, and makes that panel's views visible. It also loads each icon with Glide
 * at 36dp as the top drawable of the title text. The confirm button dismisses the overlay, and a
 * tap anywhere on the root is forwarded to it.
 */
package com.midazo.MyView.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.PopupwindowHomefGuideBinding;
import com.galranix.chinese.ChineseUtils;

public class HomeGuidePopupWindow extends PopupWindow {
    private PopupwindowHomefGuideBinding mBinding;
    private final Rect mActivityRect = new Rect();
    private Context mContext;

    public HomeGuidePopupWindow(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(mActivityRect);
        setWidth(mActivityRect.right);
        // Height is the visible frame's bottom plus the status bar height, so the overlay also
        // covers the status bar area.
        setHeight(mActivityRect.bottom + Util.getStatusBarHeight());
        mBinding = PopupwindowHomefGuideBinding.inflate(LayoutInflater.from(mContext));
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Only wires dismissal. The root click handler set in setLocation reuses it through
     * performClick.
     */
    private void initView() {

        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Always returns this, even when all three Rects are null. In that case no panel is made
     * visible by this method. fx, sx and ox are the corner radii for the matching anchors.
     */
    public HomeGuidePopupWindow setLocation(Rect flashRect, int fx, int fy, boolean isSingLogo, Rect saleRankRect, int sx, String salenavTitle, String iconSaleRank, Rect fenvivelBtRect, int ox, String ohuangnavTitle, String iconFenvivel) {
        int statusBarHeight = Util.getStatusBarHeight();
        int size = Utils.dp2px(mContext, 36);
        // Icons are decoded at 36dp square before being set as compound drawables.
        RequestOptions options = new RequestOptions().override(size);
        Path path = new Path();
        if (flashRect != null) {
            //s11-新闪购
            path.addRoundRect(flashRect.left, flashRect.top - statusBarHeight, flashRect.right, flashRect.bottom - statusBarHeight,
                    (float) fx, (float) fx, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plFlashSale.getLayoutParams();
            // The top margin ignores flashRect.top. It is the status bar height minus 6dp, so the
            // panel stays just below the top of the screen.
            layoutParams.topMargin = statusBarHeight - Utils.dp2px(mContext, 4) - Utils.dp2px(mContext, 2);
            layoutParams.leftMargin = flashRect.left - Utils.dp2px(mContext, 6) - Utils.dp2px(mContext, 12);

            // The logo is replaced only when the flag is true. Otherwise the layout's own image
            // stays.
            if (isSingLogo) {
                mBinding.ivLogo.setImageResource(R.drawable.s11logo_new);
            }

            mBinding.plFlashSale.setLayoutParams(layoutParams);

            mBinding.ivFlashSaleHead.setVisibility(View.VISIBLE);
            mBinding.viewFlashSale.setVisibility(View.VISIBLE);
            mBinding.plFlashSale.setVisibility(View.VISIBLE);
            mBinding.ivFlashSaleArrows.setVisibility(View.VISIBLE);
            mBinding.ivFlashSaleTextHead.setVisibility(View.VISIBLE);
            mBinding.tvFlashSaleText.setVisibility(View.VISIBLE);
        }

        if (saleRankRect != null) {
            //saleRank
            path.addRoundRect(saleRankRect.left, saleRankRect.top, saleRankRect.right, saleRankRect.bottom - statusBarHeight,
                    (float) sx, (float) sx, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plSaleRank.getLayoutParams();
            layoutParams.topMargin = saleRankRect.top - Utils.dp2px(mContext, 12);
            // The horizontal position is fixed by screen width, not by the anchor. For example,
            // 1080 / 5 - 36 = 180 when 12dp is 36.
            layoutParams.leftMargin = mActivityRect.right / 5 - Utils.dp2px(mContext, 12);
            mBinding.plSaleRank.setLayoutParams(layoutParams);
            mBinding.tvSalenav.setText(ChineseUtils.translate(salenavTitle));
            // Loads asynchronously, so the icon can arrive after the popup is already showing.
            // Until then the title has no top drawable.
            Glide.with(mContext).load(iconSaleRank).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mBinding.tvSalenav.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);
                }
            });
            mBinding.ivSaleRankHead.setVisibility(View.VISIBLE);
            mBinding.viewSaleRank.setVisibility(View.VISIBLE);
            mBinding.plSaleRank.setVisibility(View.VISIBLE);
            mBinding.ivSaleRankArrows.setVisibility(View.VISIBLE);
            mBinding.ivSaleRankTextHead.setVisibility(View.VISIBLE);
            mBinding.tvSaleRankText.setVisibility(View.VISIBLE);
        }

        if (fenvivelBtRect != null) {
            path.addRoundRect(fenvivelBtRect.left, fenvivelBtRect.top, fenvivelBtRect.right, fenvivelBtRect.bottom - statusBarHeight,
                    (float) ox, (float) ox, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plFenvivel.getLayoutParams();
            // Centers the panel on the anchor vertically, less 12dp. For example, a top of 2100
            // and a height of 150 give 2175 - 36 = 2139.
            layoutParams.topMargin = fenvivelBtRect.top + fenvivelBtRect.height() / 2 - Utils.dp2px(mContext, 12);
            // Integer division runs first: 1080 / 5 * 4 = 864, and minus 72 (two 12dp steps at 36)
            // gives 792.
            layoutParams.leftMargin = mActivityRect.right / 5 * 4 - Utils.dp2px(mContext, 12) * 2;
            mBinding.plFenvivel.setLayoutParams(layoutParams);
            mBinding.tvOhuangnav.setText(ChineseUtils.translate(ohuangnavTitle));
            Glide.with(mContext).load(iconFenvivel).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mBinding.tvOhuangnav.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);
                }
            });
            mBinding.ivFenvivelHead.setVisibility(View.VISIBLE);
            mBinding.viewFenvivel.setVisibility(View.VISIBLE);
            mBinding.plFenvivel.setVisibility(View.VISIBLE);
            mBinding.ivFenvivelArrows.setVisibility(View.VISIBLE);
            mBinding.ivFenvivelTextHead.setVisibility(View.VISIBLE);
            mBinding.tvFenvivelText.setVisibility(View.VISIBLE);
        }

        // Any tap on the root dismisses through the confirm button.
        mBinding.clAll.setOnClickListener(v -> {
            mBinding.tvConfirm.performClick();
        });
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
