/*
 * Shows order filter options as RecyclerView rows, each titled with the entry's message after it
 * passes through ChineseUtils.translate. The divider is hidden on the last row. A tap first sends
 * a statistics event through CommonFunction with the untranslated message, then hands the entry to
 * the ClickListener if one is set.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.steambuy.OrderSceenData;
import com.midazo.gamesstore.databinding.AdapterOrdersceenlistBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderScreenListAdapter extends RecyclerView.Adapter<OrderScreenListAdapter.ViewHolder> {
    /**
     * setList replaces it wholesale, keeps the given reference and does not notify the adapter;
     * getItemCount treats null as empty.
     */
    private List<OrderSceenData> list = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the row root's layout params from the item layout are not
        // applied and RecyclerView supplies its own.
        return new ViewHolder(AdapterOrdersceenlistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.binding.tvTitle.setText(ChineseUtils.translate(list.get(i).getMsg()));

        // The last row has no divider line
        if (i == list.size() - 1) viewHolder.binding.viewLine.setVisibility(View.INVISIBLE);
        else viewHolder.binding.viewLine.setVisibility(View.VISIBLE);

        // The listener captures i from this bind and reads list.get(i) when tapped, so the
        // statistics call and the callback both use the same entry.
        viewHolder.itemView.setOnClickListener(view -> {
            // The statistics call receives the entry's raw message, not the translated title shown
            // on screen.
            CommonFunction.sendStatisticsInfo(null, 1,"\u6211\u7684","\u8ba2\u5355\u7b5b\u9009", list.get(i).getMsg(),"",0);

            if (clickListener != null) {
                clickListener.clickItem(list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public void setList(List<OrderSceenData> s) {
        this.list = s;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterOrdersceenlistBinding binding;

        public ViewHolder(AdapterOrdersceenlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    private ClickListener clickListener;

    public interface ClickListener {
        void clickItem(OrderSceenData item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
