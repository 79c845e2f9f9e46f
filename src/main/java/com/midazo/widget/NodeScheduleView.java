/*
 * Draws a horizontal step indicator: a dim track joins evenly spaced node centers, and a bright
 * segment runs up to the current step. Each node up to and including that step gets a ring with a
 * check mark, each later node gets a small dim dot, and each node's label sits along the bottom
 * edge. The chained setters and addNode/addNodes only store values. onMeasure caches the measured
 * height in mHeight, and onDraw derives every size left at zero or below from it, so drawing
 * relies on a prior measure pass.
 */
package com.midazo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NodeScheduleView extends View
{
    /**
     * mColorDim has the same RGB as mColorLight with alpha 0x80, so the track and pending parts
     * show at about half opacity.
     */
    private int mColorLight = Color.parseColor("#FA4F20");
    private int mColorDim   = Color.parseColor("#80FA4F20");

    /**
     * Each size below that is left at 0 or set negative is replaced in onDraw by a fraction of
     * mHeight.
     */
    private int mTextSize;
    private int mCircleSize;
    private int mDotSize;
    private int mBorderWidth;
    private int mPaddingHorizontal;

    private List<String> mNodes;
    /**
     * Check-mark paths keyed by node index, created the first time a completed node is drawn and
     * then reset and reused.
     */
    private SparseArray<Path> mPaths;
    /**
     * Index of the last completed node; -1 means none, and every node whose index is at most this
     * value is drawn as completed.
     */
    private int mCurrentSchedule;
    private Paint mPaint;
    private Xfermode mDefaultMode;

    private int mHeight;

    public NodeScheduleView(Context context)
    {
        super(context);
        init();
    }

    public NodeScheduleView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NodeScheduleView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public NodeScheduleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        mNodes = new LinkedList<>();
        mPaths = new SparseArray<>();
        mCurrentSchedule = -1;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(dp2px(2));
        mPaint.setTextAlign(Paint.Align.CENTER);

        mDefaultMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    }

    /**
     * 设置文本字号.
     * <p>默认为动态字号</p>
     *
     * @param textSizePx 文本字号
     * @return self
     */
    public NodeScheduleView setTextSize(int textSizePx)
    {
        mTextSize = textSizePx;
        return this;
    }

    /**
     * 设置圆圈的直径.
     * <p>默认为动态直径</p>
     *
     * @param radiusPx 圆圈直径
     * @return self
     */
    public NodeScheduleView setCircleSize(int radiusPx)
    {
        mCircleSize = radiusPx;
        return this;
    }

    /**
     * 设置圆点的直径.
     * <p>默认为动态直径</p>
     *
     * @param diameterPx 圆点直径
     * @return self
     */
    public NodeScheduleView setDotSize(int diameterPx)
    {
        mDotSize = diameterPx;
        return this;
    }

    /**
     * 设置圆环的边宽.
     *
     * @param widthPx 圆环边宽
     * @return self
     */
    public NodeScheduleView setBorderWidth(int widthPx)
    {
        mBorderWidth = widthPx;
        return this;
    }

    /**
     * 横向两侧的留白.
     * <p>默认为0</p>
     *
     * @param widthPx 留白宽度
     * @return self
     */
    public NodeScheduleView setPaddingHorizontal(int widthPx)
    {
        mPaddingHorizontal = widthPx;
        return this;
    }

    /**
     * 新增一个节点，按照先后顺序
     * @param text 节点文本
     * @return self
     */
    public NodeScheduleView addNode(String text)
    {
        mNodes.add(text);
        return this;
    }

    /**
     * 批量创建节点
     * @param texts 节点文本组
     * @return self
     */
    public NodeScheduleView addNodes(String... texts)
    {
        Collections.addAll(mNodes, texts);
        return this;
    }

    /**
     * 重置实例，清空所有节点，进度置为-1
     * @return self
     */
    public NodeScheduleView reset()
    {
        mNodes = new LinkedList<>();
        mPaths = new SparseArray<>();
        mCurrentSchedule = -1;

        return this;
    }

    /**
     * 当前进度.
     * <p>默认为-1，表示未开始</p>
     *
     * @param step 进度
     * @return self
     */
    public NodeScheduleView setSchedule(int step)
    {
        // Only the upper bound is checked, so nodes must be added before the step is set; with 3
        // nodes, step 2 marks all complete and step 3 throws.
        if (step >= mNodes.size())
            throw new IndexOutOfBoundsException("Progress larger than nodes' length.");

        mCurrentSchedule = step;
        return this;
    }

    /**
     * 获取进度组的长度.
     *
     * @return length
     */
    public int getLength()
    {
        return mNodes.size();
    }

    /**
     * 获取当前进度.
     *
     * @return 当前进度
     */
    public int getSchedule()
    {
        return mCurrentSchedule;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (mNodes == null)
            setMeasuredDimension(0, 0);
        else
        {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec) , widthSize = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams params = getLayoutParams();

            // A WRAP_CONTENT height becomes 60dp, and an explicit positive layout height overrides
            // the spec size; otherwise the spec size is kept.
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                heightSize = (int) dp2px(60);
            else if (getLayoutParams().height > 0)
                heightSize = getLayoutParams().height;

            // A wrapped width gives each node three times height*25/45, e.g. 4 nodes at height 180
            // give 4*3*180*25/45 = 1200px.
            if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT && mNodes != null)
                widthSize = mNodes.size() * 3 * heightSize * 25 / 45;

            setMeasuredDimension(widthSize, heightSize);
        }

        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // radius is used as a diameter, since circles are drawn with radius/2. At height 180 the
        // defaults are radius 80, text 64, dot 36 and border 9.
        int    radius = mCircleSize <= 0 ? mHeight * 20 / 45 : mCircleSize;
        int textSize = mTextSize <= 0 ? mHeight * 16 / 45 : mTextSize;
        // width is the span from the first to the last node center, three radius units per gap;
        // with 4 nodes and radius 80 it is 720.
        int    width = (mNodes.size() - 1) * 3 * radius - mPaddingHorizontal;
        int dotSize = mDotSize <= 0 ? mHeight / 5 : mDotSize;
        int borderW = mBorderWidth <= 0 ? mHeight / 20 : mBorderWidth;

        // y is the centerline for the track and circles, borderW plus half the circle diameter
        // below the top; with border 9 and radius 80, y = 49.
        float x = 0, y = borderW + radius / 2f;
        int screenWidth = getMeasuredWidth();

        // A wider view stretches the span to its width less 3*radius; at width 1200 the span grows
        // from 720 to 960.
        if (screenWidth > width + radius * 3)
            width = screenWidth - radius * 3 - mPaddingHorizontal;

        mPaint.setTextSize(textSize);
        mPaint.setStrokeWidth(borderW);
        mPaint.setXfermode(mDefaultMode);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_OVER);

        if (mNodes.size() > 1)
        {
            mPaint.setColor(mColorDim);    // 进度背影
            // Centers the span, so each side keeps 1.5*radius plus half the padding: (1200-960)/2
            // = 120, which puts the centers at 120, 440, 760 and 1080.
            x = (screenWidth - width) / 2f;
            canvas.drawLine(x, y, x + width, y, mPaint);

            mPaint.setColor(mColorLight);    // 当前进度
            // The bright segment ends at the current node's center; step 2 of 4 nodes ends at 120
            // + 2*960/3 = 760, and step 0 or -1 draws no segment.
            if (mCurrentSchedule > 0)
                canvas.drawLine(x, y, x + mCurrentSchedule * width / (mNodes.size() - 1f), y, mPaint);
        }

        for (int i = 0; i < mNodes.size(); i++)
        {
            // With a single node there is no span and x stays 0, so that node is centered in the
            // view.
            float cx = mNodes.size() > 1 ? x + width / (mNodes.size() - 1f) * i : screenWidth / 2f;
            mPaint.setStrokeWidth(borderW);

            // A bright disc is drawn, then a white disc smaller by borderW, which leaves a bright
            // ring with the check mark drawn over it.
            if (i <= mCurrentSchedule)    // 已完成
            {
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);    // 生成背影
                mPaint.setColor(mColorLight);
                canvas.drawCircle(cx, y, radius / 2f, mPaint);

                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(cx, y, radius / 2f - borderW, mPaint);

                mPaint.setStyle(Paint.Style.STROKE);    // 绘制对号
                mPaint.setColor(mColorLight);

                Path path = mPaths.get(i);

                if (path == null)
                    mPaths.put(i, (path = new Path()));

                path.reset();
                // The check runs from 0.28*radius left of center, down to 0.08*radius left and
                // 0.2*radius below, then up to 0.28*radius right and 0.2*radius above.
                path.moveTo(cx - radius * 7 / 25f, y);    // 钩角
                path.lineTo(cx - radius * 2 / 25f, y + radius / 5f);
                path.lineTo(cx + radius * 7 / 25f, y - radius / 5f);

                // The check is stroked 1.2 times thicker than the ring; the width is set back at
                // the next node and before the label.
                mPaint.setStrokeWidth(1.2f * borderW);
                canvas.drawPath(path, mPaint);
            } else
            {    // 未完成节点
                // A white disc borderW wider than the dot goes down first, so a white band
                // separates the dim dot from the track.
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(cx, y, dotSize / 2f + borderW, mPaint);
                mPaint.setColor(mColorDim);
                canvas.drawCircle(cx, y, dotSize / 2f, mPaint);
            }

            // Stroke and style are restored so the label is filled text, not outlined with the
            // stroke from the circles or check mark.
            mPaint.setStrokeWidth(borderW);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i <= mCurrentSchedule ? mColorLight : mColorDim);
            // Labels are centered on their node by the CENTER text alignment, with the baseline
            // borderW above the bottom edge.
            canvas.drawText(mNodes.get(i), cx, mHeight - borderW, mPaint);
        }
    }

    private float dp2px(int dp)
    {
        // Converts dp to pixels with the display density, e.g. 60dp is 180px at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
