/*
 * Binds a fixed list of month-card game items into RecyclerView rows. Each row shows an image, a
 * name, an optional platform badge and a percentage. Row taps go to one optional ClickListener,
 * and the handler looks up the row's current position at tap time rather than the position it was
 * bound with.
 */
package com.midazo.gamesstore.adapter.fhfd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyDetailBodyItem;
import com.midazo.gamesstore.databinding.AdapterFhfdmonthlyGamelistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 月卡游戏列表
 */
public class FhfdMonthlyGameListAdapter extends RecyclerView.Adapter<FhfdMonthlyGameListAdapter.ViewHolder> {
    private List<FdMonthlyDetailBodyItem> list = new ArrayList<>();
    private Context context;

    public FhfdMonthlyGameListAdapter(Context context, List<FdMonthlyDetailBodyItem> list) {
        this.context = context;
        // A null list is replaced with an empty one, so get and size in the bind and click paths
        // never see null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFhfdmonthlyGamelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FdMonthlyDetailBodyItem data = list.get(position);
        Glide.with(holder.itemView).load(data.getImg()).into(holder.binding.civImg);
        // A null name shows as an empty string; any other name is passed through
        // ChineseUtils.translate first.
        String gameName = data.getName() == null ? "" : ChineseUtils.translate(data.getName());
        holder.binding.tvName.setText(gameName);
        // The badge needs both plat and platimg_black to be non-null and non-empty, so a plat text
        // without an image keeps the badge hidden. The else branch must reset it to GONE because
        // holders are recycled.
        boolean showPlat = data.getPlat() != null && !data.getPlat().isEmpty() && data.getPlatimg_black() != null && !data.getPlatimg_black().isEmpty();
        if (showPlat) {
            holder.binding.llPlat.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(data.getPlatimg_black()).into(holder.binding.ivPlat);
        } else {
            holder.binding.llPlat.setVisibility(View.GONE);
        }
        // A null proportion shows "--"; for example, a proportion of 35 shows "35%".
        holder.binding.tvProbability.setText(data.getProportion() == null ? "--" : data.getProportion() + "%");

        holder.itemView.setOnClickListener(v -> {
            // Reading the position at tap time means a row that moved reports its current index.
            // NO_POSITION or an index past the list end fires no callback.
            int currentPosition = holder.getBindingAdapterPosition();
            if (clickListener != null && currentPosition != RecyclerView.NO_POSITION && currentPosition < list.size()) {
                clickListener.clickItem(list.get(currentPosition), currentPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFhfdmonthlyGamelistBinding binding;

        public ViewHolder(AdapterFhfdmonthlyGamelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private ClickListener clickListener;

    public interface ClickListener {
        void clickItem(FdMonthlyDetailBodyItem item, int pos);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
