/*
 * Lists NewUserWelData coupon entries as tappable cards. Each card shows the amount after a ¥
 * sign, a fixed condition text passed through ChineseUtils.translate, and a logo chosen by the
 * newOrOld flag. setList and setNewOrOld replace the data and the flag without notifying the
 * adapter, and getNewOrOld lets the caller read the flag back.
 */
package com.midazo.gamesstore.adapter.newuserwel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.newuserwel.NewUserWelData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterNewuserCouponMoreBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class NewUserCouponMoreAdapter extends RecyclerView.Adapter<NewUserCouponMoreAdapter.ViewHolder> {

    private List<NewUserWelData.CouponDTO> list = new ArrayList<>();
    private ClickListener clickListener;
    private int newOrOld = 0;//0新用户福利页面 1老用户福利页面

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterNewuserCouponMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // String concatenation turns getMoney's value into text after the ¥ sign.
        holder.binding.tvPrice.setText("¥" + list.get(position).getMoney());
        holder.binding.tvCondition.setText(ChineseUtils.translate("无门槛"));
        // Only 0 and 1 set a logo. Any other value leaves ivLogo untouched, so a recycled holder
        // keeps the image from its previous binding.
        if (newOrOld == 0) {
            holder.binding.ivLogo.setImageResource(R.drawable.iv_newuserwel_exclusive);
        } else if (newOrOld == 1) {
            holder.binding.ivLogo.setImageResource(R.drawable.iv_newuserwel_exclusive_old);
        }

        // The item and position are taken from the position captured at bind time. Nothing happens
        // when no ClickListener is set.
        holder.itemView.setOnClickListener((view) -> {
            if (clickListener != null) {
                clickListener.clickItem(list.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setList counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setList(List<NewUserWelData.CouponDTO> list) {
        this.list = list;
    }

    /**
     * Returns the flag as last set, 0 by default. It changes nothing already on screen.
     */
    public int getNewOrOld() {
        return newOrOld;
    }

    public void setNewOrOld(int newOrOld) {
        this.newOrOld = newOrOld;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterNewuserCouponMoreBinding binding;

        public ViewHolder(@NonNull AdapterNewuserCouponMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void clickItem(NewUserWelData.CouponDTO data, int position);
    }
}
