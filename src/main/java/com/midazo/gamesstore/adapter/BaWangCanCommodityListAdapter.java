/*
 * Binds commodity rows from a ShareBaWangCanData list with image, names and prices. Prices are
 * shown as the raw strings, with the old price struck through. The list arrives through
 * setCommodityDTOList, which only stores the reference, so the caller must notify the adapter.
 */
package com.midazo.gamesstore.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.ShareBaWangCanData;
import com.midazo.gamesstore.databinding.ItemBwcCommoditylistBinding;

import java.util.List;

public class BaWangCanCommodityListAdapter extends RecyclerView.Adapter<BaWangCanCommodityListAdapter.ViewHolder> {
	List<ShareBaWangCanData.DataDTO.CommodityDTO> commodityDTOList;

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemBwcCommoditylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Glide.with(view) ties the load to that view's lifecycle.
		Glide.with(holder.binding.ivImg).load(commodityDTOList.get(position).getCommodityImg()).into(holder.binding.ivImg);
		holder.binding.tvGameName.setText(commodityDTOList.get(position).getCommodityName());
		holder.binding.tvEName.setText(commodityDTOList.get(position).getCommodityEname());
		holder.binding.tvOldPrice.setText(commodityDTOList.get(position).getCommodityOldprice());
		// setFlags replaces every paint flag with these two, so anti-aliasing must be listed
		// again.
		holder.binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		holder.binding.tvPrice.setText(commodityDTOList.get(position).getCommodityPrice());
	}

	public void setCommodityDTOList(List<ShareBaWangCanData.DataDTO.CommodityDTO> commodityDTOList) {
		this.commodityDTOList = commodityDTOList;
	}

	@Override
	public int getItemCount() {
		// Reports zero rows until a list has been set.
		return commodityDTOList == null ? 0 : commodityDTOList.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder {
		ItemBwcCommoditylistBinding binding;

		public ViewHolder(ItemBwcCommoditylistBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
