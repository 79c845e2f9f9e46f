/*
 * RecyclerView adapter that keeps a list of CouponDetails and inflates one
 * AdapterCartCouponlistBinding row per entry, with the row count following the list size. It also
 * stores a ClickListener, set through setClickListener, whose callback takes a row position.
 */
package com.midazo.gamesstore.adapter.newcoupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.CouponDetails;
import com.midazo.gamesstore.databinding.AdapterCartCouponlistBinding;

import java.util.ArrayList;
import java.util.List;

public class CartCouponListAdapter extends RecyclerView.Adapter<CartCouponListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's reference, which
     * may be null.
     */
    private List<CouponDetails> list = new ArrayList<>();
    private ClickListener clickListener;

    public CartCouponListAdapter(Context context, List<CouponDetails> list) {
        this.context = context;
        // The caller's list is kept by reference, so changes the caller makes to it appear only
        // after the adapter is notified.
        this.list = list;
    }


    @NonNull
    @Override
    public CartCouponListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached (false), so RecyclerView adds the
        // row itself and the parent's layout params apply.
        return new ViewHolder(AdapterCartCouponlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartCouponListAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterCartCouponlistBinding binding;

        public ViewHolder(@NonNull AdapterCartCouponlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickItem(int position);
    }
}
