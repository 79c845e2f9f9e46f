/*
 * Shows EvaluateHardwareListData items through the BaseByRecyclerViewAdapter library, reusing the
 * adapter_evaluate_list row layout, and passes a tapped row's item to the ClickListener. The
 * library base class holds the data, and the holder's onBaseBindView runs once for each bound row.
 */
package com.midazo.gamesstore.adapter.evaluate;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.evaluate.EvaluateHardwareListData;
import com.midazo.gamesstore.R;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class EvaluateHardwareListAdapter extends BaseByRecyclerViewAdapter<EvaluateHardwareListData, BaseByViewHolder<EvaluateHardwareListData>> {

    /**
     * Held from construction.
     */
    private Context context;
    private ClickListener clickListener;

    public EvaluateHardwareListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Hands the initial list to the library base class, which keeps it for binding.
     */
    public EvaluateHardwareListAdapter(Context context, List<EvaluateHardwareListData> list) {
        super(list);
        this.context = context;
    }

    @Override
    public BaseByViewHolder<EvaluateHardwareListData> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder and layout, so no view type is needed.
        return new SquareViewHolder(parent, R.layout.adapter_evaluate_list);
    }

    private class SquareViewHolder extends BaseByViewHolder<EvaluateHardwareListData> {


        SquareViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<EvaluateHardwareListData> holder
                , EvaluateHardwareListData item, int position) {
            // Views are looked up by id on each bind through the library holder.
            CornerImageView img = holder.getView(R.id.civ_img);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvEditTitle = holder.getView(R.id.tv_editTitle);
            TextView tvTime = holder.getView(R.id.tv_time);

            // The lambda captures this bind's item, so a tap reports the item bound most recently
            // to the row, and nothing happens when no listener is set.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.clickItem(item);
                }
            });
        }
    }

    public interface ClickListener {
        void clickItem(EvaluateHardwareListData item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
