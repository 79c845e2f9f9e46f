/*
 * Supplies images for Html-rendered text: getDrawable returns an empty LevelListDrawable at once,
 * and Glide fills it in later. Once the bitmap arrives it is scaled to the TextView's width,
 * keeping its aspect ratio, and the text is set again so the view lays out with the new image
 * size.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView;

    public MImageGetter(TextView textView, Context context) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Level 0 has no drawable, so the image takes no space until the bitmap is loaded.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(source)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            // Uses the TextView's current width, so a view not yet laid out has
                            // width 0 and the image gets zero size.
                            int maxWidth = textView.getWidth();
                            int w = maxWidth;
                            // Height keeps the aspect ratio: a 500x250 bitmap in a 1000 px view
                            // gives 1000 * 250 / 500 = 500 px.
                            int h = w * resource.getHeight() / resource.getWidth();
                            BitmapDrawable bd = new BitmapDrawable(null, resource);
                            // The bitmap is added as level 1 and shown by switching to that level.
                            drawable.addLevel(1, 1, bd);
                            drawable.setBounds(0, 0, w, h);
                            drawable.setLevel(1);
                            textView.invalidate();
                            // The TextView keeps its existing params; only its size is changed.
                            // Without params, new ConstraintLayout params are used.
                            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                            if (layoutParams == null) {
                                layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                            textView.setLayoutParams(layoutParams);
                            // Setting the same text again makes the TextView measure the spans
                            // again with the new drawable bounds.
                            textView.setText(textView.getText());
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Only logs; the drawable keeps the bitmap it has already been given.
                        Log.e("msg","执行onLoadCleared "+source+"  具体 "+placeholder);
                    }
                });
        return drawable;
    }


}
