/*
 * Shows a list of boxes, each row loading the item's image with Glide and showing its name,
 * winning name and condition text. Tapping a row's open button hands that row's item to the
 * registered ViewHolderClick. Rows come from an internal list that both setList and addList append
 * to. Neither method notifies the RecyclerView, so the caller must call a notify method after
 * changing the data.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.ProclaimAreaData;
import com.midazo.gamesstore.databinding.ItemPcoinMedalboxlistBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinMedalBoxListAdapter extends RecyclerView.Adapter<PCoinMedalBoxListAdapter.ViewHolder> {
    private List<ProclaimAreaData.ListDTO> list = new ArrayList<>();
    private ViewHolderClick viewHolderClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPcoinMedalboxlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.binding.ivBox).load(list.get(position).getImg()).into(holder.binding.ivBox);
        holder.binding.tvBoxName.setText(list.get(position).getName());
        holder.binding.tvBoxDetail.setText(list.get(position).getWinningname());
        holder.binding.tvCondition.setText(list.get(position).getCondition());
        // The listener reads the item by the position captured at bind time, so the row must be
        // rebound after the list changes for a tap to report the right item.
        holder.binding.tvOpenBox.setOnClickListener(view -> {
            viewHolderClick.clickView(list.get(position));

        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Appends rather than replaces, just like addList: calling it twice with two items each leaves
     * four rows.
     */
    public void setList(List<ProclaimAreaData.ListDTO> list) {
        this.list.addAll(list);
    }

    /**
     * Must be set before any open button is tapped, since the click handler calls it without a
     * null check.
     */
    public void setViewHolderClick(ViewHolderClick viewHolderClick) {
        this.viewHolderClick = viewHolderClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPcoinMedalboxlistBinding binding;

        public ViewHolder(ItemPcoinMedalboxlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ViewHolderClick {
        void clickView(ProclaimAreaData.ListDTO clickView);
    }

    public void addList(List<ProclaimAreaData.ListDTO> list) {
        this.list.addAll(list);
    }
}
