/*
 * Shows a row of boxes, each loading its image with Glide under the box name. Tapping anywhere on
 * a row hands that box to the ClickOpenBox callback. setList replaces the stored list reference
 * without notifying the view.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PCoinMedalWallData;
import com.midazo.gamesstore.databinding.ItemPcoinMedalwallBoxheaderBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinMedalWallBoxHeaderAdapter extends RecyclerView.Adapter<PCoinMedalWallBoxHeaderAdapter.ViewHolder> {
    private List<PCoinMedalWallData.DataDTO.ProclaimAreaDTO> list = new ArrayList<>();
    private ClickOpenBox clickOpenBox;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPcoinMedalwallBoxheaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.binding.ivBox).load(list.get(position).getImg()).into(holder.binding.ivBox);
        holder.binding.tvBoxName.setText(list.get(position).getName());
        // The whole item view is the tap target. The item is read by the position captured at
        // bind, so a rebind is needed after the data changes.
        holder.itemView.setOnClickListener(view -> {
            clickOpenBox.click(list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemPcoinMedalwallBoxheaderBinding binding;

        public ViewHolder(ItemPcoinMedalwallBoxheaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<PCoinMedalWallData.DataDTO.ProclaimAreaDTO> list) {
        this.list = list;
    }

    public interface ClickOpenBox {

        void click(PCoinMedalWallData.DataDTO.ProclaimAreaDTO proclaimAreaDTO);
    }

    /**
     * Must be set before a row is tapped, since the click calls it with no null check.
     */
    public void setClickOpenBox(ClickOpenBox clickOpenBox) {
        this.clickOpenBox = clickOpenBox;
    }
}
