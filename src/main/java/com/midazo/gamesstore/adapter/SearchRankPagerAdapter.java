/*
 * Shows one card per ranking board, and each card holds its own nested list of rows. submitData
 * replaces the board list. onBindViewHolder sets the card margins and passes the board's nodes,
 * title and type to the card's SearchRankDetailAdapter. That adapter is created once per
 * ViewHolder and refilled on every bind. The show-all button reports the board and its current
 * position to the listener set by setClickListener.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.RankListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemSearchRankPageBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchRankPagerAdapter extends RecyclerView.Adapter<SearchRankPagerAdapter.ViewHolder> {

    public interface ClickListener {
        void clickShowAll(RankListData.HotrankDTO hotrankDTO, int indexPosition);
    }

    /**
     * Optional; while it is null, show-all clicks do nothing.
     */
    private ClickListener clickListener;

    private final List<RankListData.HotrankDTO> data = new ArrayList<>();
    private final Context context;
    /**
     * Pixel values converted once in the constructor from 4dp, 6dp and 2dp, e.g. 8, 12 and 4
     * pixels at a density of 2.
     */
    private final int cardMarginHorizontal;
    private final int cardMarginVertical;
    private final float cardElevation;

    public SearchRankPagerAdapter(Context context) {
        this.context = context;
        this.cardMarginHorizontal = dp2px(4);
        this.cardMarginVertical = dp2px(6);
        this.cardElevation = dp2px(2);
    }

    /**
     * Copies into the adapter's own list, so a null list empties the pager.
     */
    public void submitData(List<RankListData.HotrankDTO> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchRankPageBinding binding = ItemSearchRankPageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        // Background and elevation are the same for every card, so they are set once at creation
        // rather than on each bind.
        binding.clBody.setBackgroundResource(R.drawable.bg_search_rank_card);
        binding.clBody.setElevation(cardElevation);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }

        RankListData.HotrankDTO bean = data.get(position);
        // Margins are reapplied on each bind, and setLayoutParams makes the view pick up the
        // change.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (lp != null) {
            lp.setMargins(cardMarginHorizontal, cardMarginVertical, cardMarginHorizontal, cardMarginVertical);
            holder.itemView.setLayoutParams(lp);
        }

        if (bean != null) {
            List<RankListData.HotrankDTO.NodeDTO> nodes = bean.getNode();
            // Refills the holder's existing detail adapter instead of creating one per bind. A
            // null board still clears the card so it does not keep a recycled board's rows.
            holder.detailAdapter.updateData(nodes == null ? new ArrayList<>() : nodes
                    , bean.getTitle(), bean.getType());
        } else {
            holder.detailAdapter.updateData(new ArrayList<>(), "", "");
        }
        holder.binding.showAll.setOnClickListener(v -> {
           if(clickListener != null && bean!= null){
               // getBindingAdapterPosition gives the position at click time, which can differ from
               // the bind-time position after changes. It is RecyclerView.NO_POSITION if the
               // holder is no longer bound.
               clickListener.clickShowAll(bean, holder.getBindingAdapterPosition());
           }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchRankPageBinding binding;
        SearchRankDetailAdapter detailAdapter;

        public ViewHolder(@NonNull ItemSearchRankPageBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            binding.rlvRankDetail.setLayoutManager(new LinearLayoutManager(itemBinding.getRoot().getContext()));
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // card.
            binding.rlvRankDetail.setNestedScrollingEnabled(false);
            detailAdapter = new SearchRankDetailAdapter(new ArrayList<>(), "", "",
                    itemBinding.getRoot().getContext());
            binding.rlvRankDetail.setAdapter(detailAdapter);
        }
    }

    private int dp2px(float dp) {
        // The int cast truncates, e.g. 4dp at density 1.5 gives 6 and 2dp at 1.75 gives 3.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
