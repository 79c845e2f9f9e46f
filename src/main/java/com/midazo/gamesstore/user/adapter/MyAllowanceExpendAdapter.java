/*
 * Shows the expenditure entries of the allowance data in a RecyclerView, using the same
 * detail-item layout as the other allowance lists. setExpendList stores a copy of the rows, and
 * each bind writes one entry's name, time and amount.
 */
package com.midazo.gamesstore.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.MyAllowanceData;
import com.midazo.gamesstore.databinding.ItemMyallowanceDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAllowanceExpendAdapter extends RecyclerView.Adapter<MyAllowanceExpendAdapter.ViewHolder> {
    private final Context context;
    private List<MyAllowanceData.DataDTO.DepleteListDTO> expendList = new ArrayList<>();

    public MyAllowanceExpendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMyallowanceDetailBinding binding = ItemMyallowanceDetailBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Out-of-range positions and null items are skipped, so a recycled row keeps whatever its
        // previous bind wrote.
        if (expendList != null && position >= 0 && position < expendList.size()) {
            MyAllowanceData.DataDTO.DepleteListDTO item = expendList.get(position);
            if (item == null) return;
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvTime.setText(item.getTime());
            // The amount is shown just as the number converts to text, with no sign prefix added,
            // unlike the income and all-records lists.
            holder.binding.tvNum.setText("" + item.getNum());
        }
    }

    public void setExpendList(List<MyAllowanceData.DataDTO.DepleteListDTO> expendList) {
        // Storing a copy means later edits to the caller's list are not seen, and null yields an
        // empty list. The caller must notify the adapter afterwards for the rows to refresh.
        this.expendList = expendList != null ? new ArrayList<>(expendList) : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return expendList == null ? 0 : expendList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMyallowanceDetailBinding binding;

        public ViewHolder(ItemMyallowanceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
