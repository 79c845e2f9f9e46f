/*
 * Binds treasure-chest entries to list rows and keeps each row's countdown text current.
 * onBindViewHolder fills in the logo, guide image, title and struck-through market price, wires a
 * login-gated click to the detail screen, and renders the countdown once. startCountDown then
 * ticks every second on the main thread and re-renders the countdown of each row that currently
 * has a bound holder. Parsed timestamps are cached on each SimpleTreasureData item, so binding and
 * ticking share that state. The interval never completes by itself, so cancelCountdown is the only
 * way to stop it.
 */
package com.midazo.gamesstore.treasure;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.treasure.SimpleTreasureData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemTreasureChestListBinding;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

class TreasureChestListAdapter extends RecyclerAdapter<SimpleTreasureData, TreasureChestListAdapter.ViewHolder> {
    /**
     * Created once from the adapter's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    /**
     * Holds the running ticker's subscription; it is set in onSubscribe and replaced on each
     * startCountDown call after the previous one is disposed.
     */
    private Disposable mCountdownDisposable;

    public TreasureChestListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; the parent is
        // still passed so the root's layout params are resolved against it.
        ItemTreasureChestListBinding binding = ItemTreasureChestListBinding.inflate(inflater,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimpleTreasureData item = data.get(position);
        Glide.with(holder.itemView).load(item.getSupportLogo()).into(holder.binding.ivLogo);
        Glide.with(holder.itemView).load(item.getGuidePic()).into(holder.binding.ivGuide);
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvMarketPrice.setText(String.format("¥%s", item.getMarketPrice()));
        // The item is captured per bind, so each bind overwrites a recycled row's listener with
        // the current item.
        holder.itemView.setOnClickListener(v -> {
            // When checkLogin reports no login, the click stops here and opens nothing.
            if (!DataHelper.getInstance().checkLogin(v.getContext(), -1)) {
                return;
            }
            // The item id travels to the detail screen in the "id" extra.
            Intent newIntent = new Intent(context, TreasureDetailActivity.class);
            newIntent.putExtra("id", item.getId());
            context.startActivity(newIntent);
            // The slide transition is applied only when the adapter's context is an
            // AppCompatActivity; any other context opens the screen with its default animation.
            if (context instanceof AppCompatActivity)
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_static);
        });

        // 刷新倒计时
        refreshItemCountdown(holder, item);
    }

    /**
     * Cancelling first keeps a single ticker running even when this is called repeatedly.
     * interval(0, 1, SECONDS) emits at once and then every second, and observeOn moves each tick
     * to the main thread because the tick writes to views.
     */
    public void startCountDown(RecyclerView recyclerView) {
        cancelCountdown();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Every adapter position is visited, but findViewHolderForAdapterPosition
                        // returns null for positions with no laid-out holder, so only rows on
                        // screen are refreshed. Off-screen rows get their text when they are next
                        // bound.
                        for (int position = 0; position < data.size(); position ++) {
                            ViewHolder holderForAdapterPosition = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                            if (holderForAdapterPosition != null) {
                                SimpleTreasureData item = data.get(position);
                                refreshItemCountdown(holderForAdapterPosition, item);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing when no ticker was started or it is already disposed; the field keeps the old
     * disposable until startCountDown replaces it.
     */
    public void cancelCountdown() {
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    /**
     * Builds a status line from the item's timestamps. Before begin it counts down to begin,
     * before end it counts down to the publish time, and otherwise it shows the ended text. The
     * string goes through ChineseUtils.translate before the colour spans are applied.
     */
    private void refreshItemCountdown(ViewHolder holder, SimpleTreasureData item) {
        StringBuilder countdownSB = new StringBuilder();

        // A negative begin timestamp marks an item whose string times are not yet parsed. After
        // the first call the four parsed values are stored on the item, so later ticks skip
        // parsing.
        if (item.getBeginTimestamp() < 0) {
            item.setBeginTimestamp(TimeFormatUtils.parseDatetime(item.getBeginTime()));
            item.setEndTimestamp(TimeFormatUtils.parseDatetime(item.getEndTime()));
            item.setPublishTimestamp(TimeFormatUtils.parseDatetime(item.getPublishTime()));
            item.setServerTimestamp(TimeFormatUtils.parseDatetime(item.getServerTime()));
        }

        // Device time elapsed since the item's create timestamp is added to the server time the
        // item carries, giving an estimate of the current server time. The comparisons use that
        // estimate rather than the device clock's absolute value.
        long timeAdd = System.currentTimeMillis() - item.getCreateTimestamp();
        long realServerTimestamp = timeAdd + item.getServerTimestamp();
        if (realServerTimestamp < item.getBeginTimestamp()) {
            countdownSB.append("未开启 | ");
            // Milliseconds are rounded to whole seconds and split into units. For example, 90061
            // seconds gives 1 day (remainder 3661), 1 hour (remainder 61), 1 minute and 1 second.
            int needs = Math.round((item.getBeginTimestamp() - realServerTimestamp) / 1000F);
            int d = needs / 86400;needs = needs % 86400;
            int h = needs / 3600;needs = needs % 3600;
            int m = needs / 60;
            int s = needs % 60;
            countdownSB.append(TimeFormatUtils.zeroFormat(d)).append(" 天 ")
                    .append(TimeFormatUtils.zeroFormat(h)).append(" 时 ")
                    .append(TimeFormatUtils.zeroFormat(m)).append(" 分 ")
                    .append(TimeFormatUtils.zeroFormat(s)).append(" 秒后开启");

        } else if (realServerTimestamp < item.getEndTimestamp()) {
            countdownSB.append("进行中 | ");
            // In this phase the countdown targets the publish timestamp, not the end timestamp
            // that selected the branch.
            int needs = Math.round((item.getPublishTimestamp() - realServerTimestamp) / 1000F);
            int d = needs / 86400;needs = needs % 86400;
            int h = needs / 3600;needs = needs % 3600;
            int m = needs / 60;
            int s = needs % 60;
            countdownSB.append(TimeFormatUtils.zeroFormat(d)).append(" 天 ")
                    .append(TimeFormatUtils.zeroFormat(h)).append(" 时 ")
                    .append(TimeFormatUtils.zeroFormat(m)).append(" 分 ")
                    .append(TimeFormatUtils.zeroFormat(s)).append(" 秒后开奖");
        } else {
            countdownSB.append("已结束");
        }

        // All five spans use the same color_text colour.
        int textColor = getColor(R.color.color_text);
        SpannableString countdownSSB = new SpannableString(ChineseUtils.translate(countdownSB.toString()));
        // Characters 0 to 3 cover the three-character status word at the start.
        countdownSSB.setSpan(new ForegroundColorSpan(textColor), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the two countdown forms can exceed 22 characters. The offsets assume each formatted
        // number is two characters wide: status (3) plus " | " (3) puts the day at 6 to 8, " 天 "
        // (3) moves hours to 11 to 13, and likewise minutes to 16 to 18 and seconds to 21 to 23.
        if (countdownSSB.length() > 22) {
            ForegroundColorSpan fcs_dayNum = new ForegroundColorSpan(textColor);
            ForegroundColorSpan fcs_hoursNum = new ForegroundColorSpan(textColor);
            ForegroundColorSpan fcs_minutesNum = new ForegroundColorSpan(textColor);
            ForegroundColorSpan fcs_secondsNum = new ForegroundColorSpan(textColor);
            countdownSSB.setSpan(fcs_dayNum, 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSSB.setSpan(fcs_hoursNum, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSSB.setSpan(fcs_minutesNum, 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownSSB.setSpan(fcs_secondsNum, 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.binding.tvCountdown.setText(countdownSSB);
    }

    /**
     * Keeps the row binding so each bind reaches its views without lookups. The strike-through
     * flag is set once, at creation, and stays on the paint for every item the holder later shows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTreasureChestListBinding binding;

        private ViewHolder(@NonNull ItemTreasureChestListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvMarketPrice.getPaint().setFlags(binding.tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}
