/*
 * Lists package entries in a RecyclerView, where each row shows an image loaded through Glide, a
 * title, a start time, an end time and a jump button. Binding reads the entry through getDataItem.
 * When that returns null, from a bad position or a null list, resetRow clears the row, so a
 * recycled view does not keep a previous entry's content or listener. Tapping the jump button
 * passes the entry's id to the ItemClickListener set through setItemClickListener. setList only
 * swaps the data and does not notify the adapter.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.OptionalPackageMoreData;
import com.midazo.gamesstore.databinding.ItemOptinalpackageDialoglistBinding;

import java.util.ArrayList;
import java.util.List;

public class OptinalPackageDialogListAdapter extends RecyclerView.Adapter<OptinalPackageDialogListAdapter.ViewHolder> {

    private List<OptionalPackageMoreData.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Context given at construction; Glide loads row images against it instead of against the row
     * view.
     */
    private Context context;

    public OptinalPackageDialogListAdapter(Context c) {
        context = c;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ItemOptinalpackageDialoglistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final OptionalPackageMoreData.DataDTO.ListDTO dataItem = getDataItem(i);
        if (dataItem == null) {
            resetRow(viewHolder);
            return;
        }
        Glide.with(context).load(dataItem.getMimg()).into(viewHolder.binding.civImg);
        // Null text fields become empty strings, so a recycled row's old text is always
        // overwritten.
        String title = dataItem.getTitle() == null ? "" : dataItem.getTitle();
        viewHolder.binding.tvTitle.setText(title);
        String startTime = dataItem.getStarttime() == null ? "" : dataItem.getStarttime();
        viewHolder.binding.tvStartTime.setText(startTime);
        String endTime = dataItem.getEndtime() == null ? "" : dataItem.getEndtime();
        viewHolder.binding.tvEndTime.setText(endTime);
        // dataItem is final and captured, so the button reports the id of the entry bound here;
        // the listener field is read at tap time, so a listener set after binding still applies.
        viewHolder.binding.tvJump.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(dataItem.getId());
            }
        });
    }

    private OptionalPackageMoreData.DataDTO.ListDTO getDataItem(int i) {
        // Returns null for a null list or any index outside 0 to size minus 1; for example, i = 3
        // with three entries gives null.
        if (list == null || i < 0 || i >= list.size()) return null;
        return list.get(i);
    }

    /**
     * Clears every view the bind path sets, including the button listener, so a blank row cannot
     * fire an earlier entry's id.
     */
    private void resetRow(@NonNull ViewHolder viewHolder) {
        viewHolder.binding.civImg.setImageDrawable(null);
        viewHolder.binding.tvTitle.setText("");
        viewHolder.binding.tvStartTime.setText("");
        viewHolder.binding.tvEndTime.setText("");
        viewHolder.binding.tvJump.setOnClickListener(null);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemOptinalpackageDialoglistBinding binding;

        ViewHolder(ItemOptinalpackageDialoglistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public void setList(List<OptionalPackageMoreData.DataDTO.ListDTO> s) {

        this.list = s == null ? new ArrayList<>() : s;

    }


    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void itemClick(String id);
    }
}
