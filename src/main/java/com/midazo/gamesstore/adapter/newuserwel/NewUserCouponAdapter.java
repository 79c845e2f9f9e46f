/*
 * Lists NewUserWelData coupon entries as tappable cards. Each card shows the amount after a ¥
 * sign, a fixed condition text passed through ChineseUtils.translate, and a logo chosen by the
 * newOrOld flag. The caller supplies the list through setList and the flag through setNewOrOld.
 * Neither setter notifies the adapter, so the caller refreshes it after changing either.
 */
package com.midazo.gamesstore.adapter.newuserwel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.newuserwel.NewUserWelData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterNewuserCouponBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class NewUserCouponAdapter extends RecyclerView.Adapter<NewUserCouponAdapter.ViewHolder> {

    private List<NewUserWelData.CouponDTO> list = new ArrayList<>();
    private ClickListener clickListener;
    private int newOrOld = 0;//0-新 1-老

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterNewuserCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

        // The listener receives the item at the position captured when the row was bound. The
        // click is ignored when no ClickListener is set.
        holder.itemView.setOnClickListener((view) -> {
            if (clickListener != null) {
                clickListener.clickItem(list.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // setList accepts null, in which case the adapter shows no rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterNewuserCouponBinding binding;

        public ViewHolder(@NonNull AdapterNewuserCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<NewUserWelData.CouponDTO> list) {
        this.list = list;
    }

    /**
     * @param newOrOld 0-新 1-老
     */
    public void setNewOrOld(int newOrOld) {
        this.newOrOld = newOrOld;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickItem(NewUserWelData.CouponDTO item, int pos);
    }
}
