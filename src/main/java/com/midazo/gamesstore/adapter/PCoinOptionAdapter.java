/*
 * Shows option strings as a single-selection list. The selected item gets red text and the
 * selected background, and every other item gets gray text and the unselected background. The
 * selection changes on a tap, which also reports the position to the optional listener, or through
 * setSelectedPosition. Both paths redraw only the old and new items.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterPcoinOptionBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinOptionAdapter extends RecyclerView.Adapter<PCoinOptionAdapter.ViewHolder> {


    private List<String> titles=new ArrayList<>();
    private Context context;
    private ClickListener clickListener;
    /**
     * Index into titles, starting at 0 so the first option is selected initially.
     */
    private int selectedPosition;//被选中的第几个

    class ViewHolder extends RecyclerView.ViewHolder{
        private AdapterPcoinOptionBinding binding;
        public ViewHolder(AdapterPcoinOptionBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    public PCoinOptionAdapter(Context context,List<String> titles){
        this.context=context;
        // Keeps the caller's list reference as is.
        this.titles=titles;
        selectedPosition=0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdapterPcoinOptionBinding binding = AdapterPcoinOptionBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.binding.tvItem.setText(titles.get(i));
        // Both branches set the color and the background, so a recycled holder never keeps a
        // previous row's selected look.
        if (i == selectedPosition){
            viewHolder.binding.tvItem.setTextColor(context.getResources().getColor(R.color.color_red_light));
            viewHolder.binding.tvItem.setBackgroundResource(R.drawable.bg_pcoin_option_select);
        }else {
            viewHolder.binding.tvItem.setTextColor(context.getResources().getColor(R.color.color_text_gray_dark));
            viewHolder.binding.tvItem.setBackgroundResource(R.drawable.bg_pcoin_option_unselect);
        }

        viewHolder.binding.tvItem.setOnClickListener(v -> {
            // The old index is saved before it is overwritten so that row can be redrawn
            // unselected; with 1 selected, tapping 3 refreshes item 1 and then item 3.
            int temp = selectedPosition;
            selectedPosition = i;
            // A negative previous index matches no row, so it is not redrawn.
            if (temp>=0){
                notifyItemChanged(temp);
            }
            notifyItemChanged(selectedPosition);
            // The listener is optional; without one, a tap only moves the highlight.
            if (clickListener != null){
                clickListener.clickItem(i);
            }
        });

    }

    //设置下标选择
    public void setSelectedPosition(int d){
        int temp = selectedPosition;
        selectedPosition = d;
        if (temp >=0){
            notifyItemChanged(temp);

        }
        // An index at or past the item count is stored but not redrawn; no row then matches it, so
        // none is highlighted.
        if (d < getItemCount()) {
            notifyItemChanged(d);

        }
    }

    @Override
   public int getItemCount() {
        return titles==null?0:titles.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickItem(int position);
    }

}
