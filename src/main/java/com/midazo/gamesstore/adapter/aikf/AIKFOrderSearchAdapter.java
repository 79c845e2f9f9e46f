/*
 * Shows order rows with date, order id, status, image, name, price and quantity, and offers two
 * buttons per row that pass the order to the ClickListener. The Context given to the constructor
 * is what Glide uses to load each row's image. setList stores the given list as it is, null
 * included; getItemCount then returns 0 and onBindViewHolder returns early.
 */
package com.midazo.gamesstore.adapter.aikf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.aikf.AIKFOrderListData;
import com.midazo.gamesstore.databinding.AdapterAikfOrdersearchBinding;

import java.util.ArrayList;
import java.util.List;

public class AIKFOrderSearchAdapter extends RecyclerView.Adapter<AIKFOrderSearchAdapter.ViewHolder> {

    private List<AIKFOrderListData.DataDTO.ListDTO> list;
    /**
     * Used only for Glide image loading, so the image request is tied to this context.
     */
    private Context context;
    private ClickListener clickListener;

    public AIKFOrderSearchAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterAikfOrdersearchBinding binding = AdapterAikfOrdersearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list == null) return;
        if (position >= 0 && position < list.size()) {
            // Each text field is checked for null separately, so a missing value shows just its
            // fixed prefix; a null price shows "¥" and a null quantity shows "x".
            AIKFOrderListData.DataDTO.ListDTO refund = list.get(position);
            if (refund == null) return;

            String paytime = refund.getPaytime();
            holder.binding.tvDate.setText("订单日期：" + (paytime == null ? "" : paytime));
            String orderid = refund.getOrderid();
            holder.binding.tvOrderId.setText("订单编号:" + (orderid == null ? "" : orderid));
            String status = refund.getStatus();
            holder.binding.tvOrderStatus.setText(status == null ? "" : status);

            // Glide loads the image asynchronously and sets it on civImg when it arrives.
            Glide.with(context).load(refund.getImg()).into(holder.binding.civImg);
            String name = refund.getName();
            holder.binding.tvName.setText(name == null ? "" : name);
            String price = refund.getPrice();
            holder.binding.tvPrice.setText("¥" + (price == null ? "" : price));
            String num = refund.getNum();
            holder.binding.tvNum.setText("x" + (num == null ? "" : num));

            // Both button lambdas capture refund from this bind, so a tap reports the order that
            // was bound to the row most recently, not a position looked up at click time.
            holder.binding.tvCopyCode.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.copyOrderId(refund);
                }
            });
            holder.binding.tvSend.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.clickOrder(refund);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterAikfOrdersearchBinding binding;

        public ViewHolder(@NonNull AdapterAikfOrdersearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setList(List<AIKFOrderListData.DataDTO.ListDTO> list) {
        // Unlike the other adapters here, null is stored as given; the null checks in getItemCount
        // and onBindViewHolder cover that case.
        this.list = list;
    }

    /**
     * Implementers must provide all three callbacks; copyOrderId and clickOrder are the ones this
     * adapter calls, from the two row buttons.
     */
    public interface ClickListener {
        void clickGame(AIKFOrderListData.DataDTO.ListDTO order);

        void copyOrderId(AIKFOrderListData.DataDTO.ListDTO order);

        void clickOrder(AIKFOrderListData.DataDTO.ListDTO order);
    }


}
