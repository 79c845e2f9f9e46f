/*
 * Shows pending monthly exchanges; each row pairs the user's commodity with the expected one by
 * image and translated name, and a cancel area reports its row to the listener. The list is
 * replaced through setList, which only swaps the reference, so the caller must notify the adapter
 * afterwards, and it is read through the bounds-checked getItem. A Style value is fixed at
 * construction.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyLogListData;
import com.midazo.gamesstore.databinding.AdapterFhfdExchangeLoglistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class FhfdMonthlyExchangeLogListAdapter extends RecyclerView.Adapter<FhfdMonthlyExchangeLogListAdapter.ViewHolder> {
    private List<FdMonthlyLogListData.DataDTO.ExchangeListDTO> list;
    private final Context context;
    /**
     * Set once in the constructor and never reassigned.
     */
    private final Style style;

    public enum Style {
        CONNECTED, STANDALONE
    }

    public FhfdMonthlyExchangeLogListAdapter(Context context, Style style) {
        this.context = context;
        this.style = style;
    }

    public void setList(List<FdMonthlyLogListData.DataDTO.ExchangeListDTO> list) {
        this.list = list;
    }

    /**
     * Returns null for a null list or an index out of range, which lets onBindViewHolder treat
     * both cases in one branch.
     */
    public FdMonthlyLogListData.DataDTO.ExchangeListDTO getItem(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFhfdExchangeLoglistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FdMonthlyLogListData.DataDTO.ExchangeListDTO item = getItem(position);
        // A missing item clears both images and both names, so a recycled holder shows no earlier
        // exchange.
        if (item == null) {
            holder.binding.ivMyGame.setImageDrawable(null);
            holder.binding.ivExpectGame.setImageDrawable(null);
            holder.binding.tvMyGameName.setText("");
            holder.binding.tvExpectGameName.setText("");
            return;
        }

        Glide.with(context)
                .load(item.getCommodityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ivMyGame);
        Glide.with(context)
                .load(item.getExpectImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ivExpectGame);

        holder.binding.tvMyGameName.setText(safeTranslate(item.getCommodityName()));
        holder.binding.tvExpectGameName.setText(safeTranslate(item.getExpectCommodity()));
        // Only the cancel area reports taps, not the whole row; the listener gets the item at the
        // position captured at bind time.
        holder.binding.clCancel.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickItem(list.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public interface ClickListener {
        void clickItem(FdMonthlyLogListData.DataDTO.ExchangeListDTO item, int position);
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterFhfdExchangeLoglistBinding binding;

        public ViewHolder(@NonNull AdapterFhfdExchangeLoglistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns "" for null or empty input; if translation throws, the untranslated text is used
     * instead.
     */
    private String safeTranslate(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            return ChineseUtils.translate(value);
        } catch (Exception e) {
            return value;
        }
    }
}
