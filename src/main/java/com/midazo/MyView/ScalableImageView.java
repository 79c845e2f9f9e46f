package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnorex.cu.custom.ScaleView.ScaleView;

/**
 * Zoomable picture (see ScaleView) loaded from an address; reset() shows it whole again.
 */
public class ScalableImageView extends ScaleView {
    public ScalableImageView(Context context) {
        super(context);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(RequestOptions options, String url) {
        Glide.with(this).load(url).apply(options).into(this);
    }
}
