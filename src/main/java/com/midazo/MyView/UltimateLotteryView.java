/*
 * Shows a horizontally scrolling reel of prize cards that looks endless and can spin to land on a
 * chosen prize. The adapter reports a million positions and binds each one to its position modulo
 * the real list size, while checkInfiniteLoop jumps back to an equal early position near the end.
 * Idle motion is one handler runnable that scrolls a few pixels per frame; a draw computes a
 * virtual target, runs fast frames, then slowing frames, centers the target card and reports the
 * requested index. All frames share autoScrollHandler and check the mode and isDestroyed flags, so
 * stopAllScroll can cancel them together.
 */
package com.midazo.MyView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemFhfdLotteryBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

/**
 * 无限滚动抽奖视图
 */
public class UltimateLotteryView extends RecyclerView {

    // 配置参数
    private static final int NORMAL_SPEED = 8;
    /**
     * Speeds are pixels passed to scrollBy per frame; FRAME_DELAY of 16 ms gives about 60 frames a
     * second, so idle motion moves about 480 px/s and the fast phase of a draw about 7200 px/s.
     */
    private static final int HIGH_SPEED = 120;
    private static final long FRAME_DELAY = 16;
    /**
     * Step counts are in adapter positions: lists longer than MAX_ITEMS_FOR_FULL_CIRCLES add one
     * lap when the target is closer than MIN_LOTTERY_STEPS, and shorter lists always add
     * LOTTERY_CIRCLES laps.
     */
    private static final int MIN_LOTTERY_STEPS = 30;
    private static final int MAX_ITEMS_FOR_FULL_CIRCLES = 50;
    private static final int LOTTERY_CIRCLES = 1;

    private InfiniteAdapter adapter;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;

    // 动画相关
    private Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    private boolean isAutoScrolling = false;
    private boolean isLotteryMode = false;

    // 抽奖相关
    private int targetRealIndex = -1;
    /**
     * Pixels per frame of the current phase; the slowing phase starts from the fast phase's value
     * and changes it every frame.
     */
    private float currentSpeed = NORMAL_SPEED;

    // 回调
    private OnLotteryCallback lotteryCallback;
    private OnScrollCallback scrollCallback;

    /**
     * Card width in pixels from setInfiniteData; the deceleration math divides by it, so it must
     * be positive before a draw starts.
     */
    private int mItemWidth;
    private volatile boolean isDestroyed = false;

    private final Interpolator linearDecelerateInterpolator =
            new DecelerateInterpolator(1.5f);

    public interface OnLotteryCallback {
        void onLotteryBegin();
        void onLotteryFinish(int targetRealIndex, FdDetailBodyItem targetItem);
    }

    public interface OnScrollCallback {
        void onScrollStart();
        void onScrollStop();
    }

    public UltimateLotteryView(Context context) {
        super(context);
        init();
    }

    public UltimateLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        layoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
        setLayoutManager(layoutManager);

        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);

        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Takes the view PagerSnapHelper would snap to, or else the laid-out child whose decorated
     * center is nearest half the view width, and wraps its position to a real index; returns -1
     * when no child is laid out.
     */
    private int getCurrentCenterRealIndex() {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            int position = layoutManager.getPosition(snapView);
            return position % adapter.getRealItemCount();
        }

        int centerX = getWidth() / 2;
        int bestPos = -1;
        int minDistance = Integer.MAX_VALUE;

        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                int childCenter = (layoutManager.getDecoratedLeft(child) +
                        layoutManager.getDecoratedRight(child)) / 2;
                int distance = Math.abs(childCenter - centerX);

                if (distance < minDistance) {
                    minDistance = distance;
                    bestPos = layoutManager.getPosition(child);
                }
            }
        }

        return bestPos != -1 ? bestPos % adapter.getRealItemCount() : -1;
    }

    /**
     * Stores dataList by reference, not as a copy, and clears isDestroyed so a destroyed view can
     * be filled again; scrolling and draws read the adapter and mItemWidth set here.
     */
    public void setInfiniteData(List<FdDetailBodyItem> dataList,int mItemWidth) {
        this.mItemWidth = mItemWidth;
        isDestroyed = false;
        adapter = new InfiniteAdapter(dataList);
        setAdapter(adapter);
    }

    /**
     * The first item with an equal prize id wins, so duplicates resolve to the lowest index;
     * NO_POSITION (-1) comes back when nothing matches, the id is null, no adapter is set or the
     * view is destroyed.
     */
    public int findPositionById(String prizeId) {
        if (adapter == null || prizeId == null || isDestroyed) return RecyclerView.NO_POSITION;
        List<FdDetailBodyItem> realList = adapter.getRealDataList();
        for (int i = 0; i < realList.size(); i++) {
            if (prizeId.equals(realList.get(i).getPrizeId())
            ) {
                Log.e("msg","匹配到的 "+realList.get(i).getPrizeId()+"   "+realList.get(i).getTitle());
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * True only means the id was found; startLottery still returns without effect while a draw
     * runs.
     */
    public boolean startLotteryById(String prizeId) {
        int pos = findPositionById(prizeId);
        if (pos == RecyclerView.NO_POSITION) return false;
        startLottery(pos);
        return true;
    }

    /**
     * Removing any queued autoScrollRunnable before posting keeps only a single idle frame chain
     * alive.
     */
    public void startInfiniteScroll() {
        if (isLotteryMode || isAutoScrolling || isDestroyed) return;
        isAutoScrolling = true;
        currentSpeed = NORMAL_SPEED;
        if (scrollCallback != null) scrollCallback.onScrollStart();
        stopAutoScroll();
        autoScrollHandler.post(autoScrollRunnable);
    }

    /**
     * Cancels every message on autoScrollHandler, including fast and slowing frames, the delayed
     * finishLottery and a pending resume, then stops any RecyclerView fling; onScrollStop fires
     * even if nothing was moving.
     */
    public void stopAllScroll() {
        isAutoScrolling = false;
        isLotteryMode = false;
        currentSpeed = NORMAL_SPEED;
        targetRealIndex = RecyclerView.NO_POSITION;
        autoScrollHandler.removeCallbacksAndMessages(null);
        stopScroll();
        if (scrollCallback != null) scrollCallback.onScrollStop();
    }

    /**
     * 计算目标虚拟位置 - 确保完整滚动
     */
    private int calculateTargetVirtualPosition(int targetRealIndex) {
        int realItemCount = adapter.getRealItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) firstVisible = 0;

        // Forward distance in real indices, wrapped to 0..realItemCount-1. Example: 10 items,
        // firstVisible 23 (real index 3) and target 7 give (7 - 3 + 10) % 10 = 4.
        int targetOffset = (targetRealIndex - (firstVisible % realItemCount) + realItemCount) % realItemCount;

        // 计算减速距离需要的步数
        int minStepsForDeceleration = calculateDecelerationSteps(HIGH_SPEED, 0.85f);

        int targetPosition;

        if (realItemCount > MAX_ITEMS_FOR_FULL_CIRCLES) {
            // 大数据量:确保有足够步数完整滚动
            // 1. 先走到目标项的位置
            // 2. 再预留至少3个完整项的缓冲区域用于减速
            if (targetOffset < MIN_LOTTERY_STEPS && realItemCount > MIN_LOTTERY_STEPS) {
                // Adding a full lap keeps the landing card's real index and, with more than 50
                // items, puts the target over 50 positions ahead.
                targetOffset += realItemCount;
            }
            int bufferSteps = minStepsForDeceleration + 3; // 增加缓冲
            if (targetOffset < bufferSteps) {
                targetOffset = bufferSteps;
            }
            Log.d("msg", "大数据量模式: 直接到位, totalSteps=" + targetOffset);
        } else {
            // 小数据量:多圈滚动
            int totalSteps = targetOffset + (realItemCount * LOTTERY_CIRCLES);
            // Example continued: offset 4 plus one lap of 10 gives 14; with a deceleration
            // estimate of 5 the minimum is 10, so no lap is added and the target becomes 23 + 14 =
            // 37, real index 7.
            int minSteps = minStepsForDeceleration + 5; // 增加缓冲

            if (totalSteps < minSteps) {
                totalSteps += realItemCount;
            }
            targetOffset = totalSteps;
            Log.d("msg", "小数据量模式: 多圈滚动, totalSteps=" + targetOffset);
        }

        targetPosition = firstVisible + targetOffset;
        return targetPosition;
    }

    /**
     * 计算从起始速度减速到1所滚动的距离对应的项数
     */
    private int calculateDecelerationSteps(float initialSpeed, float decelerationFactor) {
        // Simulates geometric slowing: each pass multiplies speed by the factor and adds it to the
        // distance, ending below 1 px or after 100 passes. Example: 120 at 0.85 runs 30 passes for
        // about 675 px; with 300 px cards ceil(675 / 300) = 3, plus 2 gives 5 positions.
        float speed = initialSpeed;
        float totalDistance = 0;
        int steps = 0;

        while (speed > 1 && steps < 100) { // 最多100步
            speed *= decelerationFactor;
            totalDistance += speed;
            steps++;
        }

        // 减速距离需要额外的项数来完成滚动
        int extraItems = (int) Math.ceil(totalDistance / mItemWidth);
        return extraItems + 2; // +2是额外缓冲
    }

    public void startLottery(int targetRealIndex) {
        // Setting isLotteryMode and clearing isAutoScrolling makes any queued idle frame exit, and
        // onLotteryBegin fires before the target is computed.
        if (isLotteryMode || adapter == null || isDestroyed) return;
        isLotteryMode = true;
        isAutoScrolling = false;
        stopAutoScroll();
        if (lotteryCallback != null) lotteryCallback.onLotteryBegin();

        this.targetRealIndex = targetRealIndex;
        // The motion loops bring the first visible item up to this position, and the fine tune
        // then centers it, so the reel stops on targetRealIndex, the index the finish callback
        // reports.
        int targetVirtualPosition = calculateTargetVirtualPosition(targetRealIndex);

        Log.d("Lottery", "startLottery: targetRealIndex=" + this.targetRealIndex
                + ", targetVirtualPosition=" + targetVirtualPosition);

        startHighSpeedScroll(targetVirtualPosition);
    }

    /**
     * Fast frames scroll HIGH_SPEED pixels each until the first visible position is within the
     * stopping estimate of the target. Since currentSpeed stays at HIGH_SPEED here the estimate is
     * fixed: with 300 px cards, 120 at 0.9 sums to about 1072 px, giving 4 + 2 = 6 positions.
     */
    private void startHighSpeedScroll(int targetVirtualPosition) {
        if (!isLotteryMode || isDestroyed) return;
        currentSpeed = HIGH_SPEED;

        autoScrollHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isLotteryMode || isDestroyed) return;

                int currentPos = layoutManager.findFirstVisibleItemPosition();
                int distanceToTarget = targetVirtualPosition - currentPos;

                // 计算停止需要的步数
                int stepsNeededToStop = calculateDecelerationSteps(currentSpeed, 0.9f);

                Log.d("Lottery", "highSpeed: currentPos=" + currentPos
                        + ", distanceToTarget=" + distanceToTarget
                        + ", stepsNeededToStop=" + stepsNeededToStop);

                if (distanceToTarget <= stepsNeededToStop) {
                    // 开始精确减速
                    startPreciseDeceleration(targetVirtualPosition);
                } else {
                    scrollBy((int) currentSpeed, 0);
                    checkInfiniteLoop();
                    autoScrollHandler.postDelayed(this, FRAME_DELAY);
                }
            }
        });
    }

    // 定义常量
    private static final float DECELERATION_FACTOR = 0.88f;
    private static final float MIN_SPEED = 2.0f;

    /**
     * Slowing frames re-read the distance in positions each time. Passing the target goes to fine
     * tuning; at low speed within two positions the rest is scrolled in one jump; otherwise speed
     * decays and each scroll is capped at the remaining positions times the card width.
     */
    private void startPreciseDeceleration(int targetVirtualPosition) {
        if (!isLotteryMode || isDestroyed) return;

        autoScrollHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isLotteryMode || isDestroyed) return;

                int currentPos = layoutManager.findFirstVisibleItemPosition();
                int distanceToTarget = targetVirtualPosition - currentPos;

                Log.d("Lottery", "preciseDecel: currentPos=" + currentPos
                        + ", distanceToTarget=" + distanceToTarget
                        + ", currentSpeed=" + currentSpeed);

                if (distanceToTarget <= 0) {
                    // 已到达或超过目标,精确定位
                    fineTuneToPosition(targetVirtualPosition);
                    return;
                }

                // 速度已足够慢且接近目标,直接滚动剩余距离
                if (currentSpeed <= MIN_SPEED && distanceToTarget <= 2) {
                    scrollBy(distanceToTarget * mItemWidth, 0);
                    finishLotteryWithCheck(targetVirtualPosition);
                    return;
                }

                // 计算本步滚动是否会超过目标
                float nextSpeed = currentSpeed * DECELERATION_FACTOR;
                // Cards the next frame would cross, rounded up, so any positive speed counts as at
                // least one; 105.6 px with 300 px cards gives 1.
                int nextScrollDistance = (int) Math.ceil(nextSpeed / mItemWidth);

                // Near the target the speed becomes half the remaining pixel distance, at least
                // MIN_SPEED, which can exceed the old speed: 2 positions of 300 px give 300 px per
                // frame.
                if (currentPos + nextScrollDistance >= targetVirtualPosition) {
                    // 根据剩余距离设置速度
                    currentSpeed = Math.max(MIN_SPEED, (mItemWidth * distanceToTarget) / 2.0f);
                } else {
                    // 正常减速
                    currentSpeed = nextSpeed;
                }

                // 确保不超过剩余距离的像素数
                int scrollDistance = (int) Math.min(currentSpeed, mItemWidth * distanceToTarget);

                // The stop check below uses the distance measured before this scroll.
                scrollBy(scrollDistance, 0);

                // 判断是否完成
                if (distanceToTarget > 1 && currentSpeed > MIN_SPEED) {
                    // 继续减速
                    autoScrollHandler.postDelayed(this, FRAME_DELAY);
                } else {
                    // 到达目标或速度足够慢,准备停止
                    fineTuneToPosition(targetVirtualPosition);
                }
            }
        });
    }

    /**
     * 微调到精确位置
     */
    private void fineTuneToPosition(int targetPosition) {
        // Smooth-scrolls the gap between the card's decorated center and half the view width,
        // ignoring gaps of 5 px or less; a card not laid out is brought in by scrollToPosition
        // without centering.
        View targetView = layoutManager.findViewByPosition(targetPosition);
        if (targetView != null) {
            int targetCenter = (layoutManager.getDecoratedLeft(targetView) +
                    layoutManager.getDecoratedRight(targetView)) / 2;
            int screenCenter = getWidth() / 2;
            int offset = targetCenter - screenCenter;

            if (Math.abs(offset) > 5) {
                smoothScrollBy(offset, 0);
            }
        } else {
            // View不存在,滚动到目标位置让它创建
            layoutManager.scrollToPosition(targetPosition);
        }
        // finishLottery runs 100 ms later whether or not the smooth scroll has ended; being on
        // autoScrollHandler, stopAllScroll cancels it.
        autoScrollHandler.postDelayed(this::finishLottery, 100);
    }

    /**
     * 检查并完成抽奖
     */
    private void finishLotteryWithCheck(int targetPosition) {
        // View.post is outside autoScrollHandler, so stopAllScroll does not remove this; the
        // isLotteryMode check makes it do nothing after a stop, and a mismatched center card is
        // only logged.
        post(() -> {
            if (!isLotteryMode || isDestroyed) return;

            int currentRealIndex = getCurrentCenterRealIndex();
            Log.d("Lottery", "finishLotteryWithCheck: finalRealIndex=" + currentRealIndex
                    + ", targetRealIndex=" + targetRealIndex);

            if (currentRealIndex != targetRealIndex) {
                Log.w("Lottery", "位置有偏差，但不修正: expected=" + targetRealIndex
                        + ", actual=" + currentRealIndex);
            }
            finishLottery();
        });
    }

    /**
     * The 500 ms delay sits on autoScrollHandler, so stopAllScroll cancels it, and
     * startInfiniteScroll re-checks its guards when it runs.
     */
    public void resumeInfiniteScroll() {
        if (isLotteryMode || isDestroyed) return;
        currentSpeed = NORMAL_SPEED;
        autoScrollHandler.postDelayed(() -> {
            if (!isDestroyed) startInfiniteScroll();
        }, 500);
    }

    public void setLotteryCallback(OnLotteryCallback callback) {
        this.lotteryCallback = callback;
    }

    public void setScrollCallback(OnScrollCallback callback) {
        this.scrollCallback = callback;
    }

    /**
     * Scrolling stops before the list is cleared, and clear empties the same list object given to
     * setInfiniteData; setInfiniteData must be called again to reuse the view.
     */
    public void destroy() {
        stopAllScroll();
        if (adapter != null) adapter.clear();
        setAdapter(null);
        isDestroyed = true;
        adapter = null;
        removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDestroyed = true;
        stopAllScroll();
    }

    /**
     * One shared instance so stopAutoScroll can remove exactly this runnable; it reposts itself
     * until a flag stops it.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAutoScrolling || isLotteryMode || isDestroyed) return;
            scrollBy((int) currentSpeed, 0);
            checkInfiniteLoop();
            autoScrollHandler.postDelayed(this, FRAME_DELAY);
        }
    };

    private void stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Near the million-position end, jumps to the same real index near the start: with 10 items,
     * lastVisible 999996 jumps to position 6, showing the same card.
     */
    private void checkInfiniteLoop() {
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible >= adapter.getItemCount() - 5) {
            int current = lastVisible;
            int newPos = current % adapter.getRealItemCount();
            layoutManager.scrollToPosition(newPos);
        }
    }

    /**
     * Runs at most once per draw because it clears isLotteryMode first. It reports the requested
     * index and its item, not the measured center, and resets state before the callback so the
     * callback may start a new draw.
     */
    private void finishLottery() {
        if (!isLotteryMode) return;
        isLotteryMode = false;
        currentSpeed = NORMAL_SPEED;

        int finalPos = getCurrentCenterRealIndex();
        Log.d("Lottery", "finishLottery: finalRealIndex=" + finalPos
                + ", targetRealIndex=" + targetRealIndex);

        int savedTarget = targetRealIndex;
        targetRealIndex = RecyclerView.NO_POSITION;

        if (lotteryCallback != null && savedTarget != RecyclerView.NO_POSITION) {
            FdDetailBodyItem targetItem = adapter.getRealDataAt(savedTarget);
            lotteryCallback.onLotteryFinish(savedTarget, targetItem);
        }
    }

    private class InfiniteAdapter extends RecyclerView.Adapter<InfiniteAdapter.ViewHolder> {

        private List<FdDetailBodyItem> realData;
        private static final int INFINITE_COUNT = 1000000;

        InfiniteAdapter(List<FdDetailBodyItem> data) {
            this.realData = data != null ? data : new java.util.ArrayList<>();
        }

        int getRealItemCount() {
            return realData.size();
        }

        List<FdDetailBodyItem> getRealDataList() {
            return realData;
        }

        FdDetailBodyItem getRealDataAt(int position) {
            if (realData.isEmpty()) return null;
            return realData.get(position % realData.size());
        }

        void clear() {
            realData.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFhfdLotteryBinding binding = ItemFhfdLotteryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isDestroyed) return;
            // getItemCount is 0 for an empty list, so this modulo always has at least one item.
            int realPosition = position % getRealItemCount();
            FdDetailBodyItem item = realData.get(realPosition);

            ViewGroup.LayoutParams lp = holder.binding.llAll.getLayoutParams();
            lp.width = mItemWidth;
            // Integer math keeps a 101:138 card ratio; a 303 px width gives 414 px height.
            lp.height = mItemWidth * 138 / 101;
            holder.binding.llAll.setLayoutParams(lp);
            // Grades 2 to 5 pick their own background; any other value gets the common one.
            switch (item.getGrade()){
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

            }
            loadImageSafe(holder, item.getImg(), holder.binding.ivImage);
            loadImageSafe(holder, item.getPlatimg(), holder.binding.ivPlatform);

            holder.binding.tvPrice.setText("¥ "+item.getPrice());
            holder.binding.tvName.setText(ChineseUtils.translate(item.getTitle()));
        }

        private void loadImageSafe(ViewHolder holder, String url, ImageView imageView) {
            // A missing URL clears the image so a reused row loses its old picture; a destroyed or
            // finishing Activity is skipped because Glide.with refuses it.
            if (isDestroyed || url == null || url.isEmpty()) {
                imageView.setImageDrawable(null);
                return;
            }
            Context context = holder.itemView.getContext();
            if (context == null) return;
            if (context instanceof android.app.Activity) {
                android.app.Activity activity = (android.app.Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) return;
            }

            try {
                Glide.with(context)
                        .load(url)
                        .into(new CustomViewTarget<ImageView, android.graphics.drawable.Drawable>(imageView) {
                            @Override
                            public void onResourceReady(@NonNull android.graphics.drawable.Drawable resource,
                                                        @Nullable Transition<? super android.graphics.drawable.Drawable> transition) {
                                // The image is applied only while the holder is still bound to an
                                // adapter position.
                                if (!isDestroyed && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                    imageView.setImageDrawable(resource);
                                }
                            }

                            @Override
                            protected void onResourceCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                                if (!isDestroyed) {
                                    imageView.setImageDrawable(placeholder);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                                if (!isDestroyed) {
                                    imageView.setImageDrawable(errorDrawable);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Cancels both image requests on recycle so a late result cannot appear in the reused row,
         * under the same Activity checks as loading.
         */
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);
            if (isDestroyed) return;
            Context context = holder.itemView.getContext();
            if (context == null) return;
            if (context instanceof android.app.Activity) {
                android.app.Activity activity = (android.app.Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) return;
            }
            try {
                Glide.with(context).clear(holder.binding.ivImage);
                Glide.with(context).clear(holder.binding.ivPlatform);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return realData.isEmpty() ? 0 : INFINITE_COUNT;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public ItemFhfdLotteryBinding binding;
            ViewHolder(@NonNull ItemFhfdLotteryBinding itemView) {
                super(itemView.getRoot());
                binding =itemView;
            }
        }
    }
}
