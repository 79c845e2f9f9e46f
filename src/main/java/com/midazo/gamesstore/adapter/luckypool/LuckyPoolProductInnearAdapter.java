/*
 * Fills one tier's grid with commodity cells, each showing an image, name, price and platform
 * icon. Images load through Glide, and the remaining fields are set as text. The outer product
 * adapter calls setType and setList and then notifyDataSetChanged. Every cell takes its background
 * from that single shared type.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolCommodityData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterLuckypoolProductinnearBinding;

import java.util.ArrayList;
import java.util.List;

public class LuckyPoolProductInnearAdapter extends RecyclerView.Adapter<LuckyPoolProductInnearAdapter.ViewHolder> {
    private Context context;
    /**
     * One tier value for the whole grid; it is 0 until setType is called, and 0 falls to the
     * default case, which leaves cells without a background.
     */
    private int type;
    private List<LuckyPoolCommodityData> list = new ArrayList<>();

    public LuckyPoolProductInnearAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterLuckypoolProductinnearBinding binding = AdapterLuckypoolProductinnearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checks for a null list, an out-of-range position and a null entry before any view is
        // touched or any Glide request is started.
        if (list == null || position < 0 || position >= list.size() || list.get(position) == null) {
            return;
        }

        Glide.with(context).load(list.get(position).getImg()).into(holder.binding.sivImg);
        holder.binding.tvTitle.setText(list.get(position).getName());
        // The price is shown after a "¥ " prefix; for example, a price of 30 displays as "¥ 30".
        holder.binding.tvPrice.setText("¥ " + list.get(position).getPrice());
        // A null plat clears the icon so that a recycled cell does not keep another item's
        // platform image; otherwise the icon is loaded from platimg.
        if (list.get(position).getPlat() == null) {
            holder.binding.ivPlatform.setImageDrawable(null);
        } else {
            list.get(position).getPlat();
            Glide.with(context).load(list.get(position).getPlatimg()).into(holder.binding.ivPlatform);
        }

        // Types 1 to 5 map to tier backgrounds, and resource 0 removes the background for any
        // other type.
        switch (type) {
            case 1:
                holder.binding.clAll.setBackgroundResource(R.drawable.iv_luckyp_commonbg);
                break;
            case 2:
                holder.binding.clAll.setBackgroundResource(R.drawable.iv_luckyp_sophisticatedbg);
                break;
            case 3:
                holder.binding.clAll.setBackgroundResource(R.drawable.iv_luckyp_excellentbg);
                break;
            case 4:
                holder.binding.clAll.setBackgroundResource(R.drawable.iv_luckyp_epicbg);
                break;
            case 5:
                holder.binding.clAll.setBackgroundResource(R.drawable.iv_luckyp_legendbg);
                break;
            default:
                holder.binding.clAll.setBackgroundResource(0);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * As in the outer adapter, null becomes an empty list, and nothing is notified here.
     */
    public void setList(List<LuckyPoolCommodityData> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterLuckypoolProductinnearBinding binding;

        public ViewHolder(AdapterLuckypoolProductinnearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
