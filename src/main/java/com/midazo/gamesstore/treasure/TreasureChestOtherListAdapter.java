package com.midazo.gamesstore.treasure;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.treasure.SimpleTreasureData;
import com.midazo.gamesstore.databinding.ItemTreasureChestOtherlistBinding;
import com.midazo.gamesstore.tool.TimeFormatUtils;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

/**
 * The other treasures: one not yet open offers a reminder for its draw, an open one can be joined
 * (its detail page).
 */
public class TreasureChestOtherListAdapter extends RecyclerAdapter<SimpleTreasureData, TreasureChestOtherListAdapter.ViewHolder> {

    public interface ClickItemListener {
        /**
         * time is the draw time, as the server writes it.
         */
        void clickRemindMe(String id, String title, String time);
    }

    private ClickItemListener clickItemListener;

    public TreasureChestOtherListAdapter(Context context) {
        super(context);
    }

    public void setClickItemListener(ClickItemListener listener) {
        this.clickItemListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTreasureChestOtherlistBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SimpleTreasureData item = data.get(position);
        ItemTreasureChestOtherlistBinding binding = holder.binding;
        Glide.with(holder.itemView).load(item.getGuidePic()).into(binding.civImg);
        binding.tvTitle.setText(ChineseUtils.translate(item.getTitle()));
        long begin = TimeFormatUtils.parseDatetime(item.getBeginTime());
        boolean started = System.currentTimeMillis() >= begin;
        binding.ivUnderway.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.tvUnderway.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.tvStartTime.setText(ChineseUtils.translate((started ? "开奖时间 " : "开启时间 ")
                + (started ? item.getPublishTime() : item.getBeginTime())));
        binding.tvJoin.setText(ChineseUtils.translate(started ? "立即参与" : "提醒我"));
        View.OnClickListener open = v -> {
            if (!DataHelper.getInstance().checkLogin(v.getContext(), -1)) {
                return;
            }
            Intent intent = new Intent(context, TreasureDetailActivity.class);
            intent.putExtra("id", item.getId());
            context.startActivity(intent);
        };
        holder.itemView.setOnClickListener(open);
        binding.tvJoin.setOnClickListener(started ? open : v -> {
            if (clickItemListener != null) {
                clickItemListener.clickRemindMe(item.getId(), item.getTitle(), item.getPublishTime());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTreasureChestOtherlistBinding binding;

        ViewHolder(ItemTreasureChestOtherlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
