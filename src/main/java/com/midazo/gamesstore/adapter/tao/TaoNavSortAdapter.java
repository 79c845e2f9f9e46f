/*
 * Binds type navigation entries to rows with a label, a background and a triangle arrow, with the
 * arrow shown on every row. Selection and arrow direction come from each entry's isSelect and
 * isShow flags, which the adapter only reads. The caller updates those flags on the shared list,
 * refreshes the adapter, and receives taps through ClickListener.
 */
package com.midazo.gamesstore.adapter.tao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterTaonavSortBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class TaoNavSortAdapter
        extends RecyclerView.Adapter<TaoNavSortAdapter.ViewHolder> {

    public interface ClickListener {
        void clickItem(NavData.NavConfigeDTO.TypenavDTO data, int pos);
    }

    /**
     * The caller's list is kept by reference, and getList returns that same object. setList
     * replaces null with an empty list.
     */
    private List<NavData.NavConfigeDTO.TypenavDTO> list = new ArrayList<>();
    private ClickListener clickListener;
    private Context context;

    public TaoNavSortAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TaoNavSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterTaonavSortBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaoNavSortAdapter.ViewHolder holder, int position) {
        // For a missing entry, resets the text, color, arrow, background and listener, so a
        // recycled row shows nothing from its last item.
        if (list == null || position < 0 || position >= list.size() || list.get(position) == null) {
            holder.binding.tvName.setText("");
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.new_version));
            holder.binding.ivSelect.setImageDrawable(null);
            holder.binding.llAll.setBackgroundResource(0);
            holder.itemView.setOnClickListener(null);
            return;
        }

        NavData.NavConfigeDTO.TypenavDTO data = list.get(position);
        // showMsg is used when non-empty, otherwise name; both go through ChineseUtils.translate.
        if (data.getShowMsg() == null || "".equals(data.getShowMsg())) {
            holder.binding.tvName.setText(ChineseUtils.translate(data.getName()));
        } else {
            holder.binding.tvName.setText(ChineseUtils.translate(data.getShowMsg()));
        }

        // Only a selected row can show the up arrow, and only while isShow is true. Unselected
        // rows always show the grey down arrow and clear the background.
        if (data.isSelect()) {
            //选中样式
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.llAll.setBackgroundResource(R.drawable.bg_tao_navsort_select);
            if (data.isShow()) {
                //显示
                holder.binding.ivSelect.setImageResource(R.drawable.iv_tao_white_triangle_up);
            } else {
                //不显示
                holder.binding.ivSelect.setImageResource(R.drawable.iv_tao_white_triangle_down);
            }
        } else {
            //未选中样式
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.new_version));
            holder.binding.ivSelect.setImageResource(R.drawable.iv_tao_grey_triangle_down);
            holder.binding.llAll.setBackgroundResource(0);
        }

        // The position is re-read when the row is tapped, so the listener gets the entry's current
        // index. NO_POSITION and out-of-range values are ignored; the latter can occur after
        // setList without a refresh.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (clickListener != null && list != null && pos != RecyclerView.NO_POSITION) {
                if (pos >= 0 && pos < list.size()) {
                    clickListener.clickItem(list.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Does not notify the RecyclerView; call a notify method afterwards.
     */
    public void setList(List<NavData.NavConfigeDTO.TypenavDTO> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<NavData.NavConfigeDTO.TypenavDTO> getList() {
        return list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterTaonavSortBinding binding;

        public ViewHolder(AdapterTaonavSortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
