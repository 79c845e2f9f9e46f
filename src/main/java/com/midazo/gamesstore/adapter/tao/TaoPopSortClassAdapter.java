/*
 * Renders PopSortData entries as selectable chips, using the same row layout and binding steps as
 * TaoPopSortAdapter but with its own ClickListener type. Each entry's isSelect flag picks the
 * selected or normal background and text color. A tap reports the entry, its current position and
 * the type number fixed in the constructor. Selection flags are only read here, so the caller
 * changes them on the shared list and refreshes the adapter.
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

public class TaoPopSortClassAdapter
        extends RecyclerView.Adapter<TaoPopSortClassAdapter.ViewHolder> {

    /**
     * The constructor's value, passed back unchanged with each tap so the listener can tell
     * instances apart.
     */
    private int type = 0;

    public interface ClickListener {
        void ClickItem(PopSortData data, int pos, int type);
    }

    private List<PopSortData> list = new ArrayList<>();
    private Context context;
    private ClickListener clickListener;

    public TaoPopSortClassAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public TaoPopSortClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterTaoPopsortBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaoPopSortClassAdapter.ViewHolder holder, int position) {
        // A recycled holder bound to a missing entry is returned to the normal look with no
        // listener, so no old label or tap target remains.
        if (list == null || position < 0 || position >= list.size() || list.get(position) == null) {
            holder.binding.tvName.setText("");
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_tao_popsort_normal);
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_aikf_gameTitle));
            holder.itemView.setOnClickListener(null);
            return;
        }

        PopSortData data = list.get(position);

        // Text comes from name only, through ChineseUtils.translate.
        holder.binding.tvName.setText(ChineseUtils.translate(data.getName()));
        if (data.isSelect()) {
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_tao_popsort_select);
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_tao_popsort_normal);
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_aikf_gameTitle));
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is taken when the row is tapped, not when it is bound. NO_POSITION, or
            // an index beyond a list swapped by setList, is ignored.
            int pos = holder.getAdapterPosition();
            if (clickListener != null && list != null && pos != RecyclerView.NO_POSITION) {
                if (pos >= 0 && pos < list.size()) {
                    clickListener.ClickItem(list.get(pos), pos,type);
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
     * Keeps the caller's list itself, or an empty one for null, and does not notify; call a notify
     * method afterwards.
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
