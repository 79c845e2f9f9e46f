/*
 * Shows second-level navigation entries as a row of names, each with an arrow when the entry has
 * more than one option. A row's name comes from its showMsg or, failing that, from its first
 * option's name. Its color and arrow reflect the entry's select and show flags. Taps report the
 * entry and its current adapter position to the ClickListener.
 */
package com.midazo.gamesstore.adapter.tao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.newsort.NavChildData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterTaonavPlatchildBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

//二级导航
public class TaoNavChildAdapter extends RecyclerView.Adapter<TaoNavChildAdapter.ViewHolder> {
    private List<NavChildData> list = new ArrayList<>();
    private Context context;
    public TaoNavChildAdapter(Context context) {
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(AdapterTaonavPlatchildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaoNavChildAdapter.ViewHolder holder, int postion) {
        // Rows with no usable entry are blanked and their click listener is cleared, so a recycled
        // view keeps nothing from its previous entry.
        if (list == null || postion < 0 || postion >= list.size() || list.get(postion) == null) {
            holder.binding.tvName.setText("");
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_87));
            holder.binding.ivSelect.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }

        NavChildData item = list.get(postion);
        if (item.getData() == null || item.getData().isEmpty()) {
            holder.binding.tvName.setText("");
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_87));
            holder.binding.ivSelect.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }

        // A non-empty showMsg wins; otherwise the first option's name is used, or null if that
        // option is null.
        String topNavName = (item.getShowMsg() != null && !"".equals(item.getShowMsg()))
                ? item.getShowMsg() : (item.getData().get(0) != null ? item.getData().get(0).getName() : null);
        holder.binding.tvName.setText(ChineseUtils.translate(topNavName));
        // A single option has nothing to expand, so the arrow is hidden.
        if (item.getData().size() == 1) {
            holder.binding.ivSelect.setVisibility(View.GONE);
        } else {
            holder.binding.ivSelect.setVisibility(View.VISIBLE);
        }

        // Selected entries use the highlight color, with the arrow up while show is true and down
        // otherwise. Unselected entries always get the grey down arrow.
        if (item.isSelect()) {
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_aikf_gameTitle));
            if (item.isShow()) {
                holder.binding.ivSelect.setImageResource(R.drawable.iv_tao_black_triangle_up);
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.iv_tao_black_triangle_down);
            }
        } else {
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.dn_color_87));
            holder.binding.ivSelect.setImageResource(R.drawable.iv_tao_grey_triangle_down);
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so moves since binding do not send the wrong
            // entry; NO_POSITION or an index outside the list is ignored.
            int p = holder.getAdapterPosition();
            if (clickListener != null && list != null && p != RecyclerView.NO_POSITION && p >= 0 && p < list.size()) {
                clickListener.clickItem(list.get(p), p);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    /**
     * A null list becomes an empty one, and the adapter is not refreshed here.
     */
    public void setList(List<NavChildData> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }
    public List<NavChildData> getList() {
        return list;
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private AdapterTaonavPlatchildBinding binding;
        public ViewHolder(AdapterTaonavPlatchildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface ClickListener {
        void clickItem(NavChildData m, int pos);
    }
    private ClickListener clickListener;
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
