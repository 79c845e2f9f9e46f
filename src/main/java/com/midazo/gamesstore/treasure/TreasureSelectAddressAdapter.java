/*
 * Lists saved addresses with a single selected entry, which is marked by a check icon. The
 * selection starts at the first row. A tap moves it by updating only the icons of the old and new
 * rows rather than rebinding the list. getSelectedItem returns the address at the current index,
 * or null when there are no addresses.
 */
package com.midazo.gamesstore.treasure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemTreasureSelectAddressBinding;

import java.util.List;

class TreasureSelectAddressAdapter extends RecyclerView.Adapter<TreasureSelectAddressAdapter.ViewHolder> {

    /**
     * Defaults to 0, so the first address is selected until a tap changes it.
     */
    private int mSelectedIndex;
    /**
     * The holder tapped last, used when the holder for the previous selection cannot be found by
     * position.
     */
    private ViewHolder mSelectedHolder;
    private List<AddressData> mData;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTreasureSelectAddressBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ItemTreasureSelectAddressBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_treasure_select_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AddressData data = mData.get(position);
        holder.binding.tvName.setText(data.name);
        holder.binding.tvPhone.setText(data.phone);
        holder.binding.tvAddress.setText(String.format("%s %s %s %s", data.province, data.city, data.area, data.address));
        holder.binding.ivSelect.setVisibility(mSelectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since the one passed to onBindViewHolder may be
            // out of date by then.
            final int index = holder.getAbsoluteAdapterPosition();
            if (mSelectedIndex == index) {
                return;
            }
            // Looks up the holder currently showing the old selection in the parent list; the
            // lookup gives null when that row is not laid out.
            ViewHolder lastSelectedHolder = (ViewHolder) ((RecyclerView) holder.itemView.getParent()).findViewHolderForAdapterPosition(mSelectedIndex);
            if (lastSelectedHolder == null) {
                lastSelectedHolder = mSelectedHolder;
            }
            if (lastSelectedHolder != null) {
                lastSelectedHolder.binding.ivSelect.setVisibility(View.INVISIBLE);
            }
            holder.binding.ivSelect.setVisibility(View.VISIBLE);
            mSelectedIndex = index;
            mSelectedHolder = holder;
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Replaces the list and redraws every row; the selected index is kept as it is.
     */
    void setData(List<AddressData> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Nullable
    AddressData getSelectedItem() {
        return mData != null && !mData.isEmpty() ? mData.get(mSelectedIndex) : null;
    }
}
