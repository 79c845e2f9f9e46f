// Stand-in for RichText (com.zzhoujay): loads each image of a rich text with Glide, fitted to the TextView's width, and shows the error image if loading fails.
package com.zzhoujay.richtext.ig;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageGetter;

public class DefaultImageGetter implements ImageGetter {

    @Override
    public Drawable getDrawable(final ImageHolder holder, final RichTextConfig config, final TextView textView) {
        final ImageDrawable result = new ImageDrawable(config, textView.getResources().getDisplayMetrics().density);
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                show(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (config.getErrorImage() != null) {
                    show(config.getErrorImage().getDrawable(holder, config, textView));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            private void show(Drawable drawable) {
                if (drawable == null) {
                    return;
                }
                int width = holder.getWidth() > 0 ? holder.getWidth() : drawable.getIntrinsicWidth();
                int height = holder.getHeight() > 0 ? holder.getHeight() : drawable.getIntrinsicHeight();
                int room = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
                if (room <= 0) {
                    room = textView.getResources().getDisplayMetrics().widthPixels;
                }
                if (width > room && width > 0) {
                    height = height * room / width;
                    width = room;
                }
                result.setImage(drawable, Math.max(width, 0), Math.max(height, 0));
                // Lays the text out again with the image's size.
                textView.setText(textView.getText());
            }
        };
        config.track(target);
        Glide.with(textView.getContext().getApplicationContext()).load(holder.getSource()).into(target);
        return result;
    }

    // Shows the loaded image, rounded and bordered as the config asks, once it has arrived.
    private static final class ImageDrawable extends Drawable {
        private final RichTextConfig config;
        private final float density;
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Drawable image;

        ImageDrawable(RichTextConfig config, float density) {
            this.config = config;
            this.density = density;
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.LTGRAY);
        }

        void setImage(Drawable image, int width, int height) {
            this.image = image;
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image == null) {
                return;
            }
            RectF rect = new RectF(getBounds());
            float radius = config.getBorderRadius() * density;
            int save = canvas.save();
            if (radius > 0) {
                Path clip = new Path();
                clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
                canvas.clipPath(clip);
            }
            image.draw(canvas);
            canvas.restoreToCount(save);
            if (config.getBorderSize() > 0) {
                border.setStrokeWidth(config.getBorderSize() * density);
                canvas.drawRoundRect(rect, radius, radius, border);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
