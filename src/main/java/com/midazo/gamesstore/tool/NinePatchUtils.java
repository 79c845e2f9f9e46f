/*
 * Builds Glide targets for an ImageView that show a placeholder resource as the view's background
 * while a load is pending or after it fails. The background is removed once an image is set or the
 * request is cleared. The three-argument version also clamps the loaded image's width-to-height
 * ratio into [1/maxAspectRatio, maxAspectRatio] and passes it to a CornerImageView before the
 * image is shown.
 */
package com.midazo.gamesstore.tool;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.midazo.MyView.CornerImageView;

/**
 * 构建在加载期间以背景资源作为占位的 Glide 加载目标
 */

public class NinePatchUtils {

    public static DrawableImageViewTarget buildGlideTarget(final ImageView view, 
                                                          final int placeholder) {
        return new DrawableImageViewTarget(view) {
            @Override
            public void onLoadStarted(Drawable placeholderDrawable) {
                super.onLoadStarted(placeholderDrawable);
                // The placeholder goes on the background rather than the image drawable, so the
                // placeholder handling in super is left as is.
                view.setBackgroundResource(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                view.setBackgroundResource(placeholder);
            }

            @Override
            public void onLoadCleared(Drawable placeholderDrawable) {
                super.onLoadCleared(placeholderDrawable);
                // Dropping the background on clear leaves a cleared view showing neither the
                // placeholder nor an image.
                view.setBackground(null);
            }

            @Override
            protected void setResource(Drawable resource) {
                super.setResource(resource);
                // Runs after super.setResource so the placeholder disappears only once the loaded
                // drawable is in place.
                view.setBackground(null);
            }
        };
    }

    /**
     * 带比例约束的DrawableImageViewTarget
     * @param view 目标ImageView
     * @param placeholder 占位资源
     * @param maxAspectRatio 最大宽高比
     * @return DrawableImageViewTarget
     */
    public static DrawableImageViewTarget buildGlideTarget(final ImageView view, 
                                                          final int placeholder, 
                                                          final float maxAspectRatio) {
        return new DrawableImageViewTarget(view) {
            @Override
            public void onLoadStarted(Drawable placeholderDrawable) {
                super.onLoadStarted(placeholderDrawable);
                view.setBackgroundResource(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                view.setBackgroundResource(placeholder);
            }

            @Override
            public void onLoadCleared(Drawable placeholderDrawable) {
                super.onLoadCleared(placeholderDrawable);
                view.setBackground(null);
            }

            @Override
            protected void setResource(Drawable resource) {
                // 在设置资源前检查长宽比
                if (maxAspectRatio > 0 && view instanceof CornerImageView && resource != null) {
                    // A maxAspectRatio of 0 or less, a view that is not a CornerImageView, or a
                    // null resource skips the clamping. With maxAspectRatio 2, a 400x100 image
                    // gives 4, clamped to 2; 100x400 gives 0.25, raised to 0.5; 300x200 stays 1.5.
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    // With a positive width and height 0, float division gives Infinity, which the
                    // first branch clamps to maxAspectRatio.
                    float aspectRatio = (float) width / height;

                    // 如果长宽比大于最大比例，则使用最大比例
                    if (aspectRatio > maxAspectRatio) {
                        aspectRatio = maxAspectRatio;
                    }
                    // 如果长宽比小于最小比例（反最大比例），则使用最小比例
                    else if (aspectRatio < (1.0f / maxAspectRatio)) {
                        aspectRatio = 1.0f / maxAspectRatio;
                    }

                    ((CornerImageView) view).setAspectRatio(aspectRatio);
                }
                
                super.setResource(resource);
                view.setBackground(null);
            }
        };
    }
}
