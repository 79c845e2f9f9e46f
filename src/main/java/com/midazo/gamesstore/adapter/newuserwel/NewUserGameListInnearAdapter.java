/*
 * Binds a list of game offers into rows that show an image, a name, a price with a price label,
 * and a sold-out overlay, and passes buy and row taps to a registered listener. The constructor
 * stores the list and a mode flag that chooses the price label. The listener is set afterwards
 * through setClickListener and is read at tap time, so it can be set or replaced after rows are
 * bound. Each bind reads the item at the given position from the stored list.
 */
package com.midazo.gamesstore.adapter.newuserwel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.newuserwel.NewUserWelData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterNewuserGamelistinnearBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class NewUserGameListInnearAdapter extends RecyclerView.Adapter<NewUserGameListInnearAdapter.ViewHolder>{

    private Context context;
    private List<NewUserWelData.ListDTO.NodeDTO> list = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * Chooses the price label: 0 shows the new-user price title, 1 shows the return price title,
     * and any other value leaves the label as it is.
     */
    private int newOrOld;

    public NewUserGameListInnearAdapter(Context context, List<NewUserWelData.ListDTO.NodeDTO> list,int newOrOld) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, so changes the caller makes to it appear on
        // the next bind.
        this.list = list;
        this.newOrOld = newOrOld;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterNewuserGamelistinnearBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Appends the item's image path to a fixed image host prefix to form the full URL that
        // Glide loads.
        Glide.with(context).load("https://img.shop.example"+list.get(position).getImg()).into(holder.binding.civImg);
        holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getName()));
        holder.binding.tvPrice.setText(list.get(position).getPrice());

        if(newOrOld == 0){
            holder.binding.tvPricetitle.setText(R.string.title_newUserPrice);
        }else if(newOrOld == 1){
            holder.binding.tvPricetitle.setText(R.string.title_returnPrice);
        }

        // A null stock count is treated like available stock and hides the overlay. Only a count
        // of exactly 0 shows it: 0 shows the overlay, while 3 or null hides it.
        if(list.get(position).getNum() != null){
            if(list.get(position).getNum() == 0){
                holder.binding.ivSoldOutMusk.setVisibility(View.VISIBLE);
                holder.binding.ivSoldOut.setVisibility(View.VISIBLE);
                // Giving the mask a click listener makes it consume taps, so taps on a sold-out
                // row stop at the overlay instead of reaching the views it covers.
                holder.binding.ivSoldOutMusk.setOnClickListener(v -> {
                    return;
                });
            }else {
                holder.binding.ivSoldOutMusk.setVisibility(View.GONE);
                holder.binding.ivSoldOut.setVisibility(View.GONE);
            }
        }else {
            holder.binding.ivSoldOutMusk.setVisibility(View.GONE);
            holder.binding.ivSoldOut.setVisibility(View.GONE);
        }

        // Both tap handlers check for a listener when tapped, so taps before setClickListener is
        // called do nothing.
        holder.binding.clBuy.setOnClickListener(v -> {
            if (clickListener != null){
                clickListener.clickBuy(list.get(position),position);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null){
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

        private AdapterNewuserGamelistinnearBinding binding;

        public ViewHolder(@NonNull AdapterNewuserGamelistinnearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickBuy(NewUserWelData.ListDTO.NodeDTO data,int position);
        void clickItem(NewUserWelData.ListDTO.NodeDTO data,int position);
    }
}
