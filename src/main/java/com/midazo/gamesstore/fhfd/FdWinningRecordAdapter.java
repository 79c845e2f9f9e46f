/*
 * Turns a winning-record form list into RecyclerView rows of two layouts. Records whose fType is
 * "2" get the entity layout, which shows the delivery address and a modify-address action. All
 * other records get the key layout, which has a receive action. Each row finds its commodity, and
 * entity rows also their address, in lookup tables on the same form list keyed by the record's pid
 * and addressId. Clicks go to the dialog's OnButtonActionCallback, which may be null, and row
 * backgrounds alternate by position.
 */
package com.midazo.gamesstore.fhfd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.fhfd.FdRecordAddress;
import com.midazo.gamesstore.Data.fhfd.FdRecordCommodity;
import com.midazo.gamesstore.Data.fhfd.FdWinningRecord;
import com.midazo.gamesstore.Data.fhfd.FdWinningRecordFormList;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemFhfdWinningRecordEntityBinding;
import com.midazo.gamesstore.databinding.ItemFhfdWinningRecordKeyBinding;
import com.galranix.chinese.ChineseUtils;

class FdWinningRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the records plus the commodity and address lookups; getItemCount treats a null list or
     * null form list as zero rows.
     */
    private final FdWinningRecordFormList mData;
    /**
     * Receives every click from both row layouts; each listener checks it for null before calling
     * it.
     */
    private final FdWinningRecordDialog.OnButtonActionCallback mModifyAddressCallback;

    FdWinningRecordAdapter(FdWinningRecordFormList data, FdWinningRecordDialog.OnButtonActionCallback callback) {
        this.mData = data;
        this.mModifyAddressCallback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, so 2 here matches a record whose fType is "2";
        // any other value, 0 in practice, inflates the key layout.
        if (viewType == 2) {
            return new EntityViewHolder(
                    ItemFhfdWinningRecordEntityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return new KeyViewHolder(
                ItemFhfdWinningRecordKeyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EntityViewHolder) {
            bindEntityViewHolder((EntityViewHolder) holder, position);
        } else {
            bindKeyViewHolder((KeyViewHolder) holder, position);
        }
        // Even positions get gray and odd ones white, so rows 0, 1, 2 are gray, white, gray; this
        // is set on every bind because a recycled holder keeps its last background.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.window_light_gray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }
    }

    private void bindEntityViewHolder(EntityViewHolder holder, int position) {
        FdWinningRecord data = mData.getFormList().get(position);
        // A missing commodity table or an unknown pid leaves commodity null, which the stub image
        // and fixed translated title below cover.
        FdRecordCommodity commodity = (mData.getCommodity() != null) ? mData.getCommodity().get(data.getPid()) : null;
        FdRecordAddress address = (mData.getAddress() != null) ? mData.getAddress().get(data.getAddressId()) : null;

        ItemFhfdWinningRecordEntityBinding binding = holder.binding;
        binding.tvTime.setText(data.getTime());
        binding.tvStatus.setText(ChineseUtils.translate(data.getTypeText()));
        if (commodity == null) {
            binding.ivImage.setImageResource(R.drawable.ic_stub);
            binding.tvTitle.setText(ChineseUtils.translate("未找到订单商品"));
        } else {
            Glide.with(binding.ivImage).load(commodity.getImg()).into(binding.ivImage);
            binding.tvTitle.setText(commodity.getName());
        }
        if (address == null) {
            // Cleared explicitly so a recycled row does not keep the previous record's address.
            binding.tvAddress.setText(null);
        } else {
            binding.tvAddress.setText(address.getAddress());
        }
        // Only records of type "1" get the modify-address button; visibility is set in both
        // branches because a recycled holder may still show it from an earlier record.
        if ("1".equals(data.getType())) {
            binding.tvModifyAddress.setVisibility(View.VISIBLE);
            binding.tvModifyAddress.setOnClickListener(v -> {
                if (mModifyAddressCallback != null) {
                    mModifyAddressCallback.onModifyAddress(data.getFormId(), data.getAuthToken());
                }
            });
        } else {
            binding.tvModifyAddress.setVisibility(View.GONE);
        }
        // Listeners are reattached on each bind so they capture this position's record, not the
        // one the holder showed before.
        binding.ivImage.setOnClickListener(v -> {
            if (mModifyAddressCallback != null) {
                mModifyAddressCallback.onJumpOrderActivity(data.getFormId());
            }
        });
    }

    private void bindKeyViewHolder(KeyViewHolder holder, int position) {
        FdWinningRecord data = mData.getFormList().get(position);
        FdRecordCommodity commodity = (mData.getCommodity() != null) ? mData.getCommodity().get(data.getPid()) : null;

        ItemFhfdWinningRecordKeyBinding binding = holder.binding;
        binding.tvTime.setText(data.getTime());
        binding.tvStatus.setText(ChineseUtils.translate(data.getTypeText()));
        if (commodity == null) {
            binding.ivImage.setImageResource(R.drawable.ic_stub);
            binding.tvTitle.setText(ChineseUtils.translate("未找到订单商品"));
        } else {
            Glide.with(binding.ivImage).load(commodity.getImg()).into(binding.ivImage);
            binding.tvTitle.setText(commodity.getName());
        }
        // Both the receive button and the image open the order for this record's formId; the key
        // layout has no address handling.
        binding.tvReceive.setOnClickListener(v -> {
            if (mModifyAddressCallback != null) {
                mModifyAddressCallback.onJumpOrderActivity(data.getFormId());
            }
        });
        binding.ivImage.setOnClickListener(v -> {
            if (mModifyAddressCallback != null) {
                mModifyAddressCallback.onJumpOrderActivity(data.getFormId());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        FdWinningRecord data = mData.getFormList().get(position);
        // Compared with "2".equals so a null fType falls to the key layout instead of throwing.
        if ("2".equals(data.getfType())) {
            return 2;
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        return (mData != null && mData.getFormList() != null) ? mData.getFormList().size() : 0;
    }

    static class EntityViewHolder extends RecyclerView.ViewHolder {

        private final ItemFhfdWinningRecordEntityBinding binding;

        public EntityViewHolder(@NonNull ItemFhfdWinningRecordEntityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class KeyViewHolder extends RecyclerView.ViewHolder {

        private final ItemFhfdWinningRecordKeyBinding binding;

        public KeyViewHolder(@NonNull ItemFhfdWinningRecordKeyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
