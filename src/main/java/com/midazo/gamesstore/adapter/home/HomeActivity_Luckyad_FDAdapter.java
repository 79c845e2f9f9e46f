/*
 * Drives a horizontally looping prize carousel that spins without end and then slows to stop on a
 * chosen item. The adapter reports Integer.MAX_VALUE items and maps each position onto the data
 * array by modulo. lottery() makes a custom LinearSmoothScroller speed up. When the speed-up is
 * done, its arrival callback picks a landing position. decelerate() then watches scroll events to
 * slow down, issues a final smooth scroll to that position, and reports the landed item once
 * scrolling goes idle. The shared flags mLotteryDrawing and mDecelerated allow one draw at a time
 * and one slowdown per draw.
 */
package com.midazo.gamesstore.adapter.home;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.Data.fhfd.FdOrder;
import com.midazo.gamesstore.databinding.AdapterHomeactivityLuckyadFdBinding;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HomeActivity_Luckyad_FDAdapter extends RecyclerView.Adapter<HomeActivity_Luckyad_FDAdapter.FdLotteryHolder> {
    private final Context mContext;
    private final RecyclerView mHost;

    private final Random mRandom = new Random();

    //配置参数
    private final int mItemWidth;
    /**
     * Gap in pixels that the item decoration adds after every item; the item pitch used in all
     * distance maths is mItemWidth + mItemSpan.
     */
    private final int mItemSpan;
    /**
     * Five item pitches, so width 100 and span 20 give 600; later passed through dp2px as the
     * speed-up distance, and multiplied by 4 for the slowdown.
     */
    private int mDistance = 0;

    /**
     * Items shown in the loop; replaced by setDataRandom and grown by one when lottery(FdOrder)
     * finds no matching pid.
     */
    private FdDetailBodyItem[] mData;
    /**
     * Set when the slowdown of the current draw begins, so it is triggered once; cleared by
     * resetScroll.
     */
    private boolean mDecelerated = false;
    /**
     * True while a draw runs; lottery(int, ...) returns early while it is set, and onStop is
     * reported only if it is still true.
     */
    private boolean mLotteryDrawing = false;
    /**
     * Scroller driving the current spin; resetScroll creates a new one each time.
     */
    private FdLotteryScroller mScroller;

    /**
     * Count of holders created so far; the background task in setDataRandom waits until it reaches
     * 3 before starting the spin.
     */
    private final AtomicInteger mCreatedHolderCount = new AtomicInteger();

    public HomeActivity_Luckyad_FDAdapter(RecyclerView host, int itemWidth, int itemSpan) {
        mHost = host;
        mContext = host.getContext();
        mItemWidth = itemWidth;
        mItemSpan = itemSpan;
        mDistance = (itemWidth + itemSpan) * 5;
        // Puts itemSpan after each item so the laid-out pitch matches the mItemWidth + mItemSpan
        // arithmetic used throughout.
        host.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = itemSpan;
            }
        });
    }

    @NonNull
    @Override
    public FdLotteryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mCreatedHolderCount.getAndIncrement();

        return new FdLotteryHolder(AdapterHomeactivityLuckyadFdBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false), mItemWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull FdLotteryHolder holder, int position) {
        // Positions run up to Integer.MAX_VALUE, so the modulo wraps them onto the data; with 7
        // items, position 15 shows mData[1].
        int realPosition = position % mData.length;
        FdDetailBodyItem data = mData[realPosition];
        Glide.with(mContext).load(data.getPlatimg_black())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.binding.ivPlat);
        Glide.with(mContext).load(data.getOday_img())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.binding.civImage);
        holder.binding.tvPrice.setText(data.getPrice());
    }

    @Override
    public int getItemCount() {
        // A near-endless count lets the carousel keep scrolling one way; empty or null data gives
        // 0 items, so onBindViewHolder never takes a modulo by zero.
        return (mData == null || mData.length == 0) ? 0 : Integer.MAX_VALUE;
    }


    /**
     * Builds a same-length array by picking random items with replacement, so items may repeat or
     * be left out; [A,B,C] could become [B,B,A].
     */
    public void setDataRandom(@NonNull FdDetailBodyItem[] data) {
        int length = data.length;
        List<FdDetailBodyItem> srcArrayList = Arrays.asList(data);
        FdDetailBodyItem[] dstArray = new FdDetailBodyItem[length];
        for (int i = 0; i < length; i++) {
            dstArray[i] = srcArrayList.get(mRandom.nextInt(srcArrayList.size()));
        }
        mData = dstArray;
        notifyDataSetChanged();

        // On a computation thread, waits until at least three holders exist, then posts
        // resetScroll to the main thread so the spin starts once views have been created.
        Single.create(emitter -> {
            while (mCreatedHolderCount.get() < 3) {
            }
            new Handler(Looper.getMainLooper()).post(this::resetScroll);
        }).subscribeOn(Schedulers.computation()).subscribe();
    }

    /**
     * Drops every scroll listener from the previous draw, clears both flags and starts a fresh
     * slow scroll toward Integer.MAX_VALUE, posted to the main looper.
     */
    public void resetScroll() {
        mHost.clearOnScrollListeners();
        mDecelerated = false;
        mLotteryDrawing = false;
        //Initialize scroller
        mScroller = new FdLotteryScroller(mContext, 50);
        mScroller.setTargetPosition(Integer.MAX_VALUE);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Objects.requireNonNull(mHost.getLayoutManager()).startSmoothScroll(mScroller);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Draws a random index of the current data; does nothing on empty data.
     */
    public void lotteryTest(@NonNull OnLotteryAnimCallback callback) {
        if (mData != null && mData.length != 0) {
            lottery(mRandom.nextInt(mData.length), callback);
        }
    }

    /**
     * Draws the first item whose pid matches the order; if none matches, appends a temporary item
     * built from the order and draws that new last index.
     */
    public void lottery(@NonNull FdOrder order, @NonNull OnLotteryAnimCallback callback) {
        if (mData == null || mData.length == 0) return;
        for (int i = 0; i < mData.length; i++) {
            if (TextUtils.equals(order.getPid(), mData[i].getPid())) {
                lottery(i, callback);
                return;
            }
        }

        FdDetailBodyItem[] newArray = new FdDetailBodyItem[mData.length + 1];
        System.arraycopy(mData, 0, newArray, 0, mData.length);
        newArray[mData.length] = order.createTempBodyItem();
        mData = newArray;

        lottery(newArray.length - 1, callback);
    }

    /**
     * Restarts the spin, marks the draw as running and speeds up from 50 to 3000 dp/s over
     * mDistance. On arrival, it picks how far ahead to land, so that the target is at least
     * distance and at most twice distance items away, then hands off to decelerate.
     */
    public void lottery(int itemIndex, @NonNull OnLotteryAnimCallback callback) {
        if (mData == null || mData.length == 0) return;
        if (mLotteryDrawing) return;
        resetScroll();
        mLotteryDrawing = true;
        callback.onStart();

        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                mContext.getResources().getDisplayMetrics());
        // ratio is the item pitch in dp. With dp 2 and pitch 120 px, ratio is 60 and mDistance is
        // 600, so distance is ceil(2400 / 60) = 40 items.
        float ratio = (mItemWidth + mItemSpan) / dp;
        mScroller.setTargetSpeed(3000, mDistance, () -> {
            int targetIndex = itemIndex;
            int loop = mData.length;
            int distance = (int) Math.ceil(mDistance * 4 / ratio);
            int topPosition = findFirstVisiblePosition();
            int realPosition = topPosition % loop;
            // Forward steps from the first visible item to the target, wrapping by loop; with loop
            // 10, real position 7 and target 2, this gives 2 - 7 + 10 = 5.
            int animSpace = realPosition > targetIndex ? targetIndex - realPosition + loop : targetIndex - realPosition;
            //如果动画距离过短，则控制至少多绕一圈
            if (animSpace <= distance) animSpace += loop;
            //如果动画距离过长，则将目标图与固定距离处的图交换以控制滚动距离
            if (animSpace > distance * 2) {
                // Swaps the target item into the slot exactly distance * 2 steps ahead, and the
                // item from that slot into the old target slot, so the remaining scroll has a
                // fixed length.
                FdDetailBodyItem itemOld = mData[targetIndex];
                FdDetailBodyItem itemNew = mData[(topPosition % this.mData.length + distance * 2) % this.mData.length];
                mData[targetIndex] = itemNew;
                mData[(topPosition % this.mData.length + distance * 2) % this.mData.length] = itemOld;
                targetIndex = (topPosition % this.mData.length + distance * 2) % this.mData.length;
                animSpace = distance * 2;
            }
            // topPosition + animSpace is an adapter position, not a data index; targetIndex is the
            // data index reported on stop.
            decelerate(topPosition + animSpace, distance, targetIndex, callback);
        });
    }

    /**
     * Adds a listener that, once the landing position is close enough, slows the scroller to 100
     * dp/s. After a random 0–100 ms delay it then starts an 800 dp/s scroll that centres
     * targetViewPos, and it ends the draw when scrolling goes idle.
     */
    public void decelerate(int targetViewPos, int decelerateDistine, int itemIndex, @NonNull OnLotteryAnimCallback callback) {
        mHost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Slowdown threshold: mDistance * 4, treated as dp and turned into pixels.
            private final float decelerateDistancePx = Utils.dp2px(mContext, mDistance * 4);

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int topPosition = findFirstVisiblePosition();
                View view = Objects.requireNonNull(mHost.getLayoutManager()).findViewByPosition(topPosition);
                boolean reachTarget;
                // When the first visible view cannot be found, only adapter positions are
                // compared.
                if (view == null) {
                    reachTarget = topPosition >= targetViewPos - decelerateDistine - 1;
                } else {
                    // Pixels from the list's left edge to the item before the target: the items
                    // between, times the pitch, plus the first view's x offset.
                    float x = (targetViewPos - topPosition - 1) * (mItemWidth + mItemSpan) + view.getX();
                    reachTarget = x <= decelerateDistancePx;
                }
                if (!mDecelerated && reachTarget) {
                    mDecelerated = true;
                    // Single.timer emits on RxJava's computation scheduler by default, so the
                    // final scroll is posted back to the view's thread.
                    mScroller.setTargetSpeed(100, mDistance * 4, () ->
                            Single.timer(mRandom.nextInt(101), TimeUnit.MILLISECONDS)
                                    .subscribe(aLong -> mHost.post(() -> {
                                        LinearSmoothScroller scroller = new FdLotteryScroller(mContext, 800);
                                        scroller.setTargetPosition(targetViewPos);
                                        Objects.requireNonNull(mHost.getLayoutManager()).startSmoothScroll(scroller);
                                    })));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only an idle state after the slowdown has started ends the draw; idle events
                // earlier in the spin are ignored.
                if (mDecelerated && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHost.removeOnScrollListener(this);
                    if (mLotteryDrawing) {
                        // After a swap, itemIndex points at the slot now holding the original
                        // target item.
                        callback.onStop(mData[itemIndex]);
                    }
                    mLotteryDrawing = false;
                }
            }
        });
    }

    /**
     * Assumes a LinearLayoutManager; any other layout manager makes the cast fail.
     */
    private int findFirstVisiblePosition() {
        return ((LinearLayoutManager) Objects.requireNonNull(mHost.getLayoutManager()))
                .findFirstVisibleItemPosition();
    }

    /**
     * Tolerance check that tells whether the scroller's speed has reached its target.
     */
    private boolean floatEqual(float x, float y) {
        return Math.abs(x - y) < 0.00001;
    }

    /**
     * Smooth scroller whose speed changes linearly from startSpeed to targetSpeed as it covers
     * targetDistance pixels, recomputing the time per pixel at every interim target.
     */
    private class FdLotteryScroller extends LinearSmoothScroller {
        /**
         * Length in pixels of one interim scroll segment; shorter segments near the start or end
         * of a speed change update the speed more often.
         */
        private final static int SEEK_SENSITIVITY_LOW = 1000;
        private final static int SEEK_SENSITIVITY_NORMAL = 200;
        private final static int SEEK_SENSITIVITY_HIGH = 50;
        /**
         * Each segment is scrolled 20% past its seek distance, so scrolling keeps going until the
         * next interim target is set.
         */
        private final static float TARGET_SEEK_EXTRA_SCROLL_RATIO = 1.2f;

        private final float dp;

        private float targetSpeed;
        private float startSpeed;
        private float currentSpeed;
        private float millisecondsPerPixel;

        private int startPos;
        private float startDiff;
        private float scrolledDistance;
        private float targetDistance;

        private OnTargetArrivalCallback callback;

        public FdLotteryScroller(Context context, float speed) {
            super(context);
            dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    context.getResources().getDisplayMetrics());
            setSpeed(speed);
        }

        private void setSpeed(float speed) {
            currentSpeed = targetSpeed = speed;
            millisecondsPerPixel = 1000 / currentSpeed / dp;
        }

        /**
         * Starts a speed change from the current speed, measured from the first visible item and
         * its x offset; that item's view must exist when this is called.
         */
        private void setTargetSpeed(int targetSpeed, int targetDistance, OnTargetArrivalCallback callback) {
            this.targetSpeed = targetSpeed;
            this.callback = callback;
            this.startSpeed = currentSpeed;
            this.targetDistance = Utils.dp2px(mContext, targetDistance);
            this.scrolledDistance = 0;
            this.startPos = findFirstVisiblePosition();
            this.startDiff = Objects.requireNonNull(mHost.getLayoutManager()).findViewByPosition(startPos).getX();
            targetSeekScrollDistancePx = SEEK_SENSITIVITY_HIGH;
        }

        private int targetSeekScrollDistancePx = SEEK_SENSITIVITY_LOW;

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // At a steady speed, uses the long segment and the fixed time per pixel.
            if (floatEqual(currentSpeed, targetSpeed)) {
                targetSeekScrollDistancePx = SEEK_SENSITIVITY_LOW;
                return (int) Math.ceil(Math.abs(dx) * millisecondsPerPixel);
            } else {
                int topPosition = findFirstVisiblePosition();
                int loop = topPosition - startPos;
                // Pixels scrolled since setTargetSpeed: the items passed, times the pitch, plus
                // how far the first visible view has moved.
                scrolledDistance = loop * (mItemWidth + mItemSpan) + startDiff - findViewByPosition(topPosition).getX();
                scrolledDistance = scrolledDistance + mDistance / 2 - startDiff;
                // Linear ramp: halfway through targetDistance, going from 50 to 3000, gives diff
                // 1475 and a speed of 1525.
                float diff = (targetSpeed - startSpeed) * scrolledDistance / targetDistance;
                if (currentSpeed < targetSpeed) {
                    // Clamps the change so the speed never overshoots the target; the branch below
                    // does the same when slowing down.
                    if (diff > targetSpeed - startSpeed) {
                        diff = targetSpeed - startSpeed;
                    }
                    if (scrolledDistance <= mDistance / 6) {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_HIGH;
                    } else {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_NORMAL;
                    }
                } else {
                    if (diff < targetSpeed - startSpeed) {
                        diff = targetSpeed - startSpeed;
                    }
                    if (targetDistance - scrolledDistance <= mDistance / 6) {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_HIGH;
                    } else {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_NORMAL;
                    }
                }
                currentSpeed = startSpeed + diff;
                // Here the clamp has set the speed to the target, so later calls take the
                // steady-speed branch and the callback does not repeat.
                if (scrolledDistance >= targetDistance) {
                    callback.onArrival();
                    targetSeekScrollDistancePx = SEEK_SENSITIVITY_LOW;
                }
                millisecondsPerPixel = 1000 / currentSpeed / dp;
                return (int) Math.ceil(Math.abs(dx) * millisecondsPerPixel);
            }
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart - mItemSpan) / 2);
        }

        @Override
        protected void updateActionForInterimTarget(Action action) {
            PointF vector = computeScrollVectorForPosition(getTargetPosition());
            if (vector == null || (vector.x == 0 && vector.y == 0)) {
                action.jumpTo(getTargetPosition());
                stop();
                return;
            }
            normalize(vector);
            mTargetVector = vector;
            mInterimTargetDx = (int) (targetSeekScrollDistancePx * vector.x);
            mInterimTargetDy = (int) (targetSeekScrollDistancePx * vector.y);
            int time = calculateTimeForScrolling(targetSeekScrollDistancePx);
            action.update((int) (mInterimTargetDx * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                    (int) (mInterimTargetDy * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                    (int) (time * TARGET_SEEK_EXTRA_SCROLL_RATIO), mLinearInterpolator);
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the image and price views.
     */
    static class FdLotteryHolder extends RecyclerView.ViewHolder {

        private final AdapterHomeactivityLuckyadFdBinding binding;

        public FdLotteryHolder(AdapterHomeactivityLuckyadFdBinding binding, int itemWidth) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reported by a draw: onStart when it begins, onStop with the landed item once scrolling
     * settles.
     */
    interface OnLotteryAnimCallback {

        void onStart();

        void onStop(@NonNull FdDetailBodyItem item);
    }

    /**
     * Called by FdLotteryScroller when a speed change has covered its distance.
     */
    private interface OnTargetArrivalCallback {
        void onArrival();
    }
}
