/*
 * Shows a set number of prize cards on a transparent TextureView. Each card queued by addImage
 * slides and widens from the bottom center into its slot in a three-column grid of 3, 4 and 3
 * cards, then keeps a pulsing halo colored by grade. Two background workers share volatile fields
 * and a synchronized list: an RxJava loop hands one queued card at a time to mCurrentFadeInImage,
 * and a render thread calls drawFrame once per display frame, finishing the flight and appending
 * the card to mAddedList. Finished cards are painted once into offscreen bitmaps that each frame
 * copies, and the surface callbacks start and stop both workers.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class Lottery10ResultView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Card bounds at the origin, with a 158:210 aspect; drawing translates the canvas to each slot
     * instead of moving this rect.
     */
    private final RectF mItemScaleRect = new RectF();
    /**
     * Picture area inside the card, inset so the grade border drawn over the whole card frames it.
     */
    private final RectF mItemScaleRect_new = new RectF();
    /**
     * Rounded outline of the card, used to clip picture and border, rebuilt on every resize.
     */
    private final Path mItemScalePath = new Path();
    private int mCorners;
    private Paint mPaint, mHaloPaint, mClearPaint;
    private Bitmap mBorderGold;
    private Bitmap mBorderPurple;
    private Bitmap mBorderGreen;
    private Bitmap mBorderBlue;
    private Bitmap mBorderGray;
    private int mWidth, mHeight;
    /**
     * Origin of the 2-second halo pulse; resetting it restarts the pulse at full brightness.
     */
    private long mAnimStartTimestamp;
    private Thread mAnimThread;
    private Disposable mFadeInDisposable;

    /**
     * Milliseconds per display frame, the pacing target of the render loop.
     */
    private float mFrameTime;
    /**
     * Steps a card takes to reach its slot, a quarter second of display frames.
     */
    private int mTotalFadeInFrame;
    private final RectF mFadeInRect = new RectF();

    private int mItemSpanHorizontal, mItemSpanVertical;
    /**
     * Margins that center the grid; Y3 serves the three-card columns and Y4 the four-card middle
     * column.
     */
    private float mExtraSpanX, mExtraSpanY3, mExtraSpanY4;
    private final RectF mItemPlatRect=new RectF();
    private final RectF mItemTextRect=new RectF();

    /**
     * Cards whose flight is done, in slot order, so a card's index is its grid slot.
     */
    private final List<LotteryImage> mAddedList = Collections.synchronizedList(new ArrayList<>(10));
    /**
     * Cards waiting to fly in, at most 10; offer does not add a card while the queue is full.
     */
    private final BlockingQueue<LotteryImage> mWaitingQueue = new ArrayBlockingQueue<>(10);
    /**
     * Step of the card now flying in, from 0 to mTotalFadeInFrame; both workers write it, hence
     * volatile.
     */
    private volatile int mCurrentFadeInFrame;
    /**
     * Card now flying in; null lets the RxJava loop hand over the next queued card.
     */
    private volatile LotteryImage mCurrentFadeInImage;
    private volatile boolean mStopFlag;

    /**
     * Offscreen layers: finished cards with picture, border, logo and text, and their halos, each
     * painted once and copied every frame.
     */
    private Bitmap mImgBufferBitmap, mBlurBufferBitmap;
    private Canvas mImgBufferCanvas, mBlurBufferCanvas;
    /**
     * Index of the last card painted into the layers; -1 means none, so the next frame paints all
     * shown cards.
     */
    private volatile int mBufferCount = -1;

    /**
     * Number of shown cards at which the fade-in loop ends and the callback fires.
     */
    private volatile int mTotalCount = 10;
    private volatile OnAllItemShowingCallback mCallback;

    private int mGoldColor,mPurpleColor,mGreenColor,mBlueColor,mGrayColor;

    public Lottery10ResultView(Context context) {
        super(context);
        init(context);
    }

    public Lottery10ResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Lottery10ResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Lottery10ResultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Timing follows the display: at 60 Hz mFrameTime is about 16.67 ms and mTotalFadeInFrame
        // is 15.
        float refreshRate = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRefreshRate();
        mFrameTime = 1000f / refreshRate;
        mTotalFadeInFrame = (int) (refreshRate / 4);
        mItemSpanHorizontal = Utils.dp2px(context, 20f);
        mItemSpanVertical = Utils.dp2px(context, 10f);
        mCorners=Utils.dp2px(context,4f);

        mPaint = new Paint();
        mHaloPaint = new Paint();
        mHaloPaint.setAntiAlias(true);
        // OUTER blur paints only a 15 dp glow outside a shape's edge, which forms the halo.
        mHaloPaint.setMaskFilter(new BlurMaskFilter(Utils.dp2px(context, 15f), BlurMaskFilter.Blur.OUTER));
        mHaloPaint.setStyle(Paint.Style.FILL);

        mClearPaint = new Paint();
        // CLEAR erases to transparent; drawFrame uses it to cut the card area out of the halo
        // layer.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mClearPaint.setAntiAlias(true);
        mGoldColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_gold, null);
        mPurpleColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_purple, null);
        mGreenColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_green, null);
        mBlueColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_blue, null);
        mGrayColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_fd_grade_gray, null);
        setSurfaceTextureListener(this);
        // Not opaque, so regions each frame clears show the views behind.
        setOpaque(false);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Resources resources = context.getResources();
        mBorderGold = BitmapFactory.decodeResource(resources, R.drawable.ic_fd_legend, options);
        mBorderPurple = BitmapFactory.decodeResource(resources, R.drawable.ic_fd_epic, options);
        mBorderGreen = BitmapFactory.decodeResource(resources, R.drawable.ic_fd_excellent, options);
        mBorderBlue = BitmapFactory.decodeResource(resources, R.drawable.ic_fd_superior, options);
        mBorderGray = BitmapFactory.decodeResource(resources, R.drawable.ic_fd_common, options);
    }

    /**
     * 添加图片
     *
     * @param grade  等级
     * @param bitmap 对应的图
     * @param gameName  游戏名称
     * @param platImageUrl 对应的平台
     * @param price  价格
     */
    public void addImage(Grade grade, Bitmap bitmap, String gameName,String platImageUrl,String price) {
        // The logo starts as null and is filled in by the Glide listener; the card is queued
        // first, so it may fly in before its logo arrives.
        LotteryImage lotteryImage = new LotteryImage(grade, bitmap, gameName,null,price);
        mWaitingQueue.offer(lotteryImage);

        // The layer paints each card once, so a logo that arrives after that shows only when a
        // resize repaints the layers.
        Glide.with(this).asBitmap().load(platImageUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                lotteryImage.platBitmap=resource;
                return false;
            }
        }).preload();
    }

    /**
     * Set it before the cards land: the callback fires only when the shown count equals it
     * exactly.
     */
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    public void setOnAllItemShowingCallback(OnAllItemShowingCallback callback) {
        mCallback = callback;
    }

    public void resetData() {
        // Empties waiting and shown cards and drops the card in flight; a fade-in loop still
        // running goes on serving the queue.
        mWaitingQueue.clear();
        synchronized (mAddedList) {
            mAddedList.clear();
        }
        mCurrentFadeInImage = null;
        mCurrentFadeInFrame = 0;
        mBufferCount = -1;
        mAnimStartTimestamp = System.currentTimeMillis();
        // A fade-in loop that ended with every card shown is started again for the new cards.
        if (mFadeInDisposable != null && mFadeInDisposable.isDisposed() && !mStopFlag) {
            startAnimator();
        }
        // clear canvas
        if (mImgBufferCanvas != null) {
            mImgBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        if (mBlurBufferCanvas != null) {
            mBlurBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    private void startAnimator() {
        // Cleared first so a restarted render loop does not exit at once.
        mStopFlag = false;
        // A live render thread is reused, so calling this again starts no second thread.
        if (mAnimThread == null || !mAnimThread.isAlive()) {
            mAnimThread = new Thread() {
                @Override
                public void run() {
                    while (isAlive() && !mStopFlag) {
                        try {
                            long frameStartMills = System.currentTimeMillis();
                            final Canvas canvas = lockCanvas();
                            // lockCanvas returns null while the surface cannot be drawn; the loop
                            // waits one frame and tries again.
                            if (canvas == null) {
                                Thread.sleep((long) mFrameTime);
                                continue;
                            }
                            try {
                                drawFrame(canvas);
                            } finally {
                                // A frame that throws still posts, so the canvas is not left locked.
                                unlockCanvasAndPost(canvas);
                            }
                            // Sleeps the rest of the frame: at 60 Hz a 5 ms frame sleeps 11 ms,
                            // the cast dropping the fraction; an over-budget frame starts the next
                            // at once.
                            float frameCostMills = System.currentTimeMillis() - frameStartMills;
                            if (frameCostMills < mFrameTime) {
                                Thread.sleep((long) (mFrameTime - frameCostMills));
                            }
                        } catch (InterruptedException ignored) {
                            // Interruption ends the thread.
                            break;
                        } catch (Exception e) {
                            // Any other failure while drawing costs one frame's pause and the loop
                            // goes on.
                            try {
                                Thread.sleep((long) mFrameTime);
                            } catch (InterruptedException ignored) {
                                break;
                            }
                        }
                    }
                }
            };
            mAnimThread.start();
        }

        //fade in
        if (mFadeInDisposable == null || mFadeInDisposable.isDisposed()) {
            mFadeInDisposable = Observable.create(emitter -> {
                // Hands the next queued card to the render thread only after drawFrame has cleared
                // mCurrentFadeInImage. It completes once mTotalCount cards are shown, and resetData
                // starts it again.
                while (!emitter.isDisposed() && mAddedList.size() < mTotalCount) {
                    if (mCurrentFadeInImage == null) {
                        try {
                            // take blocks until addImage queues a card.
                            mCurrentFadeInImage = mWaitingQueue.take();
                        } catch (InterruptedException ignored) {
                            return;
                        }
                        // Reset after the hand-over so drawFrame starts the new card at its first
                        // step.
                        mCurrentFadeInFrame = 0;
                    }
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.computation()).subscribe();
        }
    }

    private void stopAnimator() {
        // The flag ends the render loop at its next check; join then waits for the current frame,
        // so no drawing outlives the surface.
        mStopFlag = true;
        if (mFadeInDisposable != null) {
            mFadeInDisposable.dispose();
        }
        if (mAnimThread != null && mAnimThread.isAlive()) {
            try {
                mAnimThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Workers stop before the borders are recycled, so the render thread never draws a
        // recycled bitmap; afterwards drawFrame skips the null borders.
        stopAnimator();
        if (mBorderGold != null) {
            mBorderGold.recycle();
            mBorderGold = null;
        }
        if (mBorderPurple != null) {
            mBorderPurple.recycle();
            mBorderPurple = null;
        }
        if (mBorderGreen != null) {
            mBorderGreen.recycle();
            mBorderGreen = null;
        }
        if (mBorderBlue != null) {
            mBorderBlue.recycle();
            mBorderBlue = null;
        }
        if (mBorderGray != null) {
            mBorderGray.recycle();
            mBorderGray = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mAnimStartTimestamp = System.currentTimeMillis();
        // Sizes and layers must exist before startAnimator, since drawFrame draws into and from
        // them.
        resetSize(width, height);
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            // Clears the new surface before the first frame.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            unlockCanvasAndPost(canvas);
        }
        startAnimator();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        resetSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopAnimator();
        // Returning true lets the view release the SurfaceTexture; stopAnimator has already joined
        // the render thread, so nothing draws after this.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void resetSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        // Largest card that fits four rows with five vertical gaps and three columns with four
        // horizontal gaps, at a 158:210 aspect.
        float tempH = (height - mItemSpanVertical * 5) / 4f;
        float tempW = (width - mItemSpanHorizontal * 4) / 3f;
        float tempWFromH = tempH / 210f * 158f;
        // Takes the smaller width. With gaps of 60 and 30 px on 1080 by 1920, tempH is 442.5,
        // tempW 280 and tempWFromH about 332.9, so the card is 280 by about 372.2.
        if (tempWFromH > tempW) {
            mItemScaleRect.right = tempW;
            mItemScaleRect.bottom = tempW / 158f * 210f;
            // Picture and logo areas are fixed fractions of the card, widths in 97ths and heights
            // in 133rds.
            mItemScaleRect_new.right = 91f * tempW / 97f;
            mItemScaleRect_new.left = mItemScaleRect_new.right * 4f/97f;
            mItemScaleRect_new.bottom = 127f * mItemScaleRect.bottom / 133f;
            mItemScaleRect_new.top = mItemScaleRect.bottom * 5f / 133f;
            // The platform logo spans 32/97 to 41/97 of the card width and 4/133 to 13/133 of its
            // height.
            mItemPlatRect.left = 32f * mItemScaleRect.right / 97f;
            mItemPlatRect.right = mItemScaleRect.right * 41f / 97f;
            mItemPlatRect.top = mItemScaleRect.bottom * 4f / 133f;
            mItemPlatRect.bottom = mItemScaleRect.bottom * 13f / 133f;
        } else {
            mItemScaleRect.right = tempWFromH;
            mItemScaleRect.bottom = tempH;
            mItemScaleRect_new.right = 91f * mItemScaleRect.right / 97f;
            mItemScaleRect_new.left = mItemScaleRect_new.right * 4f/97f;
            mItemScaleRect_new.bottom = mItemScaleRect.right / 158f * 210f * 127f / 133f;
            mItemScaleRect_new.top = mItemScaleRect_new.bottom * 5f / 133f;
            mItemPlatRect.left = 32f * mItemScaleRect.right / 97f;
            mItemPlatRect.right = mItemScaleRect.right * 41f / 97f;
            mItemPlatRect.top = mItemScaleRect.bottom * 4f / 133f;
            mItemPlatRect.bottom = mItemScaleRect.bottom * 13f / 133f;
        }
        // Baseline of the price; the game name sits one text size plus 2 dp above it.
        mItemTextRect.bottom = mItemScaleRect.bottom * 115f / 131f;
        mItemScalePath.reset();
        mItemScalePath.addRoundRect(mItemScaleRect, mCorners, mCorners, Path.Direction.CW);
        // extra margins that center the item columns in the view
        mExtraSpanX = (width - mItemScaleRect.right * 3 - mItemSpanHorizontal * 4) / 2f;
        mExtraSpanY3 = (height - mItemScaleRect.bottom * 3 - mItemSpanVertical * 4) / 2f;
        mExtraSpanY4 = (height - mItemScaleRect.bottom * 4 - mItemSpanVertical * 5) / 2f;
        // buffer
        // reconfigure cannot grow past the first allocation's byte size, so a larger surface gets
        // new buffers.
        if (mImgBufferBitmap == null || width * height * 4 > mImgBufferBitmap.getAllocationByteCount()) {
            mImgBufferBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mImgBufferCanvas = new Canvas(mImgBufferBitmap);
            mBlurBufferBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBlurBufferCanvas = new Canvas(mBlurBufferBitmap);
        } else {
            // reconfigure reuses the allocation. Canvases are rebuilt so they track the new
            // dimensions, and cleared of the cards drawn at the old size.
            mImgBufferBitmap.reconfigure(width, height, Bitmap.Config.ARGB_8888);
            mImgBufferCanvas = new Canvas(mImgBufferBitmap);
            mBlurBufferBitmap.reconfigure(width, height, Bitmap.Config.ARGB_8888);
            mBlurBufferCanvas = new Canvas(mBlurBufferBitmap);
            mImgBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mBlurBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        // -1 makes the next frames draw every shown card again, at its slot for this size.
        mBufferCount = -1;
    }

    private void drawFrame(Canvas canvas) {
        // Clears the whole surface each frame, since the view is transparent.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // 光环闪动
        float progress = (System.currentTimeMillis() - mAnimStartTimestamp) % 2000 / 2000f;

        int showingCount = mAddedList.size();
        Bitmap border;
        for (int i = 0; i < showingCount; i++) {
            LotteryImage item = mAddedList.get(i);
            float[] position = measureTargetLayout(i);
            border = null;
            // Grade picks both the halo color and the border bitmap.
            switch (item.grade) {
                case GOLD:
                    mHaloPaint.setColor(mGoldColor);
                    border = mBorderGold;
                    break;
                case PURPLE:
                    mHaloPaint.setColor(mPurpleColor);
                    border = mBorderPurple;
                    break;
                case GREEN:
                    mHaloPaint.setColor(mGreenColor);
                    border = mBorderGreen;
                    break;
                case BLUE:
                    mHaloPaint.setColor(mBlueColor);
                    border = mBorderBlue;
                    break;
                case GRAY:
                    mHaloPaint.setColor(mGrayColor);
                    border = mBorderGray;
                    break;
            }
            // After a card is painted mBufferCount becomes its index, so one pass paints every
            // card from mBufferCount + 1 to the end and later frames skip them all.
            if (i == mBufferCount + 1) {
                // 绘制内容
                final Canvas canvas1 = mImgBufferCanvas;
                int canvasCount = canvas1.save();
                canvas1.translate(position[0], position[1]);
                // The clip rounds the corners of picture and border.
                canvas1.clipPath(mItemScalePath);
                canvas1.drawBitmap(item.bitmap, null, mItemScaleRect_new, mPaint);
                if (border != null) {
                    canvas1.drawBitmap(border, null, mItemScaleRect, mPaint);
                }
                if(item.platBitmap!=null){
                    canvas1.drawBitmap(item.platBitmap, null, mItemPlatRect, mPaint);
                }
                Paint textPaint=new Paint();
                textPaint.setAntiAlias(true);
                textPaint.setColor(Color.WHITE);
                // Text is centered on the card's horizontal middle.
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(20f);
                String gameName=item.gameName;
                String price=item.price;
                if(gameName!=null){
                    float ty=mItemTextRect.bottom-textPaint.getTextSize()-Utils.dp2px(getContext(), 2f);
                    canvas1.drawText(gameName,mItemScaleRect.centerX(),ty, textPaint);
                }
                if(price!=null){
                    canvas1.drawText(price,mItemScaleRect.centerX(),mItemTextRect.bottom, textPaint);
                }
                canvas1.restoreToCount(canvasCount);
                // 绘制光环边框
                final Canvas canvas2 = mBlurBufferCanvas;
                canvasCount = canvas2.save();
                canvas2.translate(position[0], position[1]);
                // Glow is drawn around the picture rect, then the rect itself is cleared, leaving
                // the halo only outside the card.
                canvas2.drawRoundRect(mItemScaleRect_new, mCorners,mCorners, mHaloPaint);
                canvas2.drawRoundRect(mItemScaleRect_new, mCorners,mCorners, mClearPaint);
                canvas2.restoreToCount(canvasCount);
                mBufferCount = i;
            }
        }
        canvas.drawBitmap(mImgBufferBitmap, 0, 0, mPaint);

        // Alpha is |0.5 - progress| * 510: 255 at progress 0, 0 at 0.5, about 127 at 0.75, so the
        // halo fades out and back every 2 seconds.
        mPaint.setAlpha((int) (Math.abs(0.5 - progress) * 255 * 2));
        canvas.drawBitmap(mBlurBufferBitmap, 0, 0, mPaint);
        mPaint.setAlpha(255);

        // No card in flight: the frame shows only the finished cards.
        if (mCurrentFadeInImage == null) {
            return;
        }

        // Locals copy the volatile fields so one frame works on a single card and step.
        final LotteryImage item = mCurrentFadeInImage;
        final Bitmap itemBitmap = item.bitmap;
        final int fi = mCurrentFadeInFrame;
        final float ratio = fi / (float) mTotalFadeInFrame;

        // The target is the next free slot, the size of the shown list.
        final float[] position = measureTargetLayout(mAddedList.size());
        // Flight starts at the bottom center and moves linearly to the slot; width grows with
        // ratio while height is full at once. At step 6 of 15, ratio 0.4 puts it 40% of the way at
        // 40% width.
        final float sx = mWidth / 2;
        final float sy = mHeight;
        final float px = sx + (position[0] - sx) * ratio;
        final float py = sy + (position[1] - sy) * ratio;
        mFadeInRect.set(
                px, py,
                px + mItemScaleRect.right * ratio,
                py + mItemScaleRect.bottom
        );
        canvas.drawBitmap(itemBitmap, null, mFadeInRect, mPaint);

        // On the last step the card joins the shown list, the next frame paints it into the
        // layers, and the cleared slot lets the RxJava loop hand over another card.
        if (fi == mTotalFadeInFrame) {
            mAddedList.add(item);
            mCurrentFadeInFrame = 0;
            mCurrentFadeInImage = null;
            if (mAddedList.size() == mTotalCount && mCallback != null) {
                // Posted so the callback runs on the main thread.
                post(() -> mCallback.onAllItemShowing());
            }
        } else {
            mCurrentFadeInFrame = fi + 1;
        }
    }

    private final float[] mTargetMeasureTemp = new float[2];

    /**
     * Returns a shared array that the next call overwrites. Slots 0 to 2 fill the left column, 3
     * to 6 the middle, 7 on the right, top to bottom; in the example, slot 4 is at x 400, y about
     * 120.7 + 30 + 402.2 = 552.9.
     */
    private float[] measureTargetLayout(int index) {
        if (index < 3) {
            mTargetMeasureTemp[0] = mExtraSpanX + mItemSpanHorizontal;
            mTargetMeasureTemp[1] = mExtraSpanY3 + mItemSpanVertical + (mItemScaleRect.bottom + mItemSpanVertical) * index;
        } else if (index < 7) {
            mTargetMeasureTemp[0] = mExtraSpanX + mItemScaleRect.right + mItemSpanHorizontal * 2;
            mTargetMeasureTemp[1] = mExtraSpanY4 + mItemSpanVertical + (mItemScaleRect.bottom + mItemSpanVertical) * (index - 3);
        } else {
            mTargetMeasureTemp[0] = mExtraSpanX + mItemScaleRect.right * 2 + mItemSpanHorizontal * 3;
            mTargetMeasureTemp[1] = mExtraSpanY3 + mItemSpanVertical + (mItemScaleRect.bottom + mItemSpanVertical) * (index - 7);
        }
        return mTargetMeasureTemp;
    }

    /**
     * One card: picture, grade, name, price and the logo the Glide listener fills in later.
     */
    private static final class LotteryImage {
        Grade grade;
        Bitmap bitmap;
        /**
         * Volatile because the Glide listener writes it while the render thread reads it.
         */
        volatile Bitmap platBitmap;
        String gameName;
        String price;

        public LotteryImage(Grade grade, Bitmap bitmap, String gameName,Bitmap platBitmap,String price) {
            this.grade = grade;
            this.bitmap = bitmap;
            this.gameName = gameName;
            this.platBitmap = platBitmap;
            this.price=price;
        }
    }

    /**
     * Called on the main thread once mTotalCount cards have landed.
     */
    public interface OnAllItemShowingCallback {
        void onAllItemShowing();
    }
}
