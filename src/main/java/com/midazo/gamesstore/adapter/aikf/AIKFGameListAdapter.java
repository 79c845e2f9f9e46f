/*
 * Shows game entries in a RecyclerView, one row per entry with its name as the only text, and
 * passes a tapped entry to the registered ClickListener. Callers supply rows through setList and
 * the callback through setClickListener. The adapter stores the list reference it is given, so
 * later changes the caller makes to that list are what the adapter reads on its next bind or
 * click.
 */
package com.midazo.gamesstore.adapter.aikf;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.aikf.AIKFGameData;
import com.midazo.gamesstore.databinding.AdapterAikfGamelistBinding;

import java.util.ArrayList;
import java.util.List;

public class AIKFGameListAdapter extends RecyclerView.Adapter<AIKFGameListAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount reports 0 before setList is first called.
     */
    private List<AIKFGameData> list;
    private ClickListener clickListener;

    public AIKFGameListAdapter() {
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AdapterAikfGamelistBinding binding = AdapterAikfGamelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list, an out-of-range position or a null entry returns before the name or click
        // listener is set.
        if (list == null) return;
        if (position >= 0 && position < list.size()) {
            if (list.get(position) == null) return;
            holder.binding.tvGameName.setText(list.get(position).getName());

            holder.itemView.setOnClickListener(v -> {
                // The position is read again at click time rather than taken from the bind-time
                // position, because items can move after binding; -1 means the holder is no longer
                // tied to an item.
                int index = holder.getAdapterPosition();
                if (list != null && index != -1) {
                    if (index >= 0 && index < list.size()) {
                        AIKFGameData data = list.get(index);
                        if (data == null) return;
                        if (clickListener != null) {
                            clickListener.clickGame(data);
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
        private AdapterAikfGamelistBinding binding;

        public ViewHolder(@NonNull AdapterAikfGamelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<AIKFGameData> list) {
        // A null argument becomes an empty list, so getItemCount returns 0 instead of failing.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public interface ClickListener {
        void clickGame(AIKFGameData data);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
