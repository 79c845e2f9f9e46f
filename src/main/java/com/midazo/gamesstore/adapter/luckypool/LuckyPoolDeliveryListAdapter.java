/*
 * Binds the text colours for a delivery list whose rows each hold a time and an address: the first
 * row takes the title colour and every other row the normal colour. getItemCount reports 0 rows.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterLuckypoolDeliverylistBinding;

public class LuckyPoolDeliveryListAdapter extends RecyclerView.Adapter<LuckyPoolDeliveryListAdapter.ViewHolder> {
    /**
     * Used only to look up the row colours.
     */
    private Context context;

    public LuckyPoolDeliveryListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterLuckypoolDeliverylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position 0 is highlighted. The else branch resets the colours because a recycled row may
        // have been the highlighted first row.
        if (position==0) {
            holder.binding.tvTime.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_title));
            holder.binding.tvAddress.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_title));
        }else {
            holder.binding.tvTime.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_normal));
            holder.binding.tvAddress.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_normal));
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterLuckypoolDeliverylistBinding binding;

        public ViewHolder(AdapterLuckypoolDeliverylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
