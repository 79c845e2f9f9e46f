/*
 * Shows a history of monthly exchanges; each row pairs the user's commodity with the expected one,
 * both with image and translated name, plus a status icon and label. Status 1 shows the finished
 * icon, text and background; 2 or 3 shows the cancelled set; null or any other value hides the
 * icon and clears the label. Only rows with status 1 pass taps to the listener. setList only swaps
 * the reference, so the caller must notify the adapter afterwards. Names go through safeTranslate,
 * which never returns null.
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
import com.midazo.gamesstore.Data.fhfd.FdMonthlyLogListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterFhfdExchangeLogHistoryBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class FhfdMonthlyExchangeLogHistoryAdapter extends RecyclerView.Adapter<FhfdMonthlyExchangeLogHistoryAdapter.ViewHolder> {
    private List<FdMonthlyLogListData.DataDTO.ExchangeListDTO> list;
    private final Context context;

    public FhfdMonthlyExchangeLogHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference as given; null is accepted and gives zero rows.
     */
    public void setList(List<FdMonthlyLogListData.DataDTO.ExchangeListDTO> list) {
        this.list = list;
    }

    /**
     * Bounds-checked lookup used by onBindViewHolder; returns null for a null list or an index out
     * of range.
     */
    public FdMonthlyLogListData.DataDTO.ExchangeListDTO getItem(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFhfdExchangeLogHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FdMonthlyLogListData.DataDTO.ExchangeListDTO item = getItem(position);
        // A missing item clears both images, both names and the status icon, so a recycled holder
        // shows no earlier exchange.
        if (item == null) {
            holder.binding.ivMyGame.setImageDrawable(null);
            holder.binding.ivExpectGame.setImageDrawable(null);
            holder.binding.tvMyGameName.setText("");
            holder.binding.tvExpectGameName.setText("");
            holder.binding.ivStatus.setVisibility(View.GONE);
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

        // status: 1=交换成功, 2/3=已取消
        Integer status = item.getStatus();
        // status is an Integer and may be null; the null check comes first because comparing a
        // null Integer with an int unboxes it and throws NullPointerException.
        if (status != null && status == 1) {
            holder.binding.ivStatus.setImageResource(R.mipmap.iv_fdmonthly_exchange_log_finish);
            holder.binding.ivStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(R.string.task_finished);
            holder.binding.tvStatus.setBackgroundResource(R.drawable.bg_fdmonthly_log_finish);
        } else if (status != null && (status == 2 || status == 3)) {
            holder.binding.ivStatus.setImageResource(R.mipmap.iv_fdmonthly_exchange_log_cancel);
            holder.binding.ivStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(R.string.title_cancelled);
            holder.binding.tvStatus.setBackgroundResource(R.drawable.bg_fdmonthly_log_cancel);
        } else {
            // An unknown status removes the label's background as well as its text, so nothing of
            // an earlier status remains on a recycled holder.
            holder.binding.ivStatus.setVisibility(View.GONE);
            holder.binding.tvStatus.setText("");
            holder.binding.tvStatus.setBackground(null);
        }

        holder.itemView.setOnClickListener(v -> {
            if (clickListener == null) {
                return;
            }
            // status is captured from this bind, so the tap is checked against the status on
            // screen; rows with any status other than 1 ignore taps.
            if (status == null || status != 1) {
                return;
            }
            // Uses the position captured at bind time, not a fresh adapter position.
            clickListener.clickItem(list.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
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
        private final AdapterFhfdExchangeLogHistoryBinding binding;

        public ViewHolder(@NonNull AdapterFhfdExchangeLogHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns "" for null or empty input; if translation throws, the untranslated text is shown
     * instead so one bad name does not stop binding.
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
