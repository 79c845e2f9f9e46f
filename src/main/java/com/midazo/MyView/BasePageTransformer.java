/*
 * Lets subclasses define a ViewPager page effect that runs after a delegate transformer, which
 * starts as NonPageTransformer.INSTANCE and can be swapped through the protected field.
 */
package com.midazo.MyView;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;
    public static final float DEFAULT_CENTER = 0.5f;
    @Override
    public void transformPage(View page, float position) {
        // A null delegate is skipped, so a subclass may clear it and apply only its own transform.
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        pageTransform(page, position);
    }

    protected abstract void pageTransform(View page, float position);
}
