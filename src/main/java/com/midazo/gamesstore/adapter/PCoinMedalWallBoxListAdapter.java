/*
 * Shows boxes as an image plus a name, and passes the tapped item to ViewHolderClick. setList
 * swaps in the caller's list by reference, while addList appends to whichever list is current.
 * Neither notifies the view, so the caller must refresh the RecyclerView after either one.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.ProclaimAreaData;
import com.midazo.gamesstore.databinding.ItemPcoinMedalwalllistFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinMedalWallBoxListAdapter extends RecyclerView.Adapter<PCoinMedalWallBoxListAdapter.ViewHolder> {

    private List<ProclaimAreaData.ListDTO> list = new ArrayList<>();
    private ViewHolderClick viewHolderClick;

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPcoinMedalwalllistFragmentBinding binding;

        public ViewHolder(ItemPcoinMedalwalllistFragmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPcoinMedalwalllistFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.binding.ivBox).load(list.get(position).getImg()).into(holder.binding.ivBox);
        holder.binding.tvBoxName.setText(list.get(position).getName());
        // The item is looked up by the bind-time position, and the callback must already be set
        // when a row is tapped.
        holder.itemView.setOnClickListener(view -> {
            viewHolderClick.clickItem(list.get(position));
        });
    }

    public void setList(List<ProclaimAreaData.ListDTO> list) {
        this.list = list;
    }

    /**
     * Appends into the list setList last stored, so the caller's own list object grows too. It
     * throws if that list is null or does not support adding.
     */
    public void addList(List<ProclaimAreaData.ListDTO> list) {
        this.list.addAll(list);
    }

    @Override
    public int getItemCount() {
        // Gives zero rows when setList was passed null.
        return list == null ? 0 : list.size();
    }

    public interface ViewHolderClick {
        void clickItem(ProclaimAreaData.ListDTO listDTO);
    }

    public void setViewHolderClick(ViewHolderClick viewHolderClick) {
        this.viewHolderClick = viewHolderClick;
    }
}
