/*
 * RecyclerView adapter that inflates AdapterCartCouponproductBinding rows into a ViewHolder that
 * keeps the binding, and stores a ClickListener whose callback takes an int. It holds no data list
 * of its own, and its item count is a constant rather than a value derived from data.
 */
package com.midazo.gamesstore.adapter.newcoupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.databinding.AdapterCartCouponproductBinding;

public class CartCouponProductAdapter extends RecyclerView.Adapter<CartCouponProductAdapter.ViewHolder> {

    private Context context;
    private ClickListener clickListener;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached, leaving attachment of the row to
        // RecyclerView.
        return new ViewHolder(AdapterCartCouponproductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartCouponProductAdapter.ViewHolder holder, int position) {

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterCartCouponproductBinding binding;

        public ViewHolder(@NonNull AdapterCartCouponproductBinding binding) {
            super(binding.getRoot());
            // The binding is kept so the row's views can be reached without findViewById.
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void clickItem(int item);
    }
}
