/*
 * Shows news entries in a RecyclerView, where each row gets an image loaded through Glide, a title
 * and a time from one list entry. setList replaces the data and addList extends it, and both
 * redraw every row. A tap on a row hands that row's entry to the ClickViewHolder registered
 * through setClickViewHolder.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.NewsListData;
import com.midazo.gamesstore.databinding.ItemNewslistBinding;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    /**
     * Starts empty, and setList never leaves it null because it swaps in a new empty list for null
     * input; addList appends to whichever list is current.
     */
    private List<NewsListData.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ItemNewslistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Positions outside the list leave the row unbound.
        if (list != null && i >= 0 && i < list.size()) {
            NewsListData.DataDTO.ListDTO data = list.get(i);
            ItemNewslistBinding binding = viewHolder.binding;
            Glide.with(binding.civImg).load(data.getImg()).into(binding.civImg);

            binding.tvTitle.setText(data.getTitle());

            binding.tvTime.setText(data.getAddtime());
            viewHolder.itemView.setOnClickListener(view -> {
                if (clickViewHolder != null) {
                    // The position is read again when the tap happens rather than taken from i, so
                    // a row that moved after binding still reports the entry it now shows;
                    // NO_POSITION and out-of-range values are ignored.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position >= 0 && position < list.size()) {
                        clickViewHolder.clickItemView(list.get(position));
                    }
                }
            });
        }
    }

    public void setList(List<NewsListData.DataDTO.ListDTO> s) {
        // Keeps the given list object itself rather than a copy of its entries.
        this.list = s == null ? new ArrayList<>() : s;
        notifyDataSetChanged();
    }

    public void addList(List<NewsListData.DataDTO.ListDTO> s) {
        // Null or empty input returns without the full redraw.
        if (s != null && !s.isEmpty()) {
            list.addAll(s);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewslistBinding binding;

        public ViewHolder(ItemNewslistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private ClickViewHolder clickViewHolder;

    public interface ClickViewHolder {
        void clickItemView(NewsListData.DataDTO.ListDTO item);
    }

    public void setClickViewHolder(ClickViewHolder clickViewHolder) {
        this.clickViewHolder = clickViewHolder;
    }
}
