/*
 * Binds each bag or pool entry into a card: background and optional pendant image, translated
 * name, a day/hour countdown, price, and a click that logs statistics and opens the pool, monthly
 * or detail screen. The countdown uses the hosting FdListActivity's server-corrected clock when
 * the context is that activity, and the device clock otherwise. Pendant swing animations depend on
 * mAnimationStarted: startAnimation and stopAnimation switch it and update holders that are laid
 * out, while the attach and detach callbacks start and clear the swing for rows scrolling in and
 * out.
 */
package com.midazo.gamesstore.fhfd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.fhfd.FdListItemData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemFhfdListBottomBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

class FdListBottomAdapter extends RecyclerView.Adapter<FdListBottomAdapter.ViewHolder> {
    private List<FdListItemData> mData;
    private Context context;
    private boolean isHome = false; // 是否为首页
    private int type = 0; // 列表类型 1中签池 2福袋
    /**
     * True between startAnimation and stopAnimation; setRotateAnimation does nothing while it is
     * false.
     */
    private boolean mAnimationStarted;
    private String statisticsStr; // 统计分类

    // 统一的 RequestOptions
    private final RequestOptions mRequestOptions = new RequestOptions()
                                                           .placeholder(R.drawable.error_188)
                                                           .error(R.drawable.error_188);

    /**
     * mData stays null until setData, so the list shows zero rows until then.
     */
    public FdListBottomAdapter(Context context, boolean isHome, int type, String statisticsStr) {
        this.isHome = isHome;
        this.type = type;
        this.context = context;
        this.statisticsStr = statisticsStr;
    } // end constructor

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFhfdListBottomBinding binding = ItemFhfdListBottomBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (mData == null || position < 0 || position >= mData.size())
            return;

        FdListItemData item = mData.get(position);
        ItemFhfdListBottomBinding binding = holder.binding;

        // 加载主图
        Glide.with(binding.ivImage).load(
                     ImageUrlUtil.getInstance().getCorrectImageUrl(item.getBgimg()))
                .apply(mRequestOptions)
                .into(binding.ivImage);

        // 加载挂件图
        String imgUrl = item.getImg();
        // With no pendant URL the view is hidden and any swing is cleared, because a recycled
        // holder may still carry the previous row's animation.
        if (TextUtils.isEmpty(imgUrl)) {
            binding.ivPendant.setVisibility(View.GONE);
            binding.ivPendant.clearAnimation();
        } else {
            binding.ivPendant.setVisibility(View.VISIBLE);
            Glide.with(binding.ivPendant)
                    .load(ImageUrlUtil.getInstance().getCorrectImageUrl(imgUrl))
                    .apply(mRequestOptions)
                    .into(binding.ivPendant);
        } // endif

        binding.tvName.setText(ChineseUtils.translate(item.getName()));

        long endTime = TimeFormatUtils.parseToTimestamp(item.getEndtime());
        String endTimeStr = "" + endTime;
        String startTimeStr = "" + TimeFormatUtils.parseToTimestamp(item.getStarttime());
        long startTime = TimeFormatUtils.parseToTimestamp(startTimeStr);
        int timeLength = endTimeStr.length();
        // Defaults to device milliseconds; the block below replaces it with server time in
        // milliseconds when possible.
        long serviceTime = System.currentTimeMillis();

        try {
            // If the context is not FdListActivity, the cast throws, the exception is caught, and
            // the device time above is kept.
            FdListActivity fdListActivity = (FdListActivity) context;
            if (fdListActivity != null) {
                serviceTime = fdListActivity.getServiceTimeNum() * 1000;
            } // endif
        } catch (Exception e) {
        } // endtry

        // 判断当前时间与开始时间，在开始时间之前取开始时间，否则取结束时间
        if (startTime != 0) {
            // A 10-digit start string is taken as seconds and scaled by 1000; any other length is
            // compared as milliseconds. Before the start, the countdown targets the start time and
            // the title reads as time to start.
            if (serviceTime < (startTimeStr.length() == 10 ? startTime * 1000 : startTime)) {
                endTime = startTime;
                endTimeStr = startTimeStr;
                timeLength = endTimeStr.length();
                binding.tvEndTimeTitle.setText(R.string.title_distanceToStart);
            } else {
                endTime = TimeFormatUtils.parseToTimestamp(endTimeStr);
                binding.tvEndTimeTitle.setText(R.string.ends_with);
            } // endif
        } else {
            endTime = TimeFormatUtils.parseToTimestamp(endTimeStr);
            binding.tvEndTimeTitle.setText(R.string.ends_with);
        } // endif

        // millis stays 0 for any length other than 10 or 13. For example, a parse result of 0 has
        // length 1, so the card shows zero days and zero hours.
        long millis = 0;
        // 如果endTimeStr或startTimeStr是10位，100%为秒
        if (timeLength == 10) {
            millis = endTime * 1000 - serviceTime;
            // 如果这个时间是13位数，100%为毫秒
        } else if (timeLength == 13) {
            millis = endTime - serviceTime;
        }

        // A time already passed is clamped to zero rather than shown as negative.
        if (millis < 0) {
            millis = 0;
        }
        // Example: 93,600,000 ms is 93,600 s, which is 26 hours, which is 1 day and 2 hours.
        // Minutes are dropped.
        long remainingTimeSeconds = millis / 1000;
        long remainingTimeHours = remainingTimeSeconds / 3600;
        long remainingTime24Day = remainingTimeHours / 24;
        long reminTimeHours = remainingTimeHours % 24;
        String remainingTime24DayStr = String.valueOf(remainingTime24Day);
        String reminTimeHoursStr = String.valueOf(reminTimeHours);

        // 剩余时间的颜色
        int endTimeColor = binding.tvEndTime.getResources().getColor(R.color.color_text_fdprice);
        // 创建SpannableString
        String data12 = remainingTime24DayStr + "天" + reminTimeHoursStr + "小时";
        data12 = ChineseUtils.translate(data12);
        SpannableString spannableString = new SpannableString(data12);
        // 设置每个数字部分的颜色
        ForegroundColorSpan remainingTime24DaySpan = new ForegroundColorSpan(endTimeColor);
        ForegroundColorSpan reminTimeHoursSpan = new ForegroundColorSpan(endTimeColor);

        // The day digits are coloured from index 0 and the hour digits from one character after
        // them, which skips the day character. For "12天5小时" the spans are 0–2 and 3–4.
        spannableString.setSpan(remainingTime24DaySpan, 0, remainingTime24DayStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(reminTimeHoursSpan, remainingTime24DayStr.length() + 1,
                remainingTime24DayStr.length() + 1 + reminTimeHoursStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 给textview设置partColorString
        binding.tvEndTime.setText(spannableString);

        // 设置价格
        String price = item.getPrice();
        // A null price shows empty text instead of a formatted amount.
        binding.tvPrice.setText(price != null ? binding.tvPrice.getResources().getString(
                                        R.string.rmb_symbol_format, price)
                                              : "");

        // 点击事件
        binding.getRoot().setOnClickListener(v -> {
            // position is the index captured when the row was bound, and it is logged 1-based.
            if (isHome) {
                // 首页
                CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋", "更多-你也许会喜欢",
                        item.getName() + "-" + (position + 1), 0);
            } else {
                // 金刚区
                CommonFunction.sendStatisticsInfo(null, 1, "金刚区", "凤凰福袋", "你也许会喜欢",
                        item.getName() + "-" + (position + 1), 0);
            } // endif
            // Type 1 opens the pool screen. Type 2 picks the monthly screen for typeid 3 and the
            // detail screen otherwise, with a null typeid counted as 1. Any other type only sends
            // the first statistics event.
            if (1 == type) {
                // 跳转到中签池
                Intent intent = new Intent(v.getContext(), LuckyPoolActivity.class);
                intent.putExtra("id", item.getTid());
                v.getContext().startActivity(intent);
                CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多", "中签池",
                        (position + 1) + "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData(
                        "event_fhyx_click", statisticsStr, item.getName());
            } else if (2 == type) {
                // 判断是否为月度福袋
                Integer typeid = item.getTypeid();
                int tid = typeid != null ? typeid : 1;

                if (tid == 3) {
                    // 月度福袋
                    Intent intent = new Intent(v.getContext(), FdMonthlyActivity.class);
                    intent.putExtra("id", item.getTid());
                    v.getContext().startActivity(intent);
                } else {
                    // 普通福袋
                    Intent intent = new Intent(v.getContext(), FdDetailActivity.class);
                    intent.putExtra("id", item.getTid());
                    v.getContext().startActivity(intent);
                } // endif

                CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多", "福袋",
                        (position + 1) + "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData(
                        "event_fhyx_click", statisticsStr, item.getName());
            } // endif
        });
    } // end onBindViewHolder

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Rows that scroll into view start swinging, provided the animation flag is on and the pendant
     * is visible.
     */
    @Override public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        setRotateAnimation(holder.binding.ivPendant);
    } // end onViewAttachedToWindow

    @Override public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.binding.ivPendant.getAnimation() != null) {
            holder.binding.ivPendant.clearAnimation();
        } // endif
    } // end onViewDetachedFromWindow

    /**
     * Replaces the whole list and rebinds every row.
     */
    void setData(List<FdListItemData> data) {
        this.mData = data;
        notifyDataSetChanged();
    } // end setData

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFhfdListBottomBinding binding;

        ViewHolder(ItemFhfdListBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The flag is set even when mData is null, so rows bound later still start swinging on attach.
     * Positions with no laid-out holder return null and are skipped.
     */
    public void startAnimation(RecyclerView recyclerView) {
        if (mAnimationStarted)
            return;

        mAnimationStarted = true;
        if (mData == null)
            return;

        // 为可见的 item 启动动画
        for (int i = 0; i < mData.size(); i++) {
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                setRotateAnimation(holder.binding.ivPendant);
            } // endif
        } // endfor
    } // end startAnimation

    /**
     * Clears the flag first so that rows attaching later stay still, then clears the swing on
     * holders that are laid out.
     */
    public void stopAnimation(RecyclerView recyclerView) {
        if (!mAnimationStarted)
            return;

        mAnimationStarted = false;
        if (mData == null)
            return;

        // 停止所有 item 的动画
        for (int i = 0; i < mData.size(); i++) {
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.binding.ivPendant.getAnimation() != null) {
                holder.binding.ivPendant.clearAnimation();
            } // endif
        }
    } // end stopAnimation
    /**
     * Does nothing while the flag is off or the pendant is hidden. Any current animation is
     * cleared first so swings do not stack.
     */
    private void setRotateAnimation(ImageView pendant) {
        if (!mAnimationStarted)
            return;
        if (pendant.getVisibility() != View.VISIBLE)
            return;

        pendant.clearAnimation();

        // The rotation goes from 15° to −15° around a pivot at the top centre (half the width,
        // zero height), so the pendant swings like a pendulum.
        RotateAnimation rotateAnimation = new RotateAnimation(15.0f, -15.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setFillBefore(false);
        rotateAnimation.setDuration(1000);
        // Each one-second pass reverses direction and repeats without end until cleared on detach
        // or stop.
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        pendant.setAnimation(rotateAnimation);
        rotateAnimation.start();
    } // end setRotateAnimation
} // end class
