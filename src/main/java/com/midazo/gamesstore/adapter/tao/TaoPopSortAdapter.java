/*
 * Shows PopSortData entries as text chips whose background and text color follow each entry's
 * isSelect flag. Taps are reported to a ClickListener together with a type number fixed at
 * construction. Because that number comes back with every tap, one listener can serve several
 * instances and tell them apart. The adapter never changes selection itself, so the caller updates
 * the flags and refreshes.
 */
package com.midazo.gamesstore.adapter.tao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.newsort.PopSortData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterTaoPopsortBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class TaoPopSortAdapter
        extends RecyclerView.Adapter<TaoPopSortAdapter.ViewHolder> {

    /**
     * Set once by the constructor and passed back unchanged in every ClickItem call.
     */
    private int type = 0;

    public interface ClickListener {
        void ClickItem(PopSortData data, int pos, int type);
    }

    private List<PopSortData> list = new ArrayList<>();
    private Context context;
    private ClickListener clickListener;

    public TaoPopSortAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public TaoPopSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterTaoPopsortBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaoPopSortAdapter.ViewHolder holder, int position) {
        // Restores the unselected look and removes the listener for a missing entry, since the
        // holder may still carry a previous item's state.
        if (list == null || position < 0 || position >= list.size() || list.get(position) == null) {
            holder.binding.tvName.setText("");
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_tao_popsort_normal);
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_aikf_gameTitle));
            holder.itemView.setOnClickListener(null);
            return;
        }

        PopSortData data = list.get(position);

        // Uses name only, with no showMsg fallback, translated through ChineseUtils.translate.
        holder.binding.tvName.setText(ChineseUtils.translate(data.getName()));
        if (data.isSelect()) {
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_tao_popsort_select);
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_tao_popsort_normal);
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_aikf_gameTitle));
        }

        // Reads the position at tap time and skips NO_POSITION or an index past the current list,
        // so a stale holder never reaches list.get.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (clickListener != null && list != null && pos != RecyclerView.NO_POSITION) {
                if (pos >= 0 && pos < list.size()) {
                    clickListener.ClickItem(list.get(pos), pos, type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the list by reference, replacing null with an empty list. The RecyclerView is not
     * notified here.
     */
    public void setList(List<PopSortData> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterTaoPopsortBinding binding;

        public ViewHolder(AdapterTaoPopsortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
