/*
 * Shows one digit as a bitmap and animates a rolling change to a new digit. scrollToTarget records
 * a step count, start time and duration, then invalidates. onDraw works out the current frame from
 * the clock and keeps requesting frames until the roll ends, then saves the final digit. Digit
 * bitmaps come from drawables named by the digit. A static weak cache lets all instances share the
 * decoded bitmaps.
 */
package com.midazo.gamesstore.allowance;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AllowanceNumberView extends View {
    /**
     * Milliseconds per one-digit step, so a roll of n steps lasts n * 300 ms before easing is
     * applied.
     */
    private static final int DURATION_PER_NUM = 300;
    /**
     * Shared by every instance and keyed by digit. Weak references let a decoded bitmap be freed
     * once no view still holds it in mNumBitmaps.
     */
    private static final Map<Integer, WeakReference<Bitmap>> sNumPicCache = new HashMap<>(16);
    private static final Interpolator sInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Strong references to this view's ten digit bitmaps, which keep the shared cache entries
     * alive while the view exists.
     */
    private final Map<Integer, Bitmap> mNumBitmaps = new HashMap<>(16);
    private final Paint mPaint = new Paint();
    private final Rect mContentRect = new Rect();
    private int mCurrentNum;
    /**
     * Zero means idle, and onDraw then draws mCurrentNum without moving it. Any other value is the
     * wall-clock start of the running roll.
     */
    private long mAnimStartTs;
    private int mAnimNumCount;
    private float mAnimRequiredTime;

    public AllowanceNumberView(@NonNull Context context) {
        this(context, null);
    }

    public AllowanceNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllowanceNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AllowanceNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The roll always moves forward and wraps past 9. For example, from 7 to 2 the diff is -5, so
     * it takes 5 steps and 3 s. Asking for the digit already committed stops any running roll and
     * redraws that digit at rest.
     */
    public void scrollToTarget(int targetNum) {
        if (targetNum == mCurrentNum) {
            mAnimStartTs = 0;
            invalidate();
            return;
        }
        int diff = targetNum - mCurrentNum;
        mAnimNumCount = diff > 0 ? diff : diff + 10;
        mAnimStartTs = System.currentTimeMillis();
        mAnimRequiredTime = (float) mAnimNumCount * DURATION_PER_NUM;

        invalidate();
    }

    private void init(Context context) {
        // For each digit, reuse a bitmap that is still alive in the shared cache; otherwise look
        // up the drawable by its digit-based name and decode it.
        for (int i = 0; i <= 9; i++) {
            WeakReference<Bitmap> ref = sNumPicCache.get(i);
            Bitmap bmp;
            if (ref == null || (bmp = ref.get()) == null) {
                Resources resources = getResources();
                int id = resources.getIdentifier("ic_allowance_num_" + i, "drawable", context.getPackageName());
                bmp = BitmapFactory.decodeResource(resources, id);
                mNumBitmaps.put(i, bmp);
                sNumPicCache.put(i, new WeakReference<>(bmp));
            } else {
                mNumBitmaps.put(i, bmp);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Content area in view-local coordinates inside the padding. Both drawing paths scale each
        // bitmap into it.
        mContentRect.set(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (mAnimStartTs == 0) {
            canvas.drawBitmap(mNumBitmaps.get(mCurrentNum), null, mContentRect, mPaint);
            return;
        }

        // Elapsed time over required time, clamped to 1 at or past the end and then eased.
        float progress = (float) (System.currentTimeMillis() - mAnimStartTs) / mAnimRequiredTime;
        boolean finished = !(progress < 1f);
        if (finished) {
            progress = 1f;
        }
        progress = sInterpolator.getInterpolation(progress);
        // While rolling, +1 makes intNum the incoming digit. For example, from 7 with 5 steps at
        // eased 0.5: 2.5 + 7 + 1 = 10.5, and % 10 gives 0.5, so digit 0 is half in. When finished:
        // 5 + 7 = 12 % 10 = 2.
        float num = progress * mAnimNumCount + mCurrentNum;
        if (!finished) {
            num++;
        }
        num = num % 10f;
        int intNum = (int) num;
        float delta;
        if (!finished) {
            delta = num - intNum;
        } else {
            delta = 1f;
        }

        // The incoming digit is drawn shifted up by (1 - delta) of the rect's bottom. The digit
        // before it is drawn one bottom-distance lower, so both slide down together as delta goes
        // from 0 to 1.
        int save = canvas.save();
        {
            canvas.translate(0, -mContentRect.bottom * (1f - delta));
            canvas.drawBitmap(mNumBitmaps.get(intNum), null, mContentRect, mPaint);
            canvas.translate(0, mContentRect.bottom);
            canvas.drawBitmap(mNumBitmaps.get(intNum == 0 ? 9 : intNum - 1), null, mContentRect, mPaint);
        }
        canvas.restoreToCount(save);

        // Frames are requested until the eased progress reaches 1. The landed digit is then
        // committed and the view goes idle.
        if (progress < 1f) {
            postInvalidateOnAnimation();
        } else {
            mCurrentNum = intNum;
            mAnimStartTs = 0;
        }
    }
}
