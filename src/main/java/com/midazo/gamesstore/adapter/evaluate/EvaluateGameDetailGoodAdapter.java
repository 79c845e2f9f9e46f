/*
 * Lists short text lines, each with a leading icon and text colour chosen by an adapter-wide type.
 * Type 1 gives one icon and colour, and any other value gives the other pair. setType and setList
 * set the state that onBindViewHolder reads, and nothing per row changes which pair is used.
 */
package com.midazo.gamesstore.adapter.evaluate;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterEvaluateGamedetailGoodlistBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluateGameDetailGoodAdapter extends RecyclerView.Adapter<EvaluateGameDetailGoodAdapter.ViewHolder> {

    /**
     * Starts empty so the count is 0 until setList is called.
     */
    private List<String> list;
    //good=1, anything else is bad
    private int type = 1;

    public EvaluateGameDetailGoodAdapter() {
        list = new ArrayList<>();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterEvaluateGamedetailGoodlistBinding binding = AdapterEvaluateGamedetailGoodlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list or an out-of-range position leaves the row unbound.
        if (list == null) return;
        if (position >= 0 && position < list.size()) {
            String msg = list.get(position);
            // type applies to every row alike, so one adapter shows only one style; a screen that
            // needs both uses two adapters or calls setType before binding.
            if (type == 1) {
                holder.binding.ivSign.setImageResource(R.drawable.iv_evaluate_iconcycle);
                holder.binding.tvMsg.setTextColor(Color.parseColor("#ff6021"));
            } else {
                holder.binding.ivSign.setImageResource(R.drawable.iv_evaluate_iconx);
                holder.binding.tvMsg.setTextColor(Color.parseColor("#0098f1"));
            }
            holder.binding.tvMsg.setText(msg);

        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setType(int type) {
        // Affects only rows bound after the call; rows on screen keep their icon and colour until
        // rebound.
        this.type = type;
    }

    public void setList(List<String> list) {
        // Null is replaced by an empty list so getItemCount returns 0.
        this.list = list == null ? new ArrayList<>() : list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterEvaluateGamedetailGoodlistBinding binding;

        public ViewHolder(@NonNull AdapterEvaluateGamedetailGoodlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
