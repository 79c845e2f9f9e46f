/*
 * Shows the medal wall as sections, each with a time title above a three-column grid of medals
 * filled by a fresh PCoinMedalWallInnerAdapter. This adapter is that inner adapter's callback and
 * passes each tap on to its own ViewHolderClick. The callback gets the tapped item and the
 * position the inner adapter reports. setListDTOS stores the caller's list without notifying, so
 * the caller must refresh the view.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.PCoinMedalWallData;
import com.midazo.gamesstore.databinding.ItemPcoinMedalwalllistBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinMedalWallAdapter extends RecyclerView.Adapter<PCoinMedalWallAdapter.ViewHolder> implements PCoinMedalWallInnerAdapter.ViewHolderClick {
    private List<PCoinMedalWallData.DataDTO.ProclaimListDTO> listDTOS = new ArrayList<>();
    private Context context;
    private ViewHolderClick viewHolderClick;

    public PCoinMedalWallAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPcoinMedalwalllistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(listDTOS.get(position).getTime());
        // Three columns, so a section of 7 medals takes 3 grid rows. The 10dp bottom spacing is
        // added only once per recycled grid.
        holder.binding.rvMedalList.setLayoutManager(new GridLayoutManager(context, 3));
        if (holder.binding.rvMedalList.getItemDecorationCount() == 0) {
            holder.binding.rvMedalList.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int space = Utils.dp2px(context, 10.0F);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }
        // A new inner adapter per bind is filled before it is attached, so a recycled section
        // never shows another section's medals.
        PCoinMedalWallInnerAdapter adapter = new PCoinMedalWallInnerAdapter();
        adapter.setList(listDTOS.get(position).getList());
        adapter.setViewHolderClick(this);
        holder.binding.rvMedalList.setAdapter(adapter);

    }


    @Override
    public int getItemCount() {
        // A null list, for example after setListDTOS(null), gives zero sections instead of
        // throwing.
        return listDTOS == null ? 0 : listDTOS.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPcoinMedalwalllistBinding binding;

        public ViewHolder(ItemPcoinMedalwalllistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListDTOS(List<PCoinMedalWallData.DataDTO.ProclaimListDTO> listDTOS) {
        this.listDTOS = listDTOS;
    }

    @Override
    public void viewClick(PCoinMedalWallData.DataDTO.ProclaimListDTO.ListDTO listDTO, int position) {
        // Must be set before any medal is tapped, since it is called without a null check.
        viewHolderClick.itemClick(listDTO, position);
    }

    public interface ViewHolderClick {
        void itemClick(PCoinMedalWallData.DataDTO.ProclaimListDTO.ListDTO itemBean, int position);
    }

    public void setViewHolderClick(ViewHolderClick viewHolderClick) {
        this.viewHolderClick = viewHolderClick;
    }
}
