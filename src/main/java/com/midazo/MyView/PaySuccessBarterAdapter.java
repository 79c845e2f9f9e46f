/*
 * Lists barter offers on the pay-success page as multi-select rows. mChecked parallels mData and
 * is recreated all false on every setData. Clicking a row or its checkbox flips the matching flag
 * and redraws that row. It then reports the full list of selected offers to the listener and sends
 * a statistics event. getCheckedItem rebuilds that list in data order.
 */
package com.midazo.MyView;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PaySuccessPageData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemPaySuccessBarterBinding;
import com.midazo.gamesstore.home.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessBarterAdapter extends RecyclerView.Adapter<PaySuccessBarterAdapter.BarterHolder> {
    private PaySuccessPageData.Barter[] mData;
    /**
     * Same length as mData; mChecked[i] records whether mData[i] is selected.
     */
    private boolean[] mChecked;
    private OnItemSelectedListener mListener;

    @NonNull
    @Override
    public BarterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_success_barter, parent, false);
        return new BarterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BarterHolder holder, final int position) {
        Glide.with(holder.itemView.getContext()).load(mData[position].getImg()).into(holder.binding.ivImage);
        holder.binding.tvTitle.setText(mData[position].getName());
        // Both prices go through the rmb_symbol_format string resource; a strike-through is added
        // to the old price in the holder.
        holder.binding.tvPrice.setText(holder.itemView.getContext().getString(R.string.rmb_symbol_format, mData[position].getPrice()));
        holder.binding.tvOldPrice.setText(holder.itemView.getContext().getString(R.string.rmb_symbol_format, mData[position].getOldPrice()));
        setCheckStatus(holder, position);
        // The row and the checkbox share one listener, so either tap flips the same flag, and
        // setCheckStatus then makes the checkbox match mChecked.
        View.OnClickListener listener = v -> {
            mChecked[position] = !mChecked[position];
            setCheckStatus(holder, position);
            if (mListener != null) {
                mListener.onSelected(getCheckedItem());
            }
            // Statistics report the 1-based position; e.g. the third row sends "3".
            CommonFunction.sendStatisticsInfo(null, 1, "支付成功页", "超值换购", (position + 1) + "", "", 0);
        };
        holder.itemView.setOnClickListener(listener);
        holder.binding.cbCheck.setOnClickListener(listener);
    }

    /**
     * Checkbox and background are set from mChecked alone, so a recycled holder shows the state of
     * the position it is now bound to.
     */
    private void setCheckStatus(BarterHolder holder, int position) {
        holder.binding.cbCheck.setChecked(mChecked[position]);
        holder.itemView.setBackgroundResource(mChecked[position] ? R.drawable.bg_pay_success_barter_activated : R.drawable.bg_pay_success_barter_normal);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until data is set.
        return mData == null ? 0 : mData.length;
    }

    public void setData(PaySuccessPageData.Barter[] data) {
        mData = data;
        // A fresh all-false array, so earlier selections are dropped whenever the data changes.
        mChecked = new boolean[mData.length];
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call, in data order; it is empty when nothing is checked.
     */
    public List<PaySuccessPageData.Barter> getCheckedItem() {
        List<PaySuccessPageData.Barter> list = new ArrayList<>();
        for (int i = 0; i < mChecked.length; ++i) {
            if (mChecked[i]) {
                list.add(mData[i]);
            }
        }
        return list;
    }

    public static class BarterHolder extends RecyclerView.ViewHolder {
        private final ItemPaySuccessBarterBinding binding;

        public BarterHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPaySuccessBarterBinding.bind(itemView);
            // OR-ing the flag adds strike-through to the old price while keeping the paint's
            // existing flags; this runs once per holder.
            binding.tvOldPrice.getPaint().setFlags(binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Receives every currently selected offer after each toggle, not just the one that changed.
     */
    public interface OnItemSelectedListener {
        void onSelected(List<PaySuccessPageData.Barter> items);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
