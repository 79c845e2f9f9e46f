/*
 * Draws an image with a hole in it: when a hole path is set, the image is clipped so that nothing
 * is painted inside that path, and with no path it draws as a plain image.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class HoleImageView extends AppCompatImageView {

    private Path mHolePath;

    public HoleImageView(Context context) {
        super(context);
    }

    public HoleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The path uses the view's canvas coordinates, and passing null removes the hole and restores
     * normal drawing on the next invalidate.
     */
    public void setHolePath(Path path) {
        mHolePath = path;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (mHolePath == null) {
            super.onDraw(canvas);
            return;
        }
        // 状态存储，save 用于保存当前的 Canvas 状态，在 restore 后会恢复到 save 时的状态。
        final int restoreCount = canvas.save();
        // DIFFERENCE：Canvas 区域减去 Path 描述的区域。
        canvas.clipPath(mHolePath, Region.Op.DIFFERENCE);
        // 再进行图片的绘制，只会被绘制到 Path 描述之外的部分
        super.onDraw(canvas);
        // 这样就取消了 clipPath
        canvas.restoreToCount(restoreCount);
    }
}
