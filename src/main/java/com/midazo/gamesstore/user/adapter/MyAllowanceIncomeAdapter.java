/*
 * Shows the income entries of the allowance data in a RecyclerView, one detail-item row per entry.
 * setIncomeList stores a copy of the rows, and each bind fills in the name, the time and an amount
 * prefixed with the title_addSymbol string.
 */
package com.midazo.gamesstore.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.MyAllowanceData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemMyallowanceDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAllowanceIncomeAdapter extends RecyclerView.Adapter<MyAllowanceIncomeAdapter.ViewHolder> {
    /**
     * Used only to read the prefix string resource while binding.
     */
    private final Context context;
    private List<MyAllowanceData.DataDTO.AddListDTO> incomeList = new ArrayList<>();

    public MyAllowanceIncomeAdapter(Context context) {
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
        if (incomeList != null && position >= 0 && position < incomeList.size()) {
            MyAllowanceData.DataDTO.AddListDTO item = incomeList.get(position);
            if (item == null) return;
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvTime.setText(item.getTime());
            // Unlike the all-records list, the prefix is added whatever the value, so 0 shows as
            // the prefix followed by 0.
            holder.binding.tvNum.setText(context.getResources().getString(R.string.title_addSymbol)+item.getNum());
        }
    }

    public void setIncomeList(List<MyAllowanceData.DataDTO.AddListDTO> incomeList) {
        // The copy shields the adapter from later changes to the caller's list, and null becomes
        // empty. The caller still has to notify the adapter so that new rows appear.
        this.incomeList = incomeList != null ? new ArrayList<>(incomeList) : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return incomeList == null ? 0 : incomeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMyallowanceDetailBinding binding;

        public ViewHolder(ItemMyallowanceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
