/*
 * Shows coupon cards, with selection state kept in each CoupondataList's own used field. When type
 * is 1, cards are styled by that flag and tapping toggles it. In single mode a tap clears every
 * other item and reports the item through clickItem; in multi mode it toggles one item and reports
 * the new count through clickSelectNum. Other types get a fixed unselected style.
 * getSelectedItems, getSelectedItemCount and clearSelection read or reset the same flags. setList
 * only swaps the list reference, so the caller must notify the adapter afterwards.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterYhqNewBinding;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class Yh_code_new_Adapter  extends RecyclerView.Adapter<Yh_code_new_Adapter.ViewHolder> {

    private boolean isSingle; //是否做单选处理 true单选
    /**
     * Starts empty. setList may replace it with null, and getItemCount treats null as zero items.
     */
    private ArrayList<CoupondataList> list = new ArrayList<>();
   private Context  context;
   /**
    * Only the value 1 turns on selectable styling and tap handling in onBindViewHolder.
    */
   private int  type;

    private ClickListener clickListener;
    public Yh_code_new_Adapter(Context context, boolean isSingle, int type) {
        this.context = context;
        this.isSingle =isSingle;
        this.type = type;
    }

    @NonNull
    @Override
    public Yh_code_new_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterYhqNewBinding binding = AdapterYhqNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(Yh_code_new_Adapter.ViewHolder holder, int position) {

        // These defaults are reapplied on each bind because the holder is recycled. The count tag
        // stays hidden and always reads "×1张".
        holder.binding.ivImg2.setVisibility(View.VISIBLE);
        holder.binding.ivImg3.setVisibility(View.VISIBLE);
        holder.binding.llCouponNum.setVisibility(View.GONE);
        holder.binding.tvCouponNum.setText("×1张");
        CoupondataList coupondataList = list.get(position);

        // The price is cleared first, so a null money value leaves it blank instead of showing a
        // recycled row's amount.
        holder.binding.tvPrice.setText("");
        if (coupondataList.money != null)
            if (coupondataList.money.contains("折")) {
                holder.binding.tvPrice.setText(ChineseUtils.translate(coupondataList.money));
            } else {
                holder.binding.tvPrice.setText("¥" + coupondataList.money);
            }

        // "0.00" means no spending threshold and leaves the text blank. Example: "100.00" shows
        // "满100.00元可用".
        if (!coupondataList.limit_money.equals("0.00")) {

            String limit_money =    "满" + coupondataList.limit_money + "元可用";
            holder.binding.tvLimit.setText(limit_money);

        } else {
            holder.binding.tvLimit.setText("");
        }

        holder.binding.tvTitle.setText(coupondataList.title);
        // The end time is formatted by TimeFormatUtils.formatDateTime and prefixed with "有效期至".
        holder.binding.tvEndTime.setText("有效期至" + TimeFormatUtils.formatDateTime(coupondataList.endtime));

        holder.binding.tvCondition.setText(coupondataList.condition);

        // Selectable mode: icons, text colours, the select mark and the divider all follow the
        // item's used flag.
        if (type == 1) {
            if (list.get(position).used){
                holder.binding.ivImg.setImageResource(R.drawable.iv_coupon_select);
                holder.binding.ivImg2.setImageResource(R.drawable.iv_coupon_select);
                holder.binding.ivImg3.setImageResource(R.drawable.iv_coupon_select);
                holder.binding.tvLimit.setTextColor(context.getResources().getColor(R.color.dn_color_coupon_selectTitle));
                holder.binding.tvCondition.setTextColor(context.getResources().getColor(R.color.dn_color_coupon_lineSelectTag));
                holder.binding.ivSelect.setImageResource(R.drawable.iv_coupon_itemselect);
                holder.binding.viewLine.setBackgroundColor(context.getResources().getColor(R.color.dn_color_coupon_lineSelect));
            }else {
                holder.binding.ivImg.setImageResource(R.drawable.iv_coupon_normal);
                holder.binding.ivImg2.setImageResource(R.drawable.iv_coupon_normal);
                holder.binding.ivImg3.setImageResource(R.drawable.iv_coupon_normal);
                holder.binding.tvLimit.setTextColor(context.getResources().getColor(R.color.dn_color_coupon_unselectTitle));
                holder.binding.tvCondition.setTextColor(context.getResources().getColor(R.color.dn_color_coupon_lineUnSelectTag));
                holder.binding.ivSelect.setImageResource(R.drawable.iv_coupon_itemunselect);
                holder.binding.viewLine.setBackgroundColor(context.getResources().getColor(R.color.dn_color_coupon_lineUnSelect));

            }
            holder.binding.llCouponNum.setBackgroundResource(R.drawable.iv_coupon_tagnum);

            if (isSingle){
                holder.itemView.setOnClickListener(v -> {
                    // Toggles the tapped item and clears every other one, so at most one coupon is
                    // used. Tapping the selected coupon again leaves none selected.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position){
                            list.get(position).used = !list.get(position).used;
                        }else {
                            list.get(i).used = false;
                        }
                    }
                    if (clickListener!=null){
                        clickListener.clickItem(position,list.get(position));
                    }
                    // A full redraw is needed because a tap in single mode can change any row's
                    // selected styling.
                    this.notifyDataSetChanged();
                });
            }else {
                holder.itemView.setOnClickListener(v -> {
                    // Multi mode toggles only the tapped item and reports the total from
                    // getSelectedItemCount, for example 3 after selecting a third coupon.
                    list.get(position).used = !list.get(position).used;
                    if (clickListener!=null){
                        clickListener.clickSelectNum(getSelectedItemCount());
                    }
                    this.notifyDataSetChanged();
                });
            }


        } else {

            // For non-selectable types, the condition view is INVISIBLE rather than GONE, so it
            // still takes up its space in the layout.
            holder.binding.llCouponNum.setBackgroundResource(R.drawable.iv_coupon_tagnum_not);
              holder.binding.ivImg.setImageResource(R.drawable.iv_coupon_normal);
            holder.binding.ivImg2.setImageResource(R.drawable.iv_coupon_normal);
            holder.binding.tvCondition.setVisibility(View.INVISIBLE);
            holder.binding.tvLimit.setTextColor(context.getResources().getColor(R.color.dn_color_coupon_unselectTitle));



            holder.binding.ivImg3.setImageResource(R.drawable.iv_coupon_normal);
            holder.binding.tvLimit.setTextColor(context.getResources().getColor(R.color.dn_color_coupon_unselectTitle));
            holder.binding.tvCondition.setTextColor(context.getResources().getColor(R.color.dn_color_coupon_lineUnSelectTag));
            holder.binding.ivSelect.setImageResource(R.drawable.iv_coupon_itemunselect);
            holder.binding.viewLine.setBackgroundColor(context.getResources().getColor(R.color.dn_color_coupon_lineUnSelect));

        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the caller's list without copying or notifying, so later toggles change the caller's
     * objects and the caller must refresh the adapter.
     */
    public void setList(ArrayList<CoupondataList> list) {
        this.list = list;
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterYhqNewBinding binding;
        public ViewHolder(@NonNull AdapterYhqNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickItem(int position, CoupondataList coupon);
        void clickSelectNum(int num);
    }

    /**
     * Returns a new list of used coupons in list order; an empty result means nothing is selected.
     */
    public List<CoupondataList> getSelectedItems() {
        List<CoupondataList> selectedItems = new ArrayList<>();
        for (CoupondataList coupon : list) {
            if (coupon.used) {
                selectedItems.add(coupon);
            }
        }
        return selectedItems;
    }
    /**
     * Counts used flags in one pass. Multi-select taps report this value.
     */
    public int getSelectedItemCount() {
        int iii = 0;
        for (CoupondataList coupon : list) {
            if (coupon.used) {
                iii = iii+1;
            }
        }
        return iii;
    }
    /**
     * Resets every flag and redraws all rows without calling the click listener.
     */
    public void clearSelection() {
        for (CoupondataList coupon : list) {
            coupon.used = false;
        }
        notifyDataSetChanged();
    }
}
