/*
 * Renders the individual P-coin records of one month group. Each row shows an icon picked by
 * record type, a title, a time, an optional order name, and a credits amount whose color depends
 * on whether it contains a minus sign. setListDTOS swaps the list and redraws. A position with no
 * record resets the row to blank instead of leaving the recycled contents in place.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.PCoinGetData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemPcoindetailGetHeaderInnerBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinDetailGetHeaderInnerAdapter extends RecyclerView.Adapter<PCoinDetailGetHeaderInnerAdapter.ViewHolder> {
    private List<PCoinGetData.DataDTO.ListDTO> listDTOS = new ArrayList<>();
    /**
     * Used only to resolve the add and reduce text colors.
     */
    private Context context;

    public PCoinDetailGetHeaderInnerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return new ViewHolder(ItemPcoindetailGetHeaderInnerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getDataItem returns null for positions outside the list, and resetRow then clears the
        // recycled views.
        PCoinGetData.DataDTO.ListDTO itemBean = getDataItem(position);
        if (itemBean == null) {
            resetRow(holder.binding);
            return;
        }

        ItemPcoindetailGetHeaderInnerBinding b = holder.binding;

        // Types 1 to 4 each set their own icon; any other type leaves the image view unchanged.
        switch(itemBean.getType()) {
            case 1:
                b.ivImage.setImageResource(R.drawable.icon_pcoin_activity);
                break;
            case 2:
                b.ivImage.setImageResource(R.drawable.icon_pcoin_coin);
                break;
            case 3:
                b.ivImage.setImageResource(R.drawable.icon_pcoin_invite);
                break;
            case 4:
                b.ivImage.setImageResource(R.drawable.icon_pcoin_discuss);
                break;
            default:

                break;
        }
        b.tvTitle.setText(itemBean.getTitle());
        b.tvTime.setText(itemBean.getAddtime());
        // A non-empty order name shows the detail line, and the amount moves to tvPcoinNum2.
        // Otherwise the detail line is GONE, tvPcoinNum shows the amount, and tvPcoinNum2 is
        // INVISIBLE, so it still takes up its space.
        if (itemBean.getOrderName() != null && !"".equals(itemBean.getOrderName())) {
            b.tvDetail.setVisibility(View.VISIBLE);
            b.tvPcoinNum2.setVisibility(View.VISIBLE);
            b.tvPcoinNum.setVisibility(View.GONE);
        } else {
            b.tvDetail.setVisibility(View.GONE);
            b.tvPcoinNum2.setVisibility(View.INVISIBLE);
            b.tvPcoinNum.setVisibility(View.VISIBLE);
        }

        b.tvDetail.setText(itemBean.getOrderName());

        // Null credits become an empty string, so both amount views and the minus-sign test below
        // work on a non-null value.
        String numText = itemBean.getCredits() != null ? itemBean.getCredits() : "";
        b.tvPcoinNum.setText(numText);
        b.tvPcoinNum2.setText(numText);

        // Any "-" anywhere in the text picks the reduce color, so "-50" is colored as a reduction
        // while "50", "+50" and "" all get the add color. Both views are colored, whichever one is
        // visible.
        if (numText.contains("-")) {
            b.tvPcoinNum.setTextColor(context.getResources().getColor(R.color.color_pcoinD_reduce));
            b.tvPcoinNum2.setTextColor(context.getResources().getColor(R.color.color_pcoinD_reduce));
        } else {
            b.tvPcoinNum.setTextColor(context.getResources().getColor(R.color.color_pcoinD_add));
            b.tvPcoinNum2.setTextColor(context.getResources().getColor(R.color.color_pcoinD_add));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPcoindetailGetHeaderInnerBinding binding;
            public ViewHolder(ItemPcoindetailGetHeaderInnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private PCoinGetData.DataDTO.ListDTO getDataItem(int position) {
        if (listDTOS == null || position < 0 || position >= listDTOS.size()) {
            return null;
        }
        return listDTOS.get(position);
    }

    /**
     * Empties every text and the image, and sets tvDetail and tvPcoinNum visible and tvPcoinNum2
     * invisible.
     */
    private void resetRow(ItemPcoindetailGetHeaderInnerBinding b) {
        b.ivImage.setImageDrawable(null);
        b.tvTitle.setText("");
        b.tvDetail.setText("");
        b.tvDetail.setVisibility(View.VISIBLE);
        b.tvTime.setText("");
        b.tvPcoinNum.setText("");
        b.tvPcoinNum.setVisibility(View.VISIBLE);
        b.tvPcoinNum2.setText("");
        b.tvPcoinNum2.setVisibility(View.INVISIBLE);
    }

    /**
     * Null is replaced by a new empty list. A non-null list is kept by reference, not copied.
     */
    public void setListDTOS(@Nullable List<PCoinGetData.DataDTO.ListDTO> list) {
        this.listDTOS = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listDTOS == null ? 0 : listDTOS.size();
    }
}
