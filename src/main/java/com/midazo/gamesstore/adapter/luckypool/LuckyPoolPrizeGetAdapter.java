/*
 * Feeds a RecyclerView with an endless loop of lucky-pool winner rows. Each row shows the user, an
 * action phrase picked from type and status, the log text, and a grade label chosen by rid.
 * setData stores the list and refreshes it; getItemCount then reports Integer.MAX_VALUE so that
 * positions wrap over the data. startScroll drives the list with a slow LinearSmoothScroller
 * through the given RecyclerView's layout manager, and stopScroll halts it.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.luckypool.LuckyPoolListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemLuckypoolWinnerBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class LuckyPoolPrizeGetAdapter extends RecyclerView.Adapter<LuckyPoolPrizeGetAdapter.WinnerHolder> {

    /**
     * Null until setData is called; binding, getItemCount and startScroll all treat null the same
     * as empty.
     */
    private List<LuckyPoolListData> mData;

    @NonNull
    @Override
    public WinnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLuckypoolWinnerBinding binding = ItemLuckypoolWinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WinnerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerHolder holder, int position) {
        if (mData == null || mData.isEmpty()) {
            return;
        }

        // 列表条目数为 Integer.MAX_VALUE，按数据长度取余实现循环显示
        int index = position % mData.size();
        // For example, with 3 entries, position 7 gives index 7 % 3 = 1, the second entry.
        LuckyPoolListData data = mData.get(index);
        if (data == null) {
            return;
        }

        // Stays empty unless a case matches: for type "1", status "0" picks 抽到了 and statuses "1"
        // to "3" pick 购买了; types "2" and "3" pick 获得了 regardless of status.
        String type = "";
        if ("1".equals(data.getType())) {
            if ("0".equals(data.getStatus())) {
                type = "抽到了";
            } else if ("1".equals(data.getStatus()) || "2".equals(data.getStatus()) || "3".equals(data.getStatus())) {
                type = "购买了";
            }
        } else if ("2".equals(data.getType()) || "3".equals(data.getType())) {
            type = "获得了";
        }

        // All three texts go through ChineseUtils.translate, including an empty phrase when no
        // case matched.
        holder.binding.tvUserName.setText(ChineseUtils.translate(data.getUser()));
        holder.binding.tvBuyTitle.setText(ChineseUtils.translate(type));
        holder.binding.tvGame.setText(ChineseUtils.translate(data.getLog()));
        // Cleared first because holders are recycled. A null rid, or one outside "1"–"5", leaves
        // the label text and background empty.
        holder.binding.tvLable.setText("");
        holder.binding.tvLable.setBackground(null);

        if (data.getRid() != null) {
            // Each rid from "1" to "5" pairs a grade string with its own background drawable;
            // there is no default, so other values keep the cleared state set above.
            switch (data.getRid()) {
                case "1":
                    holder.binding.tvLable.setText(R.string.fd_grade_gray);
                    holder.binding.tvLable.setBackgroundResource(R.drawable.bg_luckyp_prize_common);
                    break;
                case "2":
                    holder.binding.tvLable.setText(R.string.fd_grade_blue);
                    holder.binding.tvLable.setBackgroundResource(R.drawable.bg_luckyp_prize_sophisticated);
                    break;
                case "3":
                    holder.binding.tvLable.setText(R.string.fd_grade_green);
                    holder.binding.tvLable.setBackgroundResource(R.drawable.bg_luckyp_prize_excellent);
                    break;
                case "4":
                    holder.binding.tvLable.setText(R.string.fd_grade_purple);
                    holder.binding.tvLable.setBackgroundResource(R.drawable.bg_luckyp_prize_epic);
                    break;
                case "5":
                    holder.binding.tvLable.setText(R.string.fd_grade_gold);
                    holder.binding.tvLable.setBackgroundResource(R.drawable.bg_luckyp_prize_legend);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // 设置为 Integer.MAX_VALUE 实现无限滑动视图
        return mData != null && !mData.isEmpty() ? Integer.MAX_VALUE : 0;
    }

    /**
     * Keeps the caller's list reference; notifyDataSetChanged makes getItemCount switch between 0
     * and Integer.MAX_VALUE.
     */
    public void setData(List<LuckyPoolListData> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * 开始滚动
     */
    public void startScroll(RecyclerView rv) {
        if (mData != null && !mData.isEmpty()) {
            RecyclerView.LayoutManager manager = rv.getLayoutManager();
            // Skipping while a smooth scroll runs keeps repeated calls from replacing the active
            // scroller; with no layout manager nothing scrolls.
            if (manager != null && !manager.isSmoothScrolling()) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
                    // The value is milliseconds per pixel, so at densityDpi 480 it is 4000 / 480 ≈
                    // 8.3 ms for each pixel.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // 滑动速度，数值越大，滑动越慢
                        return (float) 4000 / displayMetrics.densityDpi;
                    }
                };
                // 设置一个无穷大的目标位置，使列表持续滚动
                scroller.setTargetPosition(Integer.MAX_VALUE);
                // The target lies beyond every reachable position, so the scroll keeps going until
                // stopScroll halts it.
                manager.startSmoothScroll(scroller);
            }
        }
    }

    /**
     * 停止滚动
     */
    public void stopScroll(RecyclerView rv) {
        RecyclerView.LayoutManager manager = rv.getLayoutManager();
        // Returns early when no smooth scroll is running, so calling stopScroll repeatedly has no
        // effect.
        if (manager == null || !manager.isSmoothScrolling()) {
            return;
        }

        rv.stopScroll();
    }

    static class WinnerHolder extends RecyclerView.ViewHolder {
        private final ItemLuckypoolWinnerBinding binding;

        public WinnerHolder(ItemLuckypoolWinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
