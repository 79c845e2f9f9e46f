/*
 * Renders one month's exchange records as rows that show an image, a name, a time and a credits
 * text. PCoinDetailExchangeAdapter passes each group's records through setList while it binds its
 * own row.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PCoinRecordNewData;
import com.midazo.gamesstore.databinding.ItemPcoindetailExchangeInnerBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinDetailExchangeInnerAdapter extends RecyclerView.Adapter<PCoinDetailExchangeInnerAdapter.ViewHolder> {
    private List<PCoinRecordNewData.DataDTO.ListDTO> list = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPcoindetailExchangeInnerBinding binding = ItemPcoindetailExchangeInnerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the request to the image view, so when a holder is reused the new load
        // replaces the previous image request.
        Glide.with(holder.binding.civImg).load(list.get(position).getImg()).into(holder.binding.civImg);
        holder.binding.tvGameName.setText(list.get(position).getName());
        holder.binding.tvTime.setText(list.get(position).getAddtime());
        holder.binding.tvPcoinNum.setText(list.get(position).getCredits());
    }

    /**
     * Keeps the caller's list reference instead of a copy, and does not call notifyDataSetChanged
     * itself. A null list is accepted, and getItemCount then returns 0.
     */
    public void setList(List<PCoinRecordNewData.DataDTO.ListDTO> dataList){
        this.list = dataList;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemPcoindetailExchangeInnerBinding binding;
        public ViewHolder(ItemPcoindetailExchangeInnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
