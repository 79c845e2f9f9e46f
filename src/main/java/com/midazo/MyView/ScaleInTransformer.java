/*
 * Scales ViewPager pages by their distance from the centered page. The current page is full size,
 * pages one position away shrink to mMinScale, and pages farther out stay at mMinScale. The pivot
 * moves toward the center, so the shrunken side pages shrink toward the current page.
 */
package com.midazo.MyView;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 在ViewPager中使用时，两侧页面带有缩放效果
 */
public class ScaleInTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.65f;
    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer() {
    }

    /**
     * Pairs the given minimum scale with NonPageTransformer.INSTANCE as the wrapped transformer.
     */
    public ScaleInTransformer(float minScale) {
        this(minScale,NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    public ScaleInTransformer(float minScale, ViewPager.PageTransformer pageTransformer) {
        mMinScale = minScale;
        mPageTransformer = pageTransformer;
    }

    @Override
    public void pageTransform(View page, float position) {
        // Scale falls linearly from 1 at position 0 to mMinScale at position -1 or 1, in the same
        // way on both sides.
        int pageWidth = page.getWidth();
        //设置缩放的图片的中心点
        page.setPivotY(page.getHeight()/2);
        page.setPivotX(pageWidth / 2);
        //position<-1为左侧屏幕外的页面，position>1为右侧屏幕外的页面，均按最小比例缩放
        if (position < -1) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            // A right-edge pivot matches the left-side formula's value at -1, so nothing jumps
            // when a page moves off screen.
            page.setPivotX(pageWidth);
        } else if (position <= 1) {
            //[-1,1]
            if (position < 0) {
                //[-1,0]
                //position=0表示在正中间
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                //设置scaleX
                page.setScaleX(scaleFactor);
                //设置scaleY
                page.setScaleY(scaleFactor);
                //设置PivotX
                page.setPivotX(pageWidth * (0.5f + 0.5f * (-position)));
            } else {
                //（0，1]
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                // Example with mMinScale 0.65: position 0.5 gives a scale of 0.5 * 0.35 + 0.65 =
                // 0.825 with the pivot at a quarter of the width. Position 0 gives scale 1 with
                // the pivot at the center, and position -0.5 mirrors 0.5 with the pivot at three
                // quarters.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }
        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            // A left-edge pivot likewise continues the right-side formula's value at 1.
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
