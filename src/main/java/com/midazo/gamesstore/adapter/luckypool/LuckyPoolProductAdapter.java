/*
 * Shows lucky-pool prize tiers as rows, each with a title and a nested two-column grid of that
 * tier's commodities. onCreateViewHolder builds one inner adapter, grid manager and spacing
 * decoration per row, and the ViewHolder keeps that inner adapter for reuse. On bind, the row's
 * type (1 to 5) picks the title string and color, then goes to the inner adapter with the row's
 * items so grid cells take matching backgrounds. setList only swaps the data; the caller must
 * trigger the refresh.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolCommodityShowData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterLuckypoolProductBinding;

import java.util.ArrayList;
import java.util.List;

public class LuckyPoolProductAdapter extends RecyclerView.Adapter<LuckyPoolProductAdapter.ViewHolder> {
    /**
     * Used for the inner adapters, grid managers, spacing and colors rather than each parent's
     * context.
     */
    private final Context context;
    /**
     * setList replaces a null argument with an empty list, so this field does not become null
     * through it.
     */
    private List<LuckyPoolCommodityShowData> list = new ArrayList<>();

    public LuckyPoolProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterLuckypoolProductBinding binding = AdapterLuckypoolProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Created once per row here rather than on bind, so a recycled row reuses the same inner
        // adapter and only its data changes.
        LuckyPoolProductInnearAdapter innerAdapter = new LuckyPoolProductInnearAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.rvList.setLayoutManager(gridLayoutManager);

        // Added once per inner RecyclerView at creation; adding it on every bind would stack
        // offsets and widen the gaps each time a row is recycled.
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int space = Utils.dp2px(context, 8.0F);
            private final int spaceR = Utils.dp2px(context, 5.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Reads the column from the grid's layout params: 0 for the left cell, 1 for the
                // right cell in this two-span grid.
                int index = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

                // 如果是左边的条目，则右侧有间隙
                if (index == 0) {
                    // Left cells pad 5 dp on the right and right cells pad 5 dp on the left, so
                    // the columns sit 5 + 5 = 10 dp apart and the outer edges get no padding.
                    outRect.right = spaceR;
                } else {
                    outRect.left = spaceR;
                }

                // Every cell gets 8 dp below it, which spaces the grid rows; the last row keeps
                // this gap too.
                outRect.bottom = space;
            }
        });
        binding.rvList.setAdapter(innerAdapter);

        return new ViewHolder(binding, innerAdapter);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }

        LuckyPoolCommodityShowData data = list.get(position);
        if (data == null) {
            return;
        }

        int type = data.getType();
        // Types 1 to 5 set the title string and one color shared by title and message; any other
        // value only empties the title.
        switch (type) {
            case 1:
                holder.binding.tvTitle.setText(R.string.title_lucky_common);
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_common));
                holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_common));
                break;
            case 2:
                holder.binding.tvTitle.setText(R.string.title_lucky_sophisticated);
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_sophisticated));
                holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_sophisticated));
                break;
            case 3:
                holder.binding.tvTitle.setText(R.string.title_lucky_excellent);
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_excellent));
                holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_excellent));
                break;
            case 4:
                holder.binding.tvTitle.setText(R.string.title_lucky_epic);
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_epic));
                holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_epic));
                break;
            case 5:
                holder.binding.tvTitle.setText(R.string.title_lucky_legend);
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_legend));
                holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.dn_color_luckyp_legend));
                break;
            default:
                holder.binding.tvTitle.setText("");
                break;
        }

        // The type has to reach the inner adapter before notifyDataSetChanged, because the inner
        // bind reads it to pick each cell's background.
        holder.innerAdapter.setType(type);
        // A null item list is replaced by an empty one, which clears the grid rather than leaving
        // a recycled row's old items visible.
        holder.innerAdapter.setList(data.getList() == null ? new ArrayList<>() : data.getList());
        holder.innerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the list without notifying; call notifyDataSetChanged afterwards so the rows update.
     */
    public void setList(List<LuckyPoolCommodityShowData> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterLuckypoolProductBinding binding;
        /**
         * This row's own inner adapter, attached to the grid created in onCreateViewHolder.
         */
        private final LuckyPoolProductInnearAdapter innerAdapter;

        public ViewHolder(AdapterLuckypoolProductBinding binding, LuckyPoolProductInnearAdapter innerAdapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.innerAdapter = innerAdapter;
        }
    }
}
