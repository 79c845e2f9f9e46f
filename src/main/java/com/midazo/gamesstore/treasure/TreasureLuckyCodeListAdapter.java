/*
 * Binds one lucky-code row per key, showing its title, date, code and a status label. setKeyList
 * hands the list over whole and does not notify the view, so the list must be set before the
 * adapter is attached, as the dialog does.
 */
package com.midazo.gamesstore.treasure;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.treasure.TreasureData;
import com.midazo.gamesstore.databinding.ItemTreasureLuckycodelistBinding;

import java.util.ArrayList;
import java.util.List;

public class TreasureLuckyCodeListAdapter extends RecyclerView.Adapter<TreasureLuckyCodeListAdapter.ViewHolder> {
    /**
     * Starts empty so the row count is zero before any list is set.
     */
    private List<TreasureData.Key> keyList=new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTreasureLuckycodelistBinding binding = ItemTreasureLuckycodelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.binding.tvTitle.setText(keyList.get(position).getTitle());

        holder.binding.tvTime.setText(keyList.get(position).getDate());

        holder.binding.tvCode.setText(keyList.get(position).getCode());

        // Status -1, 0 and 1 each pick a fixed label; any other value leaves the label text
        // unchanged.
        switch (keyList.get(position).getStatus()) {
            case -1:
                holder.binding.tvResult.setText("未中奖");
                break;
            case 0:
                holder.binding.tvResult.setText("待公布");
                break;
            case 1:
                holder.binding.tvResult.setText("已中奖");
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return keyList==null?0:keyList.size();
    }

    public void setKeyList(List<TreasureData.Key> keyList) {
        this.keyList = keyList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTreasureLuckycodelistBinding binding;

        public ViewHolder(ItemTreasureLuckycodelistBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
