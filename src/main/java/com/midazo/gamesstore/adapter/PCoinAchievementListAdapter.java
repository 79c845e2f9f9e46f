/*
 * Shows achievement rows in a RecyclerView. Each row holds an image loaded through Glide, a title,
 * the upgrade text, a condition subtitle, a level and a progress bar filled from the entry's
 * percentage. An entry with status 1 swaps the level for a claim button, and tapping it calls
 * getAward with the entry's id and the bound position. Any other status shows the level and hides
 * the button while keeping its space. setList replaces the data without notifying the adapter.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PCoinAchieveListData;
import com.midazo.gamesstore.databinding.ItemAchievementlistBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinAchievementListAdapter extends RecyclerView.Adapter<PCoinAchievementListAdapter.ViewHolder> {

    private List<PCoinAchieveListData.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Set through setClickListener and read only when a claim button is tapped, not when rows are
     * bound.
     */
    private ViewHolderClickListener clickListener;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ItemAchievementlistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        Glide.with(viewHolder.binding.ivImg).load(list.get(position).getImg()).into(viewHolder.binding.ivImg);

        viewHolder.binding.tvName.setText(list.get(position).getTitle());

        viewHolder.binding.tvLack.setText(list.get(position).getUpgrade());

        viewHolder.binding.tvCondition.setText(list.get(position).getSubtitle());

        viewHolder.binding.tvLevel.setText(list.get(position).getLevel());

        // getPercentage goes straight to setProgress, so its scale is the progress bar's max,
        // which is 100 unless the layout sets another.
        viewHolder.binding.pbAch.setProgress(list.get(position).getPercentage());

        // Both branches set the visibility of both views, so a recycled row shows the state of the
        // entry now bound.
        if (list.get(position).getStatus() == 1) {
            // Reward available: show the claim button instead of the level
            viewHolder.binding.tvLevel.setVisibility(View.GONE);
            viewHolder.binding.tvGetAward.setVisibility(View.VISIBLE);

            viewHolder.binding.tvGetAward.setOnClickListener(view -> {
                // position is the index from this bind, so the callback receives the row index as
                // it was when the row was bound.
                clickListener.getAward(list.get(position).getId(), position);
            });

        } else {

            viewHolder.binding.tvLevel.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            viewHolder.binding.tvGetAward.setVisibility(View.INVISIBLE);


        }


    }

    public void setList(List<PCoinAchieveListData.DataDTO.ListDTO> s) {

        this.list = s;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemAchievementlistBinding binding;

        public ViewHolder(ItemAchievementlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ViewHolderClickListener {
        void getAward(String id, int position);
    }

    public void setClickListener(ViewHolderClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
