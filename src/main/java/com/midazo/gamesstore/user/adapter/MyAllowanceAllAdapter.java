/*
 * Shows the full allowance history in a RecyclerView, one row per entry from the shared
 * detail-item layout. setAllList stores a copy of the rows and getItemCount reports its size. Each
 * bind writes one entry's name, time and signed amount.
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

public class MyAllowanceAllAdapter extends RecyclerView.Adapter<MyAllowanceAllAdapter.ViewHolder> {
    private final Context context;
    /**
     * setAllList replaces this list wholesale; it starts empty, so no rows show before data
     * arrives.
     */
    private List<MyAllowanceData.DataDTO.AllListDTO> allList = new ArrayList<>();

    public MyAllowanceAllAdapter(Context context) {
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
        if (allList != null && position >= 0 && position < allList.size()) {
            MyAllowanceData.DataDTO.AllListDTO item = allList.get(position);
            if (item == null) return;
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvTime.setText(item.getTime());
            if(item.getNum()>0){
                // Positive amounts get the title_addSymbol string in front, e.g. 5 shows as that
                // prefix followed by 5. Zero and negative amounts show the number alone, e.g. -3
                // shows as -3.
                holder.binding.tvNum.setText(context.getResources().getString(R.string.title_addSymbol) + item.getNum());
            }else {
                holder.binding.tvNum.setText("" + item.getNum());
            }

        }
    }

    public void setAllList(List<MyAllowanceData.DataDTO.AllListDTO> allList) {
        // Copying keeps later changes to the caller's list out of the adapter, and null becomes an
        // empty list. No notify call is made, so the caller must notify the adapter before the
        // rows redraw.
        this.allList = allList != null ? new ArrayList<>(allList) : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return allList == null ? 0 : allList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMyallowanceDetailBinding binding;

        public ViewHolder(ItemMyallowanceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
