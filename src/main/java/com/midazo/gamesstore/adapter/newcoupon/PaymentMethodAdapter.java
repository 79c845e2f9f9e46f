/*
 * Shows payment modes as a single-choice list. Each row shows a PayModeInfo's name and an image
 * loaded with Glide, and the row at selectedPosition gets the highlighted background and text
 * colour. Tapping a row moves the selection, rebinds the old and new rows, then reports the choice
 * through ClickListener. getSelectedPayMode lets the caller read the current choice at any time.
 */
package com.midazo.gamesstore.adapter.newcoupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterPaymentmethodBinding;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {
    private Context context;
    private List<PayModeInfo> list = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * Index into list of the highlighted mode, or -1 for none. The constructor sets it to 0 when
     * the list has items, so the first mode starts out selected.
     */
    private int selectedPosition = -1;

    public PaymentMethodAdapter(Context context, List<PayModeInfo> list) {
        this.context = context;
        this.list = list;
        if (list != null && !list.isEmpty()) {
            selectedPosition = 0;
        }
    }

    @NonNull
    @Override
    public PaymentMethodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentMethodAdapter.ViewHolder(AdapterPaymentmethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodAdapter.ViewHolder holder, int position) {
        holder.binding.tvPayText.setText(list.get(position).name);
        Glide.with(context).load(list.get(position).img).into(holder.binding.ivImg);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight from a position it showed earlier.
        if (position == selectedPosition){
            holder.binding.tvTitle.setBackgroundResource(R.drawable.bg_dialog_buy_select);
            holder.binding.tvPayText.setTextColor(context.getResources().getColor(R.color.color_red_light));
        }else {
            holder.binding.tvTitle.setBackgroundResource(R.drawable.bg_dialog_buy_normal);
            holder.binding.tvPayText.setTextColor(context.getResources().getColor(R.color.color_gray_cc));
        }

        holder.binding.tvTitle.setOnClickListener((view) -> {
            // Example: with row 0 selected, tapping row 2 saves old=0 and sets selectedPosition=2.
            // Notifying both rows rebinds row 0 with the normal look and row 2 with the selected
            // look, and no other rows are redrawn.
            int old = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);

            // The listener is optional. It runs after the selection has been updated, so
            // getSelectedPayMode called from it returns the same item.
            if (clickListener != null) {
                clickListener.clickItem(list.get(position), position);
            }

        });
    }
    public PayModeInfo getSelectedPayMode() {
        // The bounds check covers -1 (nothing selected) and a list that has shrunk below the
        // selection, returning null instead of throwing.
        if (selectedPosition >= 0 && selectedPosition < list.size()) {
            return list.get(selectedPosition);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterPaymentmethodBinding binding;

        public ViewHolder(@NonNull AdapterPaymentmethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickItem(PayModeInfo item, int pos);
    }
}
