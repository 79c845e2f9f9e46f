/*
 * Shows selectable game names with a check mark driven by each item's select flag, and reports row
 * taps to a listener. The adapter never changes the flag itself. getList returns the same list
 * object it stores, so flag changes made through it appear on the next bind.
 */
package com.midazo.gamesstore.adapter.silenceactive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.silenceactive.ActivelistData;
import com.midazo.gamesstore.databinding.AdapterSilenceactiveSelectBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SilenceActiveSelectAdapter extends RecyclerView.Adapter<SilenceActiveSelectAdapter.ViewHolder>{

    private List<ActivelistData> list = new ArrayList<>();
    private ClickListener clickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSilenceactiveSelectBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Setting visibility in both branches keeps a recycled row from carrying a check mark over
        // from an earlier item.
        if(list.get(position).isSelect()){
            holder.binding.icSelect.setVisibility(View.VISIBLE);
        }else {
            holder.binding.icSelect.setVisibility(View.GONE);
        }
        holder.binding.tvGameName.setText(ChineseUtils.translate(list.get(position).getName()));
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null){
                // Only reports the tap; no selection state changes here.
                clickListener.clickItem(list.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private AdapterSilenceactiveSelectBinding binding;

        public ViewHolder(@NonNull AdapterSilenceactiveSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<ActivelistData> list) {
        // Stores the caller's reference without refreshing rows, so the caller must notify the
        // adapter afterwards.
        this.list = list;
    }

    public List<ActivelistData> getList() {
        return list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickItem(ActivelistData listData,int position);
    }
}
