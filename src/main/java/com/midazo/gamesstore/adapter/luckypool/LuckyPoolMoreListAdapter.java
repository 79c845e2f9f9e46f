/*
 * Lists LuckyPoolMoreNavData entries. Each row shows an image loaded with Glide, a title and
 * labelled start and end times. A tap on a row's go button hands its entry to a ClickListener. The
 * host supplies the data through setList and the listener through setClickListener.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolMoreNavData;
import com.midazo.gamesstore.databinding.AdapterLuckypoolMorelistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckyPoolMoreListAdapter extends RecyclerView.Adapter<LuckyPoolMoreListAdapter.ViewHolder> {


    /**
     * Starts empty, and setList never stores null, so getItemCount is 0 until data arrives.
     */
    private List<LuckyPoolMoreNavData> list = new ArrayList<>();
    private ClickListener clickListener;
    private Context context;

    public LuckyPoolMoreListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(AdapterLuckypoolMorelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Out-of-range positions and null entries leave the row as it was last bound.
        if (list != null && position >= 0 && position < list.size()) {
            if (list.get(position) != null) {

                Glide.with(context).load(list.get(position).getPimg()).into(holder.binding.civImg);
                // The label and the value are joined first, so each whole string goes through
                // ChineseUtils.translate.
                String startTime = "开始时间:" + list.get(position).getStarttime();
                String endTime = "结束时间:" + list.get(position).getEndtime();


                holder.binding.tvStartTime.setText(ChineseUtils.translate(startTime));
                holder.binding.tvEndTime.setText(ChineseUtils.translate(endTime));
                holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getTitle()));
                // Only the go button reacts to taps. The position is read at tap time, so the
                // listener gets the entry now at this row, and NO_POSITION is ignored.
                holder.binding.tvGo.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (list != null && pos != RecyclerView.NO_POSITION && pos >= 0 && pos < list.size()) {

                        LuckyPoolMoreNavData contentRulesBeanX = list.get(pos);
                        if (contentRulesBeanX != null) {
                            if (clickListener != null) {
                                clickListener.clickItem(contentRulesBeanX);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A null argument becomes an empty list. Nothing here notifies the RecyclerView, so the caller
     * must do it.
     */
    public void setList(List<LuckyPoolMoreNavData> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterLuckypoolMorelistBinding binding;

        public ViewHolder(AdapterLuckypoolMorelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {

        void clickItem(LuckyPoolMoreNavData contentRulesBeanX);
    }
}
