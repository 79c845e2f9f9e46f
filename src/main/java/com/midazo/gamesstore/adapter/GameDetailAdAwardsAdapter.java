/*
 * Shows a list of award title strings, one per row of the AdapterGamedetailAdawardsBinding layout,
 * with each title in tvAwardTitle.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.databinding.AdapterGamedetailAdawardsBinding;

import java.util.ArrayList;
import java.util.List;

public class GameDetailAdAwardsAdapter extends RecyclerView.Adapter<GameDetailAdAwardsAdapter.ViewHolder>{

    private List<String>  awardsList = new ArrayList<>();




    @NonNull
    @Override
    public GameDetailAdAwardsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder( AdapterGamedetailAdawardsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameDetailAdAwardsAdapter.ViewHolder holder, int position) {
        String award=awardsList.get(position);
        // A null entry is shown as empty text.
        holder.binding.tvAwardTitle.setText(award==null?"":award);
    }

    @Override
    public int getItemCount() {
        return awardsList==null?0:awardsList.size();
    }

    public void setAwardsList(List<String> awards){
        // A null argument becomes an empty list. Otherwise the given list is kept as it is, not
        // copied, and this method notifies nothing, so the adapter must be refreshed before the
        // change shows.
        this.awardsList=awards==null?new ArrayList<>():awards;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
       private AdapterGamedetailAdawardsBinding binding;
        public ViewHolder(AdapterGamedetailAdawardsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
