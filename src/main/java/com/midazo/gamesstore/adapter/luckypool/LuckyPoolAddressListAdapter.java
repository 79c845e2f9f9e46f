/*
 * Shows AddressData entries as rows and reports the tapped entry to a ClickListener. The host
 * supplies the data through setList and the listener through setClickListener. Each row's text
 * joins the name, the phone and the address parts, and its background and text colour follow the
 * entry's isSelect flag. The adapter never changes isSelect itself, so a new selection shows only
 * after the host updates the flags and rebinds.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterLuckypoolAddresslistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class LuckyPoolAddressListAdapter extends RecyclerView.Adapter<LuckyPoolAddressListAdapter.ViewHolder> {

    /**
     * Starts empty, and setList never stores null, so getItemCount is 0 until data arrives.
     */
    private ArrayList<AddressData> list = new ArrayList<>();
    private ClickListener clickListener;
    private Context context;

    public LuckyPoolAddressListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(AdapterLuckypoolAddresslistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Out-of-range positions and null entries are skipped, and such a row keeps whatever it
        // last showed.
        if (list != null && position >= 0 && position < list.size()) {
            if (list.get(position) != null) {
                // For example, name A, phone 1, province P, city C, area D and address X give
                // "A/1/P C D X".
                String s = list.get(position).name + "/" + list.get(position).phone + "/" +
                        list.get(position).province + " " + list.get(position).city + " " + list.get(position).area + " " + list.get(position).address;
                holder.binding.tvMsg.setText(ChineseUtils.translate(s));

                // Both branches set background and colour because recycled rows would otherwise
                // keep the previous entry's look.
                if (list.get(position).isSelect) {
                    holder.binding.clAll.setBackgroundResource(R.drawable.bg_luckyp_address_select);
                    holder.binding.tvMsg.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_tselect));
                } else {
                    holder.binding.clAll.setBackgroundResource(R.drawable.bg_white_radius_3);
                    holder.binding.tvMsg.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_address_tnormal));
                }


                // The position is read at tap time through getAdapterPosition, so the listener
                // gets the entry now at this row; NO_POSITION, returned while the row is being
                // removed, is ignored.
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (list != null && pos != RecyclerView.NO_POSITION && pos >= 0 && pos < list.size()) {

                        AddressData addressData = list.get(pos);
                        if (addressData != null) {
                            if (clickListener != null) {
                                clickListener.clickItem(addressData);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A null argument becomes an empty list. Nothing here notifies the RecyclerView, so the caller
     * must do it.
     */
    public void setList(ArrayList<AddressData> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterLuckypoolAddresslistBinding binding;

        public ViewHolder(AdapterLuckypoolAddresslistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {

        void clickItem(AddressData addressData);
    }
}
