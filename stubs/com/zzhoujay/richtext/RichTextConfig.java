// Stand-in for RichText (com.zzhoujay): the settings of one rich text, set in a chain that ends by showing it in a TextView.
package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageGetter;

public class RichTextConfig {
    private final String html;
    private Object tag;
    private float borderRadius;
    private float borderSize;
    private DrawableGetter errorImage;
    private ImageGetter imageGetter;
    private ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.fit_center;
    private int width;
    private int height;

    RichTextConfig(String html) {
        this.html = html;
    }

    /** Ties the text's image loads to a tag that RichText.clear stops. */
    public RichTextConfig bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichTextConfig borderRadius(float radius) {
        borderRadius = radius;
        return this;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public RichTextConfig borderSize(float size) {
        borderSize = size;
        return this;
    }

    public float getBorderSize() {
        return borderSize;
    }

    /** Images are cached by Glide whatever the type. */
    public RichTextConfig cache(CacheType cacheType) {
        return this;
    }

    public RichTextConfig errorImage(DrawableGetter errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public DrawableGetter getErrorImage() {
        return errorImage;
    }

    public RichTextConfig imageGetter(ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public RichTextConfig scaleType(ImageHolder.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Image size in pixels; 0 or less (e.g. Integer.MIN_VALUE) keeps each image's own size. */
    public RichTextConfig size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Records an image load so that clearing the bound tag stops it. */
    public void track(Target<?> target) {
        RichText.track(tag, target);
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        textView.setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                ImageHolder holder = new ImageHolder(source, width, height, scaleType);
                Drawable drawable = imageGetter != null ? imageGetter.getDrawable(holder, RichTextConfig.this, textView) : null;
                if (drawable == null && errorImage != null) {
                    drawable = errorImage.getDrawable(holder, RichTextConfig.this, textView);
                }
                if (drawable == null) {
                    drawable = new ColorDrawable();
                }
                if (drawable.getBounds().isEmpty()) {
                    drawable.setBounds(0, 0, Math.max(0, drawable.getIntrinsicWidth()), Math.max(0, drawable.getIntrinsicHeight()));
                }
                return drawable;
            }
        }, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
