/*
 * Shows allowance commodities in a RecyclerView, one row per item with an image, a title and a
 * price. Data arrives either through setData or through bindData, which observes LiveData and
 * forwards each emitted list to setData. Every update replaces the whole list and redraws all
 * rows. onBindViewHolder reads the current list by position, so the list must not change size
 * unless setData follows.
 */
package com.midazo.gamesstore.allowance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.allowance.AlwExchangeCommodity;
import com.midazo.gamesstore.databinding.ItemAllowanceCommodityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Commodities that can be had with allowance: picture, title and allowance price.
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<AlwExchangeCommodity> data = new ArrayList<>();

    public void bindData(LifecycleOwner owner, LiveData<List<AlwExchangeCommodity>> liveData) {
        // The observer follows the owner's lifecycle, and each emission, null included, goes
        // through setData.
        liveData.observe(owner, this::setData);
    }

    public void setData(List<AlwExchangeCommodity> list) {
        // Null becomes an empty list; otherwise the caller's list object itself is kept, not a
        // copy.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAllowanceCommodityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlwExchangeCommodity item = data.get(position);
        Glide.with(holder.itemView).load(item.getImg()).into(holder.binding.ivImage);
        holder.binding.tvTitle.setText(ChineseUtils.translate(item.getTitle()));
        holder.binding.tvConvertedPrice.setText(item.getPrice());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAllowanceCommodityBinding binding;

        ViewHolder(ItemAllowanceCommodityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
