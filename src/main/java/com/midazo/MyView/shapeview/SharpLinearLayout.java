/*
 * LinearLayout whose bubble background and arrow padding come from the SharpViewRenderProxy it
 * creates and hands out through getRenderProxy.
 */
package com.midazo.MyView.shapeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout on a bubble background with an arrow (see SharpViewRenderProxy).
 */
public class SharpLinearLayout extends LinearLayout implements SharpView {
    private final SharpViewRenderProxy renderProxy;

    public SharpLinearLayout(Context context) {
        this(context, null);
    }

    public SharpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the proxy records the padding read from attrs as its base padding.
        renderProxy = new SharpViewRenderProxy(this);
    }

    @Override
    public SharpViewRenderProxy getRenderProxy() {
        return renderProxy;
    }
}
