/*
 * Shows P-coin exchange records grouped by month, with one row per month group and a nested
 * vertical list of that month's records inside each row. setClassifyDataList copies the groups
 * into the adapter's own list and redraws everything. onBindViewHolder sets the month title and
 * hands the group's records to the holder's PCoinDetailExchangeInnerAdapter. Each holder builds
 * its inner layout manager, spacing and inner adapter once in its constructor, so rebinding only
 * swaps the data.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.PCoinRecordNewClassifyData;
import com.midazo.gamesstore.Data.PCoinRecordNewData;
import com.midazo.gamesstore.databinding.ItemPcoindetailExchangeBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinDetailExchangeAdapter extends RecyclerView.Adapter<PCoinDetailExchangeAdapter.ViewHolder> {

    /**
     * Filled and emptied in place by setClassifyDataList and never reassigned, so it keeps
     * pointing at the same list for the adapter's whole life.
     */
    private List<PCoinRecordNewClassifyData> classifyDataList = new ArrayList<>();
    private Context context;

    public PCoinDetailExchangeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPcoindetailExchangeBinding binding = ItemPcoindetailExchangeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns without binding for any position outside the current list.
        if (classifyDataList == null || position < 0 || position >= classifyDataList.size()){
            return;
        }
        PCoinRecordNewClassifyData recordNewClassifyData =  classifyDataList.get(position);
        holder.binding.tvTitle.setText(recordNewClassifyData.getMonth());
        List<PCoinRecordNewData.DataDTO.ListDTO> list = recordNewClassifyData.getList();
        // A null record list becomes an empty one, so the inner adapter reports zero items instead
        // of holding null.
        if (list == null){
            list = new ArrayList<>();
        }
        holder.innerAdapter.setList(list);

    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes the caller makes
     * to that list do not reach the adapter; passing null clears every row.
     */
    public void setClassifyDataList(List<PCoinRecordNewClassifyData> dataList){
        classifyDataList.clear();
        if (dataList != null){
            classifyDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classifyDataList == null ? 0 : classifyDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private final RecyclerView.ItemDecoration itemDecoration;
        private final LinearLayoutManager linearLayoutManager;
        private final PCoinDetailExchangeInnerAdapter innerAdapter;
        private final ItemPcoindetailExchangeBinding binding;
        public ViewHolder(ItemPcoindetailExchangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            linearLayoutManager = new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.rvExchangeInner.setLayoutManager(linearLayoutManager);
            // An 11 dp gap is converted to pixels once per holder and then used as the bottom
            // offset of every inner row.
            int space = Utils.dp2px(context,11f);
            itemDecoration = new RecyclerView.ItemDecoration(){
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            };
            // The decoration is added only here, once per holder; adding it during bind would
            // stack another offset each time a holder is reused.
            binding.rvExchangeInner.addItemDecoration(itemDecoration);
            innerAdapter = new PCoinDetailExchangeInnerAdapter();
            binding.rvExchangeInner.setAdapter(innerAdapter);
        }
    }
}
