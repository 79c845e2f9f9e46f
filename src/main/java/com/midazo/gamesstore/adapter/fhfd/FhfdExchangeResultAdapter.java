/*
 * Shows the items of a monthly exchange result: each row has a commodity image, a translated name
 * and, when the item names a platform, a platform badge with icon and label. The list is given at
 * construction and only read here. A null list or null entry leaves a row unbound. Images load
 * through Glide with all disk caching enabled.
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
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeResultData;
import com.midazo.gamesstore.databinding.ItemFhfdExchangeResultBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class FhfdExchangeResultAdapter extends RecyclerView.Adapter<FhfdExchangeResultAdapter.ViewHolder> {

    private List<FdMonthlyExchangeResultData.DataDTO.ExpectCommodityDTO> list;
    private final Context context;

    public FhfdExchangeResultAdapter(Context context, List<FdMonthlyExchangeResultData.DataDTO.ExpectCommodityDTO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFhfdExchangeResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        FdMonthlyExchangeResultData.DataDTO.ExpectCommodityDTO item = list.get(position);

        // A null entry is skipped without touching the row's views.
        if (item == null) {
            return;
        }

        Glide.with(context)
                .load(item.getCommodityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.civImg);
        // safeText turns a null name into "" before translation, so the translator never receives
        // null.
        holder.binding.tvGameName.setText(ChineseUtils.translate(safeText(item.getCommodityName())));

        String plat = item.getPlat();
        // A null or empty platform counts as no platform.
        boolean hasPlat = plat != null && !plat.isEmpty();
        if (hasPlat) {
            holder.binding.llPlat.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.getPlatimgBlack())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivPlat);
            holder.binding.tvPlat.setText(plat);
        } else {
            // The badge is hidden explicitly because holders are recycled, and a row without a
            // platform would otherwise keep the previous row's badge.
            holder.binding.llPlat.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemFhfdExchangeResultBinding binding;

        public ViewHolder(@NonNull ItemFhfdExchangeResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Maps null to "" and returns any other string unchanged.
     */
    private String safeText(String value) {
        return value == null ? "" : value;
    }
}
