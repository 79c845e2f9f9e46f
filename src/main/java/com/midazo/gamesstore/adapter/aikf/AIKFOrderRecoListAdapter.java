/*
 * Lists question entries in a RecyclerView as numbered text rows and passes a tapped entry to the
 * registered ClickListener. setList supplies the rows and setClickListener the callback. Numbering
 * comes from the row position, so it follows list order and starts at 1.
 */
package com.midazo.gamesstore.adapter.aikf;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.aikf.AIKFOrderQuesData;
import com.midazo.gamesstore.databinding.AdapterAikfQuesrecoBinding;

import java.util.ArrayList;
import java.util.List;

public class AIKFOrderRecoListAdapter extends RecyclerView.Adapter<AIKFOrderRecoListAdapter.ViewHolder> {

    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it
     * directly; setList is the path that turns null into an empty list.
     */
    List<AIKFOrderQuesData.DataDTO> list;
    private ClickListener clickListener;

    public AIKFOrderRecoListAdapter() {
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterAikfQuesrecoBinding binding = AdapterAikfQuesrecoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list, an out-of-range position or a null entry skips binding this row.
        if (list == null) return;
        if (position >= 0 && position < list.size()) {
            if (list.get(position) == null) return;
            // Numbers are one-based: position 0 with question "X" shows "1.X", position 4 shows
            // "5." followed by its question.
            holder.binding.tvName.setText((position + 1) + "." + list.get(position).getQuestion());
            //点击事件
            holder.itemView.setOnClickListener(v -> {
                // Re-reads the position when tapped, since the row may now hold a different index;
                // -1 means it is no longer tied to any item.
                int index = holder.getAdapterPosition();
                if (list != null && index != -1) {
                    if (index >= 0 && index < list.size()) {
                        AIKFOrderQuesData.DataDTO data = list.get(index);
                        if (data == null) return;
                        if (clickListener != null) {
                            clickListener.clickItem(data);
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
        private AdapterAikfQuesrecoBinding binding;

        public ViewHolder(@NonNull AdapterAikfQuesrecoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<AIKFOrderQuesData.DataDTO> list) {
        // Null is replaced by an empty list so later size checks have something to read.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public interface ClickListener {
        void clickItem(AIKFOrderQuesData.DataDTO data);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
