/*
 * Binds prize rows for the prize list screen and shows a single placeholder row when there are no
 * prizes. The data list and context come from the base list adapter. Item count and view type
 * agree that a null or empty list means one row of type 0, the no-prize layout, and any other list
 * uses the prize row layout. Tapping a prize opens either its activity detail or its order detail,
 * depending on whether the prize carries an order id.
 */
package com.midazo.gamesstore.treasure;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.TreasurePrizeListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemPrizeListBinding;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.galranix.chinese.ChineseUtils;

class TreasurePrizeListAdapter extends RecyclerAdapter<TreasurePrizeListData, RecyclerView.ViewHolder> {

    public TreasurePrizeListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a prize row; type 0 is the no-prize placeholder, which needs no binding.
        if (viewType == 1) {
            return new PrizeListHolder(LayoutInflater.from(context).inflate(R.layout.item_prize_list, parent, false));
        } else {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_no_prize, parent, false)) {
            };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The placeholder holder is skipped, so binding reads data only when real rows exist.
        if (holder instanceof PrizeListHolder) {
            final TreasurePrizeListData item = data.get(position);
            final ItemPrizeListBinding binding = ((PrizeListHolder) holder).binding;
            Glide.with(holder.itemView.getContext())
                    .load(item.getCommodityimg())
                    .into(binding.ivImage);
            binding.tvTitle.setText(ChineseUtils.translate(item.getTitle()));
            binding.tvWinningKey.setText(ChineseUtils.translate("中奖签码: " + item.getCode()));
            binding.tvDatetime.setText(item.getCreateTime());
            binding.getRoot().setOnClickListener(v -> {
                String orderId = item.getOrderId();
                // A prize without an order id opens the activity's detail page by its id; any
                // other prize opens the order detail page with an extra "open" value of 1.
                if (TextUtils.isEmpty(orderId)) {
                    Intent intent = new Intent(context, TreasureDetailActivity.class);
                    intent.putExtra("id", item.getActId());
                    context.startActivity(intent);
                } else {
                    //普通订单
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("open", 1);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty so the placeholder shows; otherwise returns the
        // base count.
        if (data == null || data.isEmpty()) {
            return 1;
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.isEmpty()) {
            return 0;
        }
        return 1;
    }


    static class PrizeListHolder extends RecyclerView.ViewHolder {
        private final ItemPrizeListBinding binding;

        private PrizeListHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is taken from the view that is already inflated, which is why
            // onCreateViewHolder inflates by layout id.
            binding = ItemPrizeListBinding.bind(itemView);
        }
    }

}
