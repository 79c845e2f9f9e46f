/*
 * Shows commodities offered for a monthly exchange with single selection: each row shows image,
 * translated name, a count, an optional platform badge and a selection marker. Tapping a row moves
 * the selection, redraws the old and new rows, then notifies the listener; tapping the row already
 * selected does nothing. setList replaces the data and clears the selection but does not notify
 * the adapter, so the caller must refresh after it. getItem gives bounds-checked access to the
 * current list.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeGameListData;
import com.midazo.gamesstore.databinding.AdapterFhfdmonthlyExchangelistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class FhfdMonthlyExchangeListAdapter extends RecyclerView.Adapter<FhfdMonthlyExchangeListAdapter.ViewHolder> {
    private Context context;
    private List<FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO> list;
    /**
     * Index of the selected row, or -1 when nothing is selected; at most one row is selected at a
     * time.
     */
    private int selectedPosition = -1;

    public FhfdMonthlyExchangeListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFhfdmonthlyExchangelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Set on every bind so a recycled holder drops the marker of the row it showed before.
        boolean isSelected = (position == selectedPosition);
        holder.binding.ivSelect.setSelected(isSelected);
        Glide.with(context)
                .load(list.get(position).getCommodityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.civImg);
        holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getCommodityName()));
        // Appending "" turns the count into text; an int passed straight to setText is taken as a
        // string resource id.
        holder.binding.tvNum.setText(list.get(position).getNumberCount() + "");
        // A null or empty platform hides the badge; the else branch resets visibility for recycled
        // holders.
        if (list.get(position).getPlat() != null && !list.get(position).getPlat().isEmpty()) {
            holder.binding.llPlat.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getPlatimgBlack())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivPlat);
            holder.binding.tvPlat.setText(list.get(position).getPlat());
        } else {
            holder.binding.llPlat.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            int old = selectedPosition;
            // Only a change of selection does anything, so repeated taps on one row fire the
            // listener once.
            if (old != position) {
                selectedPosition = position;
                // With no earlier selection (-1) only the new row needs redrawing.
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(position);

                if (clickListener != null) {
                    clickListener.clickItem(list.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns null for a null list or an index out of range instead of throwing.
     */
    public FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO getItem(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    public interface ClickListener {
        void clickItem(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO item, int position);
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setList(List<FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO> list) {
        this.list = list;
        // Cleared so an index kept from the old data does not mark a row in the new data as
        // selected.
        selectedPosition = -1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFhfdmonthlyExchangelistBinding binding;

        public ViewHolder(@NonNull AdapterFhfdmonthlyExchangelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
