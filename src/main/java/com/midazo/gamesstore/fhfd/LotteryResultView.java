/*
 * Draws an animated backdrop behind a single centred child: a grade-coloured background bitmap
 * cropped to the view's width, three expanding glowing outlines around the child, and for GOLD and
 * PURPLE grades twenty small rotating squares flying outward from the child's centre. setGrade
 * chooses the colour and bitmap. onMeasure and onLayout centre the one allowed child and record
 * its bounds in mChildRect, and onDraw computes every effect from the time elapsed since the view
 * was attached. A 16 ms RxJava interval calls postInvalidate while the view is attached and its
 * window visible, so each frame is a fresh onDraw.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LotteryResultView extends ViewGroup {
    /**
     * Number of squares drawn for GOLD and PURPLE; each starts 100 ms after the previous one
     * within the 2000 ms cycle.
     */
    private static final int BOX_COUNT = 20;

    /**
     * Background destination, set in onLayout to the full view bounds.
     */
    private final RectF mRect = new RectF();

    /**
     * View size from the last layout with a child; zero until then, which makes cropBackground
     * leave the bitmap uncropped.
     */
    private int mWidth;
    private int mHeight;

    private Bitmap mBackgroundBitmap;
    private Paint mBackgroundPaint;

    private int mColor;
    private Paint mHaloPaint;
    private Paint mBoxPaint;
    private int mBoxRadius;
    /**
     * Last cycle fraction seen per square; when the new fraction is smaller the cycle has wrapped
     * and a new angle is picked. Seeded in init with values from 0 to 360, above any fraction, so
     * every square picks an angle on its first frame.
     */
    private final float[] mBoxPercent = new float[BOX_COUNT];
    /**
     * Direction in degrees of each square's path, kept for one whole 2000 ms cycle.
     */
    private final float[] mBoxAngle = new float[BOX_COUNT];
    private int mBaseCorners;

    private Disposable mAnimDisposable;
    /**
     * Zero until attached, and onDraw draws only the background while it is zero.
     */
    private long mAnimStartTimestamp;

    private Grade mGrade;
    private RectF mChildRect;

    public LotteryResultView(Context context) {
        this(context, null);
    }

    public LotteryResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LotteryResultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // 必需添加该行, 否则无法正常绘制
        setWillNotDraw(false);

        mBaseCorners = Utils.dp2px(context, 4);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);

        mHaloPaint = new Paint();
        mHaloPaint.setAntiAlias(true);
        mHaloPaint.setMaskFilter(new BlurMaskFilter(Utils.dp2px(context, 15), BlurMaskFilter.Blur.OUTER));

        mBoxPaint = new Paint();
        mBoxPaint.setAntiAlias(true);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(Utils.dp2px(context, 3));
        // mColor is still zero here; setGrade at the end of init sets the real colour on both
        // paints.
        mBoxPaint.setColor(mColor);
        mBoxRadius = Utils.dp2px(context, 10);

        mChildRect = new RectF();

        // 初始化方框进度
        for (int i = 0; i < mBoxPercent.length; ++i) {
            mBoxPercent[i] = (float) (Math.random() * 360);
        }

        // 初始化默认颜色
        setGrade(Grade.GRAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the effect timeline on every attach, so the rings and squares begin again from
        // their staggered starts.
        mAnimStartTimestamp = System.currentTimeMillis();
        startAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startAnimator();
        } else {
            stopAnimator();
        }
    }

    /**
     * Both attach and visibility changes call this, so the guard keeps only one interval running.
     * Observable.interval emits on RxJava's computation scheduler, hence postInvalidate rather
     * than invalidate; 16 ms gives roughly 60 frames per second.
     */
    private void startAnimator() {
        if (mAnimDisposable == null || mAnimDisposable.isDisposed()) {
            mAnimDisposable = Observable.interval(0, 16, TimeUnit.MILLISECONDS).subscribe(aLong -> postInvalidate());
        }
    }

    /**
     * Disposing leaves the field set; startAnimator checks isDisposed, so a later start creates a
     * new interval.
     */
    private void stopAnimator() {
        if (mAnimDisposable != null) {
            mAnimDisposable.dispose();
        }
    }

    /**
     * A repeat of the current grade is ignored, so the bitmap is decoded only when the grade
     * changes; the first call from init, with mGrade still null, loads the GRAY assets.
     */
    public void setGrade(Grade grade) {
        if (mGrade == grade) {
            return;
        }

        mGrade = grade;

        switch (grade) {
            case GOLD:
                mColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_gold, null);
                mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_fd_lottery_result_gold);
                break;
            case PURPLE:
                mColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_purple, null);
                mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_fd_lottery_result_purple);
                break;
            case GREEN:
                mColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_green, null);
                mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_fd_lottery_result_green);
                break;
            case BLUE:
                mColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_blue, null);
                mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_fd_lottery_result_blue);
                break;
            case GRAY:
                mColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_gray, null);
                mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_fd_lottery_result_gray);
                break;
        }

        mHaloPaint.setColor(mColor);
        mBoxPaint.setColor(mColor);

        // invalidate works on the calling thread, so setGrade has to be called on the main thread.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no child the default measurement applies, and more than one child throws. With one
        // child, the child is measured at most as large as the spec sizes, and this view takes the
        // larger of each spec size and child size whatever the spec mode; a 1080×1920 spec and a
        // 600×800 child give 1080×1920.
        int count = getChildCount();

        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (count > 1) {
            throw new IllegalStateException("LotteryResultView MUST *NOT have more than one child.");
        } else {
            // ViewGroup 的宽、高
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

            View child = getChildAt(0);
            measureChild(child, MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST));

            // child 的宽、高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            measuredWidth = Math.max(childWidth, measuredWidth);
            measuredHeight = Math.max(childHeight, measuredHeight);

            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child position, mChildRect and the cached sizes update on every layout pass while a
        // child is present.
        if (!changed && getChildCount() == 0) {
            return;
        }

        final int count = getChildCount();

        if (count == 0) {
            return;
        }

        // ViewGroup 的宽、高
        int measuredWidth = r - l;
        int measuredHeight = b - t;

        View child = getChildAt(0);
        // child 测量宽、高
        int childMeasuredWidth = child.getMeasuredWidth();
        int childMeasuredHeight = child.getMeasuredHeight();

        // child 布局后的上下左右边距
        int childLeft = (measuredWidth - childMeasuredWidth) / 2;
        int childRight = childLeft + childMeasuredWidth;
        // Each half is rounded down separately, so a 1920 px view with an 801 px child gives
        // childTop 960 - 400 = 560 and childBottom 1361.
        int childTop = measuredHeight / 2 - childMeasuredHeight / 2;
        int childBottom = childTop + childMeasuredHeight;

        child.layout(childLeft, childTop, childRight, childBottom);

        // onDraw centres the halos and squares on this rectangle's vertical middle and sizes them
        // from its width and height.
        mChildRect.set(childLeft, childTop, childRight, childBottom);

        // 保存设置的高、宽
        mWidth = measuredWidth;
        mHeight = measuredHeight;

        // 设置背景的绘制区域
        mRect.set(0, 0, measuredWidth, measuredHeight);
    }

    /**
     * 裁剪后展示
     * 裁剪宽度 = 背景图宽度 - view 实际宽度
     * 裁剪区域为水平居中
     */
    @Override
    protected void onDraw(Canvas canvas) {
        cropBackground();
        // 绘制背景
        canvas.drawBitmap(mBackgroundBitmap, null, mRect, mBackgroundPaint);

        if (mAnimStartTimestamp <= 0) {
            return;
        }

        float childWidth = mChildRect.right - mChildRect.left;
        float childHeight = mChildRect.bottom - mChildRect.top;
        float refY = mChildRect.top + childHeight / 2;

        // 绘制高亮背景，包括扩散效果及方框
        // 扩散效果
        for (int i = 0; i < 3; ++i) {
            // Three rings start 666 ms apart in a 2000 ms cycle. Java's % keeps the sign of a
            // negative difference, so before a ring's start its fraction is negative and it is
            // skipped; at 1500 ms ring 1 has (1500 - 666) % 2000 / 2000 = 0.417, scale 1.21 and
            // alpha 148.
            float percent = (System.currentTimeMillis() - mAnimStartTimestamp - i * 666) % 2000 / 2000f;
            if (percent <= 0) {
                continue;
            }

            float scale = 1 + percent * 0.5f;
            mHaloPaint.setAlpha((int) ((1f - percent) * 255f));

            // 绘制圆角矩形
            canvas.drawRoundRect((mWidth - childWidth * scale) / 2f, refY - (childHeight * scale / 2f),
                    (mWidth + childWidth * scale) / 2f, refY + (childHeight * scale / 2f), mBaseCorners * scale,
                    mBaseCorners * scale, mHaloPaint);
        }

        // Only GOLD and PURPLE add the flying squares.
        if (mGrade != Grade.GOLD && mGrade != Grade.PURPLE) {
            return;
        }

        // 方框效果
        int dW = mHeight - mWidth;
        // dW and cdW are the height-minus-width differences of the view and of the child, used to
        // stretch each square's path between half the width horizontally and half the height
        // vertically.
        int baseSize = mWidth;

        float cdW = childHeight - childWidth;
        float baseChildSize = childWidth;
        for (int i = 0; i < BOX_COUNT; ++i) {
            // Squares start 100 ms apart, so the last one begins 1900 ms after attach.
            float percent = (System.currentTimeMillis() - mAnimStartTimestamp - i * 100) % 2000 / 2000f;
            if (percent <= 0) {
                continue;
            }

            // 设置初始角度
            if (percent < mBoxPercent[i]) {
                // The cycle has wrapped, or this is the first frame, so the square takes a new
                // random direction.
                mBoxAngle[i] = (float) Math.random() * 360f;
            }

            mBoxPercent[i] = percent;

            int c = canvas.save();

            // 初始角度
            float angle = mBoxAngle[i];

            canvas.translate(mWidth / 2f, refY);
            canvas.rotate(angle);

            // Folds the angle to its 0 to 90 degree reference, e.g. 200 becomes 20 and 300 becomes
            // 60; only the cosine below uses the folded value, while the canvas keeps the full
            // rotation.
            if (angle > 90 && angle <= 180) {
                angle = 180 - angle;
            } else if (angle > 180 && angle <= 270) {
                angle = angle - 180;
            } else if (angle > 270) {
                angle = 360 - angle;
            }

            // 游动范围
            float maxSize = (float) ((baseSize + dW * (1d - Math.cos(Math.toRadians(angle)))) / 2d);
            // maxSize runs from half the width at 0 degrees to half the height at 90; for a
            // 1080×1920 view at 60 degrees it is (1080 + 840 × 0.5) / 2 = 750, and the square sits
            // at percent × maxSize from the centre.
            float targetSize = maxSize * percent;

            // 外矩形边界
            float targetChildSize = (float) ((baseChildSize + cdW * (1d - Math.cos(Math.toRadians(angle)))) / 2d);

            // 设置透明度
            mBoxPaint.setAlpha((int) ((1f - (targetSize - targetChildSize) / (maxSize - targetChildSize)) * 255f));

            // 方框本身旋转角度
            canvas.rotate(360f * percent, targetSize, 0);

            // The square is 2 × mBoxRadius wide and centred on the path point. The rotate above
            // spins it a full turn per cycle about its own centre, and the alpha set before it is
            // full where targetSize equals targetChildSize and falls to zero at maxSize.
            canvas.drawRect(targetSize - mBoxRadius, -mBoxRadius, targetSize + mBoxRadius, mBoxRadius, mBoxPaint);

            // Restoring the saved count undoes this square's translate and rotations before the
            // next one is drawn.
            canvas.restoreToCount(c);
        }
    }

    /**
     * Crops at most once per bitmap: afterwards its width equals mWidth and the condition fails,
     * while a later setGrade decodes a full-width bitmap that is cropped on the next frame.
     */
    private void cropBackground() {
        Bitmap bm = mBackgroundBitmap;
        int backgroundBitmapWidth = bm.getWidth();
        int actualWidth = mWidth;
        if (actualWidth > 0 && backgroundBitmapWidth > actualWidth) {
            // 计算裁剪宽度
            int cropWidth = backgroundBitmapWidth - actualWidth;
            // The kept strip is horizontally centred; a 1200 px bitmap in a 1080 px view loses 60
            // px on each side.
            mBackgroundBitmap = Bitmap.createBitmap(bm, cropWidth / 2, 0, actualWidth, bm.getHeight());
        }
    }

}
