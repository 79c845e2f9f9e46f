/*
 * Shows an array of FdDetailBodyItem as an endless horizontal strip and runs a spin-to-win
 * animation over it. getItemCount reports Integer.MAX_VALUE, and each adapter position maps onto
 * the array by modulo, so the strip never runs out. A custom LinearSmoothScroller drives a slow
 * idle scroll toward the last position. A draw ramps that scroller up to 3000 and chooses the
 * adapter position where the winner will stop. It then adds a scroll listener that ramps the speed
 * back down near that spot, smooth-scrolls the winner to the centre and reports it when scrolling
 * goes idle. mScroller, mLotteryDrawing and mDecelerated are shared by these steps, and
 * resetScroll returns all of them to the idle state.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.Data.fhfd.FdOrder;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemFhfdLotteryBinding;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

class FdLotteryAdapter extends RecyclerView.Adapter<FdLotteryAdapter.FdLotteryHolder> {
    /**
     * The layout manager of this RecyclerView must be a LinearLayoutManager, because
     * findFirstVisiblePosition casts to it.
     */
    private final RecyclerView mHost;
    private final Context mContext;
    private final Random mRandom = new Random();
    /**
     * Item width in pixels set on each bound view; plus mItemSpan it gives the pitch between items
     * that all position and distance maths uses.
     */
    private final int mItemWidth;
    private final int mItemSpan;
    private FdDetailBodyItem[] mData;
    /**
     * Five item pitches. setTargetSpeed and the deceleration listener pass it, or four times it,
     * through Utils.dp2px as a ramp distance, and calculateTimeForScrolling also uses half and a
     * sixth of it directly.
     */
    private int mDistance = 0;
    /**
     * Set from the start of a draw until the scroll goes idle after slowing down; while it is set,
     * further lottery calls return at once.
     */
    private boolean mLotteryDrawing;
    /**
     * Only ever grows; setDataRandom reads it from a background thread, which is why it is atomic.
     */
    private final AtomicInteger mCreatedHolderCount = new AtomicInteger();
    private boolean autoScrollEnabled = true;

    FdLotteryAdapter(RecyclerView host, int itemWidth, int itemSpan) {
        mHost = host;
        mContext = host.getContext();
        mItemWidth = itemWidth;
        mItemSpan = itemSpan;
        // Example: 300 px items with 30 px gaps give (300 + 30) * 5 = 1650.
        mDistance = (itemWidth + itemSpan) * 5;
        host.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gap after every item; the gap counts in the pitch, and calculateDtToFit leaves
                // it out again when centring an item.
                outRect.right = itemSpan;
            }
        });
    }

    @NonNull
    @Override
    public FdLotteryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mCreatedHolderCount.getAndIncrement();
        return new FdLotteryHolder(ItemFhfdLotteryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), mItemWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull FdLotteryHolder holder, int position) {
        // Modulo maps the huge adapter position onto the array: with 10 items, position 1057 shows
        // item 7.
        FdDetailBodyItem item = mData[position % mData.length];
        // 调节 item 的大小
        ViewGroup.LayoutParams layoutParams = holder.binding.llAll.getLayoutParams();
        layoutParams.width = mItemWidth;
        // Integer maths keeps a 138:101 ratio, so a width of 202 gives a height of 276.
        layoutParams.height = mItemWidth * 138 / 101;
        holder.binding.llAll.setLayoutParams(layoutParams);
        // 设置背景
        switch (item.getGrade()) {
            case "2":
                holder.binding.rlBody.setBackgroundResource(R.drawable.ic_fd_superior);
                break;
            case "3":
                holder.binding.rlBody.setBackgroundResource(R.drawable.ic_fd_excellent);
                break;
            case "4":
                holder.binding.rlBody.setBackgroundResource(R.drawable.ic_fd_epic);
                break;
            case "5":
                holder.binding.rlBody.setBackgroundResource(R.drawable.ic_fd_legend);
                break;
            default:
                holder.binding.rlBody.setBackgroundResource(R.drawable.ic_fd_common);
                break;
        }
        // 设置图片
        Glide.with(mContext).load(item.getImg()).into(holder.binding.ivImage);
        // 设置平台图片
        Glide.with(holder.binding.ivPlatform).load(item.getPlatimg()).into(holder.binding.ivPlatform);
        // 设置其他
        holder.binding.tvPrice.setText("¥ " + item.getPrice());
        holder.binding.tvName.setText(ChineseUtils.translate(item.getTitle()));
    }

    @Override
    public int getItemCount() {
        // An empty or missing array reports 0, so onBindViewHolder is never asked to take a modulo
        // by zero.
        return mData == null || mData.length == 0 ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Replaces the items and starts the idle scroll only after at least three view holders have
     * been created, and only if auto scroll is enabled.
     */
    public void setDataRandom(FdDetailBodyItem[] data) {
        mData = data;
        notifyDataSetChanged();

        // 等待 ViewHolder 创建后再开始自动滚动
        Single.create((SingleOnSubscribe<Void>) emitter -> {
            while (mCreatedHolderCount.get() < 3) ;
            if (autoScrollEnabled) {
                mHost.post(this::resetScroll);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Removes every scroll listener, including a pending deceleration listener, and clears both
     * flags. It then starts a fresh scroller at speed 100 toward the last position. Called during
     * a draw, it drops that draw, so onStop is never sent.
     */
    public void resetScroll() {
        mHost.clearOnScrollListeners();
        mDecelerated = false;
        mLotteryDrawing = false;
        // Speed is in dp per second: setSpeed turns 100 into 1000 / 100 / density ms per pixel,
        // 3.33 ms at a density of 3.
        mScroller = new FdLotteryScroller(mContext, 100);
        mScroller.setTargetPosition(Integer.MAX_VALUE);
        Objects.requireNonNull(mHost.getLayoutManager()).startSmoothScroll(mScroller);
    }

    public void setAutoScrollEnabled(boolean autoScrollEnabled) {
        this.autoScrollEnabled = autoScrollEnabled;
    }

    /**
     * Draws the item whose id matches, or a random index when none matches; a draw already running
     * is rejected inside lottery(int).
     */
    public void lotteryTest(String id, OnLotteryAnimCallback callback) {
        if (mData == null || mData.length == 0) {
            return;
        }
        int targetPosition = -1;
        for (int i = 0; i < mData.length; i++) {
            if (TextUtils.equals(id, mData[i].getId())) {
                targetPosition = i;
                break;
            }
        }
        if (targetPosition == -1) {
            lottery(mRandom.nextInt(mData.length), callback);
        } else {
            lottery(targetPosition, callback);
        }
    }

    /**
     * Draws the item with the order's pid. When no item has it, mData is replaced by a copy one
     * element longer, holding an item built from the order, and that last index is drawn.
     */
    public void lottery(FdOrder order, OnLotteryAnimCallback callback) {
        if (mData == null || mData.length == 0 || mLotteryDrawing) {
            return;
        }
        for (int i = 0; i < mData.length; i++) {
            if (TextUtils.equals(order.getPid(), mData[i].getPid())) {
                lottery(i, callback);
                return;
            }
        }

        // 列表中没有爆出的商品，需要临时生成一个商品，放入列表中。
        FdDetailBodyItem[] tempData = new FdDetailBodyItem[mData.length + 1];
        System.arraycopy(mData, 0, tempData, 0, mData.length);
        tempData[mData.length] = order.createTempBodyItem();
        mData = tempData;
        lottery(mData.length - 1, callback);
    }

    private FdLotteryScroller mScroller;

    /**
     * Starts a draw for an array index. It ramps the restarted scroller from 100 to 3000 over
     * mDistance. When that distance is covered, the arrival callback chooses the adapter position
     * to stop on and hands it to decelerate.
     */
    public void lottery(int position, OnLotteryAnimCallback callback) {
        if (mData == null || mData.length == 0) {
            return;
        }
        if (mLotteryDrawing) {
            return;
        }
        // Must come first: setTargetSpeed reads the first visible view through mScroller, which
        // needs a started scroller.
        resetScroll();
        mLotteryDrawing = true;
        callback.onStart();
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, mContext.getResources().getDisplayMetrics());
        // Item pitch in dp; a 330 px pitch at density 3 gives 110.
        float itemDp = (mItemWidth + mItemSpan) / dp;
        mScroller.setTargetSpeed(3000, mDistance, () -> {
            // 校正抽中的 position，确保其处于减速范围之外，且不超过减速范围的两倍
            int changedPosition = position;
            // 减速过程中经过的 item 数量
            int expectedPassedItems = (int) Math.ceil(mDistance * 4 / itemDp);
            int firstVisibleItemPosition = findFirstVisiblePosition();
            FdDetailBodyItem[] data = mData;
            int itemCount = data.length;
            int firstItemIndex = firstVisibleItemPosition % itemCount;
            // 按循环计数，目标距离当前首个可见 item 的 item 数
            int offsetItems;
            // Forward distance around the loop from the first visible item to the winner: with 10
            // items, first index 8 and winner 3, it is 3 - 8 + 10 = 5.
            if (firstItemIndex > changedPosition) {
                offsetItems = changedPosition - firstItemIndex + itemCount;
            } else {
                offsetItems = changedPosition - firstItemIndex;
            }
            // A winner inside the slow-down zone is pushed one lap further, so the ramp down has
            // room before it.
            if (offsetItems <= expectedPassedItems) {
                offsetItems += itemCount;
            }
            int maxOffsetItems = expectedPassedItems * 2;
            // With many items the winner can lie beyond twice the slow-down length. It then trades
            // places in mData with the item at exactly that distance. Example: 200 items, first
            // index 3, winner 150 and a limit of 120 swap index 150 with index 123.
            if (offsetItems > maxOffsetItems) {
                // 距离过远，与最远允许位置上的商品交换
                FdDetailBodyItem tempItem = data[changedPosition];
                int swapPosition = (firstVisibleItemPosition % data.length + maxOffsetItems) % data.length;
                data[changedPosition] = data[swapPosition];
                data[swapPosition] = tempItem;
                offsetItems = maxOffsetItems;
                changedPosition = swapPosition;
            }
            // The first argument is the adapter position to stop on; changedPosition is the array
            // index of the winner.
            decelerate(firstVisibleItemPosition + offsetItems, expectedPassedItems, changedPosition, callback);
        });
    }

    /**
     * Adds a scroll listener that slows the scroller once the target comes within mDistance * 4
     * dp. It then runs the final centring scroll and, when scrolling goes idle, reports the item
     * at changedPosition.
     */
    public void decelerate(int position, int expectedPassedItems, int changedPosition, OnLotteryAnimCallback callback) {
        mHost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Slow-down distance in pixels, measured once when the listener is created.
            private final float decelerateDistancePx = Utils.dp2px(mContext, mDistance * 4);

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItemPosition = findFirstVisiblePosition();
                View targetView = Objects.requireNonNull(mHost.getLayoutManager()).findViewByPosition(firstVisibleItemPosition);
                boolean inDecelerateRange;
                if (targetView == null) {
                    // Without the first view, falls back to counting items: in range once no more
                    // than expectedPassedItems + 1 items remain.
                    inDecelerateRange = firstVisibleItemPosition >= position - expectedPassedItems - 1;
                } else {
                    float x = targetView.getX();
                    // Pixels left before the target, counted one item short and measured from the
                    // first view's left edge.
                    inDecelerateRange = (position - firstVisibleItemPosition - 1) * (mItemWidth + mItemSpan) + x <= decelerateDistancePx;
                }
                // mDecelerated lets the slow-down start only once per draw.
                if (!mDecelerated && inDecelerateRange) {
                    mDecelerated = true;
                    // The same scroller keeps heading for the last position but eases down to 100
                    // over mDistance * 4; on arrival a new scroller takes over.
                    mScroller.setTargetSpeed(100, mDistance * 4, () -> {
                        int finishPosition = position;
                        try {
                            int destinationItemIndex = findFirstVisiblePosition();
                            // If the target is already passed, the same array index on the next
                            // lap is used: with 10 items, first visible 1057 and target 1055, the
                            // result is 1057 + 3 + 5 = 1065.
                            if (finishPosition <= destinationItemIndex) {
                                // 已越过目标时，滚动到下一轮循环中的同一商品
                                finishPosition = destinationItemIndex
                                        + (mData.length - destinationItemIndex % mData.length)
                                        + finishPosition % mData.length;
                            }
                            // Speed 400 and calculateDtToFit bring the winner to the centre;
                            // starting this scroller replaces the one running.
                            FdLotteryScroller scroller = new FdLotteryScroller(mContext, 400);
                            scroller.setTargetPosition(finishPosition);
                            Objects.requireNonNull(mHost.getLayoutManager()).startSmoothScroll(scroller);
                        } catch (Exception e) {
                            Log.e("msg", "finishException " + e.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle states before the slow-down are ignored. Afterwards the listener removes
                // itself and clears the flag, and onStop is sent only if the draw is still marked
                // running.
                if (mDecelerated && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHost.removeOnScrollListener(this);
                    if (mLotteryDrawing) {
                        callback.onStop(mData[changedPosition]);
                    }
                    mLotteryDrawing = false;
                }
            }
        });
    }

    private int findFirstVisiblePosition() {
        // Adapter position, usually far above the array length; callers reduce it modulo the
        // length.
        return ((LinearLayoutManager) Objects.requireNonNull(mHost.getLayoutManager())).findFirstVisibleItemPosition();
    }

    private boolean floatEqual(float a, float b) {
        // Tolerance test that tells whether the scroller has reached its target speed.
        return Math.abs(a - b) < 1e-5;
    }

    /**
     * Smooth scroller whose speed, in dp per second, moves linearly with distance covered from its
     * current value to the one given to setTargetSpeed.
     */
    private class FdLotteryScroller extends LinearSmoothScroller {
        private final float dp;
        private float millisecondsPerPixel;
        private float currentSpeed;
        private float targetSpeed;
        private float targetDistance;
        private float scrolledDistance;
        private float startSpeed;
        private float startDiff;
        private int startPos;
        private OnTargetArrivalCallback callback;
        /**
         * Length of each interim step; smaller steps make updateActionForInterimTarget call
         * calculateTimeForScrolling more often, so the speed is updated more finely.
         */
        private int targetSeekScrollDistancePx;
        @Px
        private static final int SEEK_SENSITIVITY_HIGH = 50;
        @Px
        private static final int SEEK_SENSITIVITY_NORMAL = 200;
        @Px
        private static final int SEEK_SENSITIVITY_LOW = 1000;
        private static final float TARGET_SEEK_EXTRA_SCROLL_RATIO = 1.2f;

        public FdLotteryScroller(Context context, float speed) {
            super(context);
            targetSeekScrollDistancePx = SEEK_SENSITIVITY_LOW;
            dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            setSpeed(speed);
        }

        private void setSpeed(float speed) {
            this.currentSpeed = speed;
            targetSpeed = speed;
            millisecondsPerPixel = 1000.0f / speed / dp;
        }

        /**
         * Begins a ramp from the current speed to the given speed over distance dp, converted to
         * pixels. It records the first visible item and its x so that the distance moved can be
         * measured from this point.
         */
        private void setTargetSpeed(int speed, int distance, OnTargetArrivalCallback callback) {
            targetSpeed = speed;
            this.callback = callback;
            startSpeed = currentSpeed;
            targetDistance = Utils.dp2px(mContext, distance);
            scrolledDistance = 0;
            startPos = findFirstVisiblePosition();
            startDiff = findViewByPosition(startPos).getX();
            targetSeekScrollDistancePx = SEEK_SENSITIVITY_HIGH;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // At target speed the time is plain distance times the fixed rate, and large steps are
            // used.
            if (FdLotteryAdapter.this.floatEqual(currentSpeed, targetSpeed)) {
                targetSeekScrollDistancePx = SEEK_SENSITIVITY_LOW;
                return (int) Math.ceil(Math.abs(dx) * millisecondsPerPixel);
            } else {
                // 按已滚动的距离，线性地将速度变化到目标速度
                int firstVisibleItemPosition = findFirstVisiblePosition();
                // Pixels moved since setTargetSpeed: items passed times the pitch, plus the change
                // in the first view's x.
                scrolledDistance = (firstVisibleItemPosition - startPos) * (mItemWidth + mItemSpan) + startDiff - findViewByPosition(firstVisibleItemPosition).getX();
                // Offsets the moved distance by half of mDistance minus startDiff; the offset
                // value is also stored for the arrival test.
                float middleScrolledDistance = scrolledDistance + mDistance / 2 - startDiff;
                scrolledDistance = middleScrolledDistance;
                // Linear share of the speed change: going from 100 to 3000 over 4950 px with 2475
                // px done gives 1450, so the speed becomes 1550.
                float preferredSpeed = (targetSpeed - startSpeed) * middleScrolledDistance / targetDistance;
                if (currentSpeed < targetSpeed) {
                    // Clamped so the speed cannot pass the target; once it is reached, later calls
                    // take the constant-speed branch.
                    if (preferredSpeed > targetSpeed - startSpeed) {
                        preferredSpeed = targetSpeed - startSpeed;
                    }
                    // Fine steps in the first sixth of mDistance, normal steps after that.
                    if (middleScrolledDistance <= mDistance / 6) {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_HIGH;
                    } else {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_NORMAL;
                    }
                } else {
                    if (preferredSpeed < targetSpeed - startSpeed) {
                        preferredSpeed = targetSpeed - startSpeed;
                    }
                    // While slowing, fine steps in the last sixth of mDistance before the ramp
                    // distance.
                    if (targetDistance - middleScrolledDistance <= mDistance / 6) {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_HIGH;
                    } else {
                        targetSeekScrollDistancePx = SEEK_SENSITIVITY_NORMAL;
                    }
                }
                currentSpeed = startSpeed + preferredSpeed;
                if (scrolledDistance >= targetDistance) {
                    // Hands control to the next stage and switches back to large steps.
                    callback.onArrival();
                    targetSeekScrollDistancePx = SEEK_SENSITIVITY_LOW;
                }
                // Same rate formula as setSpeed.
                millisecondsPerPixel = 1000.0f / currentSpeed / dp;
                return (int) Math.ceil(Math.abs(dx) * millisecondsPerPixel);
            }
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 使 item（去掉右侧间距）居中显示
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart - mItemSpan) / 2);
        }

        @Override
        protected void updateActionForInterimTarget(Action action) {
            PointF scrollVector = computeScrollVectorForPosition(getTargetPosition());
            if (scrollVector == null || (scrollVector.x == 0 && scrollVector.y == 0)) {
                final int position = getTargetPosition();
                action.jumpTo(position);
                stop();
                return;
            }

            normalize(scrollVector);
            mTargetVector = scrollVector;

            mInterimTargetDx = (int) (targetSeekScrollDistancePx * scrollVector.x);
            mInterimTargetDy = (int) (targetSeekScrollDistancePx * scrollVector.y);

            final int time = calculateTimeForScrolling(targetSeekScrollDistancePx);
            // Each step covers 1.2 times its length over 1.2 times its time, which keeps the rate
            // unchanged.
            action.update((int) (mInterimTargetDx * TARGET_SEEK_EXTRA_SCROLL_RATIO), (int) (mInterimTargetDy * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                    (int) (time * TARGET_SEEK_EXTRA_SCROLL_RATIO), mLinearInterpolator);
        }
    }

    /**
     * onStart runs when a draw begins; onStop runs once the final scroll goes idle, with the item
     * at the winner's index.
     */
    interface OnLotteryAnimCallback {
        /**
         * <p>抽奖动画开始</p>
         */
        void onStart();

        /**
         * <p>抽奖动画停止</p>
         *
         * @param data 抽中的商品
         */
        void onStop(FdDetailBodyItem data);
    }

    private interface OnTargetArrivalCallback {
        /**
         * <p>滚动距离达到目标距离时回调</p>
         */
        void onArrival();
    }

    /**
     * Set by the deceleration listener when slowing starts and cleared by resetScroll; it gates
     * the idle check that ends a draw.
     */
    private boolean mDecelerated;

    static class FdLotteryHolder extends RecyclerView.ViewHolder {
        private final ItemFhfdLotteryBinding binding;

        public FdLotteryHolder(@NonNull ItemFhfdLotteryBinding binding, int itemWidth) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
