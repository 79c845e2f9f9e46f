/*
 * Shows a ranking of exchanged items in a RecyclerView. The item at position 0 uses a larger
 * layout and every other position uses the normal one. Observed LiveData replaces the list and
 * redraws all rows. A tapped row is passed to an optional listener with its item and current
 * adapter position. Both layouts expose an image, a title and a sold-count view, so one ViewHolder
 * type serves both.
 */
package com.midazo.gamesstore.allowance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.allowance.AlwExchangeRankItem;
import com.midazo.gamesstore.databinding.ItemAllowanceExchangeRankBinding;
import com.midazo.gamesstore.databinding.ItemAllowanceExchangeRankMostPopularBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The most exchanged products: the first one large, the others in two columns. A tapped product
 * goes to the click listener.
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_MOST_POPULAR = 0;
    private static final int TYPE_NORMAL = 1;

    public interface OnItemClickListener {
        void onItemClick(AlwExchangeRankItem item, int position);
    }

    private List<AlwExchangeRankItem> data = new ArrayList<>();
    /**
     * May stay null, and clicks are then ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindData(LifecycleOwner owner, LiveData<List<AlwExchangeRankItem>> liveData) {
        liveData.observe(owner, list -> {
            // Null becomes an empty list; a non-null list is kept as the same object, not copied.
            data = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row gets the most-popular type: in a 5-item list, position 0 is
        // TYPE_MOST_POPULAR and positions 1 to 4 are TYPE_NORMAL.
        return position == 0 ? TYPE_MOST_POPULAR : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MOST_POPULAR) {
            ItemAllowanceExchangeRankMostPopularBinding b = ItemAllowanceExchangeRankMostPopularBinding.inflate(inflater, parent, false);
            return new ViewHolder(b.getRoot(), b.ivImage, b.tvTitle, b.tvSoldQuantity);
        }
        ItemAllowanceExchangeRankBinding b = ItemAllowanceExchangeRankBinding.inflate(inflater, parent, false);
        return new ViewHolder(b.getRoot(), b.ivImage, b.tvTitle, b.tvSoldQuantity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlwExchangeRankItem item = data.get(position);
        Glide.with(holder.itemView).load(item.getImg()).into(holder.image);
        holder.title.setText(ChineseUtils.translate(item.getTitle()));
        // The count is appended to a fixed label, and the whole text then goes through
        // ChineseUtils.translate.
        holder.sold.setText(ChineseUtils.translate("已兑换 " + item.getNum()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows later moves; it can be RecyclerView.NO_POSITION (-1) when unknown, and
                // the listener receives that value as is.
                listener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView sold;

        ViewHolder(View root, ImageView image, TextView title, TextView sold) {
            super(root);
            this.image = image;
            this.title = title;
            this.sold = sold;
        }
    }
}
