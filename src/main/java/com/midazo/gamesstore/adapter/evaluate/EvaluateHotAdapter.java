/*
 * Shows a list of hot game entries, each with a cover image, a name and a score split across two
 * text views, and reports taps to an optional listener. The list starts empty and is replaced
 * wholesale through setList, which turns null into an empty list. setList does not notify the
 * adapter, so the caller must refresh the view after it. Each row's click handler looks the item
 * up at tap time rather than reusing the position it was bound with.
 */
package com.midazo.gamesstore.adapter.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.evaluate.EvaluateGameBottomTJData;
import com.midazo.gamesstore.databinding.AdapterEvaluateHotBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluateHotAdapter extends RecyclerView.Adapter<EvaluateHotAdapter.ViewHolder> {
    /**
     * Never null after construction or setList, though getItemCount and onBindViewHolder still
     * check for null.
     */
    private List<EvaluateGameBottomTJData.HotDTO> list = new ArrayList<>();
    private Context context;

    public EvaluateHotAdapter(Context context) {
        this.context = context;
    }

    public interface ClickListener {
        void clickItem(EvaluateGameBottomTJData.HotDTO item, int position);
    }

    private ClickListener clickListener;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterEvaluateHotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position outside the list returns before any view is touched.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        EvaluateGameBottomTJData.HotDTO dto = list.get(position);
        AdapterEvaluateHotBinding binding = holder.binding;
        Glide.with(context).load(dto.getGameimg()).into(binding.civImg);
        binding.tvGameName.setText(dto.getName());
        String score = dto.getScore(); // 假设 score 是一个 String 类型
        if (score != null && !score.isEmpty()) {
            //score 可能是 13.55或者 14(整数)因此需要特殊处理
            if (score.contains(".")) {
                String[] split = score.split("\\.");
                // Text is written only when the score splits into exactly two parts around one
                // dot, so "13.55" shows "13" in the first view and ".55" in the second.
                if (split.length == 2) {
                    binding.tvScoreFirst.setText(split[0]);
                    binding.tvScoreSecond.setText("." + split[1]);
                }
            } else {
                binding.tvScoreFirst.setText(score);
                // A whole score such as "14" is shown as "14" followed by ".0".
                binding.tvScoreSecond.setText(".0");
            }
        } else {
            // An empty or missing score clears both views, so a recycled holder shows no earlier
            // score.
            binding.tvScoreFirst.setText("");
            binding.tvScoreSecond.setText("");
        }
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read when the tap happens because rows may have moved since
                // binding. NO_POSITION or an index past the list ends the click without calling
                // the listener.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition < 0 || adapterPosition >= list.size()) {
                    return;
                }
                clickListener.clickItem(list.get(adapterPosition), adapterPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<EvaluateGameBottomTJData.HotDTO> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterEvaluateHotBinding binding;

        public ViewHolder(@NonNull AdapterEvaluateHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
