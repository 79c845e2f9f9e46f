/*
 * Shows hot game rows with image, title, date and a score split into a whole part and a decimal
 * part, and passes a tapped row's entry and its current index to the ClickListener. The Context
 * from the constructor is what Glide uses to load images. setList and setClickListener set the
 * state read during binding and clicks.
 */
package com.midazo.gamesstore.adapter.evaluate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.evaluate.EvaluateGameBottomTJData;
import com.midazo.gamesstore.databinding.AdapterEvaluateGamenewhotlistBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluateGameNewHotListAdapter extends RecyclerView.Adapter<EvaluateGameNewHotListAdapter.ViewHolder> {

    /**
     * Starts empty, so the count is 0 until setList is called.
     */
    private List<EvaluateGameBottomTJData.HotDTO> list;
    private Context context;
    private ClickListener clickListener;

    public EvaluateGameNewHotListAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterEvaluateGamenewhotlistBinding binding = AdapterEvaluateGamenewhotlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list, an out-of-range position or a null entry skips the row.
        if (list == null) return;
        if (position >= 0 && position < list.size()) {
            if (list.get(position) == null) return;
            Glide.with(context)
                    .load(list.get(position).getImg())
                    .into(holder.binding.civImg);
            holder.binding.tvTitle.setText(list.get(position).getTitle());
            holder.binding.tvTime.setText(list.get(position).getDate());
            // first and second start empty, so any case not matched below shows nothing in both
            // fields.
            String score = list.get(position).getScore();
            String first = "";
            String second = "";
            if (score == null || score.isEmpty()) {
                first = "";
                second = "";
            } else {
                if (score.contains(".")) {
                    // "." splits to an empty array because split drops trailing empty parts, so
                    // neither branch runs and both fields stay empty.
                    String[] ss = score.split("\\.");
                    // Parts after the second are dropped: "8.5.1" shows "8" and ".5". ".5" gives
                    // "" and ".5".
                    if (ss.length >= 2) {
                        first = ss[0];
                        second = "." + ss[1];
                    } else if (ss.length == 1) {
                        first = ss[0];
                        second = ".0";
                    }
                } else {
                    // A score without a dot gets ".0", so "8" shows "8" and ".0".
                    first = score;
                    second = ".0";
                }
            }
            holder.binding.tvScoreFirst.setText(first);
            holder.binding.tvScoreSecond.setText(second);

            holder.itemView.setOnClickListener(v -> {
                // The index passed to clickItem is read at tap time, not at bind time, so it
                // matches the entry's place in the list when tapped; -1 means the row has no
                // current item.
                int index = holder.getAdapterPosition();
                if (list != null && index != -1) {
                    if (index >= 0 && index < list.size()) {
                        EvaluateGameBottomTJData.HotDTO data = list.get(index);
                        if (data == null) return;
                        if (clickListener != null) {
                            clickListener.clickItem(data, index);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterEvaluateGamenewhotlistBinding binding;

        public ViewHolder(@NonNull AdapterEvaluateGamenewhotlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<EvaluateGameBottomTJData.HotDTO> list) {
        // Null is replaced by an empty list so size checks have something to read.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public interface ClickListener {
        void clickItem(EvaluateGameBottomTJData.HotDTO data, int position);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
