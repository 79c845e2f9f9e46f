/*
 * Draws the board titles as tabs and highlights the one at selectedIndex. submitData replaces the
 * titles and keeps the selection in range. Clicking a tab only reports its position to
 * OnTabClickListener. The highlight moves only when the caller then calls setSelectedIndex, which
 * redraws just the old and new tabs.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.RankListData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchRankTabAdapter extends RecyclerView.Adapter<SearchRankTabAdapter.ViewHolder> {

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final List<RankListData.HotrankDTO> data = new ArrayList<>();
    private final Context context;
    /**
     * Index of the highlighted tab. submitData and setSelectedIndex keep it below the list size,
     * with 0 for an empty list.
     */
    private int selectedIndex = 0;
    private OnTabClickListener onTabClickListener;

    public SearchRankTabAdapter(Context context) {
        this.context = context;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void submitData(List<RankListData.HotrankDTO> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A selection past the new end resets to the first tab, e.g. index 5 with 3 new boards
        // becomes 0.
        if (selectedIndex >= data.size()) {
            selectedIndex = 0;
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int position) {
        // Out-of-range or unchanged positions are ignored, so no redraw happens.
        if (position < 0 || position >= data.size() || selectedIndex == position) {
            return;
        }
        int old = selectedIndex;
        selectedIndex = position;
        // Only the two affected tabs are rebound instead of the whole list.
        notifyItemChanged(old);
        notifyItemChanged(selectedIndex);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_rank_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RankListData.HotrankDTO item = data.get(position);
        holder.tvTab.setText(ChineseUtils.translate(item.getTitle()));
        boolean isSelected = position == selectedIndex;
        // Background and text color are set in both cases so a reused holder drops the previous
        // tab's styling.
        holder.tvTab.setBackgroundResource(isSelected ? R.drawable.bg_search_rank_tab_selected : R.drawable.bg_search_rank_tab_normal);
        holder.tvTab.setTextColor(Color.parseColor(isSelected ? "#FF6E3E" : "#686868"));
        holder.tvTab.setOnClickListener(v -> {
            if (onTabClickListener != null) {
                // Uses the position at click time rather than the one captured at bind.
                onTabClickListener.onTabClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTab;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTab = itemView.findViewById(R.id.tv_rank_tab);
        }
    }
}
