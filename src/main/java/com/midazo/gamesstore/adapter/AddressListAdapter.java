/*
 * Shows addresses from the list handed to setArrayList. viewInside marks each entry whose isSelect
 * is true, and a row tap reports its position and entry to ClickHolder. setArrayList only swaps
 * the reference, so the caller must notify the adapter for rows to refresh.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.databinding.ItemAddresslistBinding;

import java.util.ArrayList;

/**
 * @description : 地址适配器
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
	private Context context;
	private ArrayList<AddressData> arrayList = new ArrayList<>();
	private ClickHolder clickHolder;

	public AddressListAdapter(Context context) {
		this.context = context;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemAddresslistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.binding.tvName.setText(arrayList.get(position).name);
		holder.binding.tvPhoneNum.setText(arrayList.get(position).phone);
		// Province, city, area and street address are joined with single spaces into one line.
		holder.binding.tvAddress.setText(arrayList.get(position).province + " " + arrayList.get(position).city +" "+ arrayList.get(position).area+" " + arrayList.get(position).address);
		if (arrayList.get(position).isSelect){
			holder.binding.viewInside.setVisibility(View.VISIBLE);
		}else {
			holder.binding.viewInside.setVisibility(View.GONE);
		}
		// clickHolder must be set before the first tap. The position is the one captured at bind
		// time, not read when the tap happens.
		holder.itemView.setOnClickListener(v -> {
			clickHolder.clickItem(position, arrayList.get(position));
		});
	}



	@Override
	public int getItemCount() {
		// Guards against a null list passed to setArrayList.
		return arrayList == null ? 0 : arrayList.size();
	}

	public void setArrayList(ArrayList<AddressData> arrayList) {
		this.arrayList = arrayList;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ItemAddresslistBinding binding;

		public ViewHolder(ItemAddresslistBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public interface ClickHolder {
		void clickItem(int position, AddressData address);
	}

	public void setClickHolder(ClickHolder clickHolder) {
		this.clickHolder = clickHolder;
	}
}
