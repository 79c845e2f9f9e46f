/*
 * Lists recommended entries as numbered text rows and passes a tapped entry to the ClickListener.
 * The numbering depends on pageNum: at its default of -1 rows count from 1, and after setPageNum
 * each row's number is offset by five per earlier page. setList, setPageNum and setClickListener
 * set the state that onBindViewHolder reads.
 */
package com.midazo.gamesstore.adapter.aikf;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.aikf.AIKFRecommendData;
import com.midazo.gamesstore.databinding.AdapterAikfQuesrecoBinding;

import java.util.ArrayList;
import java.util.List;

public class AIKFQuesRecoListAdapter extends RecyclerView.Adapter<AIKFQuesRecoListAdapter.ViewHolder> {

    private List<AIKFRecommendData> list;
    private ClickListener clickListener;
    /**
     * -1 means unpaged numbering; any other value counts pages from 1 with five rows per page in
     * the number shown.
     */
    private int pageNum = -1;

    public AIKFQuesRecoListAdapter() {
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
        // A null list, an out-of-range position or a null entry leaves the row unbound.
        if (list == null) return;
        if (position >= 0 && position < list.size()) {
            if (list.get(position) == null) return;
            if (pageNum == -1) {
                // Unpaged: position 0 with title "T" shows "1.T".
                holder.binding.tvName.setText((position + 1) + "." + list.get(position).getTitle());
            } else {
                // Paged: with pageNum 2, position 0 gives (2-1)*5+0+1 = 6, so it shows "6.T";
                // pageNum 1 gives the same numbers as the unpaged branch.
                holder.binding.tvName.setText(((pageNum - 1) * 5 + position + 1) + "." + list.get(position).getTitle());
            }
            //点击事件
            holder.itemView.setOnClickListener(v -> {
                // The index is taken again on tap because rows can shift after binding; -1 means
                // the holder has no current item.
                int index = holder.getAdapterPosition();
                if (list != null && index != -1) {
                    if (index >= 0 && index < list.size()) {
                        AIKFRecommendData data = list.get(index);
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

    public void setPageNum(int pageNum) {
        // Only rows bound after this call show the new numbering; rows already on screen keep
        // theirs until they are rebound.
        this.pageNum = pageNum;
    }

    public void setList(List<AIKFRecommendData> list) {

        // Null becomes an empty list, so the item count is 0.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public interface ClickListener {
        void clickItem(AIKFRecommendData data);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
