/*
 * Binds HomeRecommendItemData entries into cards. Each card shows an image, a translated title, a
 * price, a struck-through old price only when it differs, a white platform icon, a status label, a
 * discount badge and an after-coupon marker. The list comes in through setList, and a tap goes to
 * the optional ClickListener with the item and its index. There is a single look: no mode field
 * changes colours or backgrounds.
 */
package com.midazo.gamesstore.adapter.activityhome;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterFlashingActivityhomeNewdataBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class NewDataActivityHomeBottomAdapter extends RecyclerView.Adapter<NewDataActivityHomeBottomAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty until setList is called. The list is held by reference, so changes the caller makes to
     * it show after the next notify.
     */
    private List<HomeRecommendItemData> list = new ArrayList<>();
    private ClickListener clickListener;

    public NewDataActivityHomeBottomAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFlashingActivityhomeNewdataBinding binding = AdapterFlashingActivityhomeNewdataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Image loads are tied to the constructor's context, with disk and memory caching left on.
        Glide.with(context)
                .load(list.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.binding.civImg);

        holder.binding.tvName.setText(ChineseUtils.translate(list.get(position).getTitle()));

        // isCoupon must be exactly 1 for the after-coupon marker to show.
        boolean showAfterCoupon = list.get(position).getIsCoupon() == 1;
        String price = list.get(position).getPrice();

        // Text is set only for a non-empty old price. In the other case the check below hides the
        // view, so stale recycled text stays invisible.
        if (list.get(position).getOldPrice() != null && !"".equals(list.get(position).getOldPrice())) {
            holder.binding.tvOldPrice.setText("¥" + list.get(position).getOldPrice());
        }
        if (list.get(position).getOldPrice() == null || "".equals(list.get(position).getOldPrice())) {
            holder.binding.tvOldPrice.setVisibility(View.INVISIBLE);
        } else {
            // Equal prices hide the old price, so "59" and "59" leave it INVISIBLE.
            // TextUtils.equals would also treat two nulls as equal, but a null old price never
            // reaches this branch.
            holder.binding.tvOldPrice.setVisibility(TextUtils.equals(price, list.get(position).getOldPrice()) ? View.INVISIBLE : View.VISIBLE);
        }
        // Strike-through is added to the paint's existing flags, which are kept.
        holder.binding.tvOldPrice.getPaint().setFlags(holder.binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Concatenates the raw price directly, so a null price shows as "¥null".
        holder.binding.tvPrice.setText("¥" + list.get(position).getPrice());


        // Loads the platimg_white URL into ivPlat for every row.
        Glide.with(context)
                .load(list.get(position).getPlatimg_white())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.binding.ivPlat);

        // Status is compared as a string. Values 1 to 3 use tvFlag and 4 and 5 use tvFlagNew, each
        // with its own background and a label converted for the lang read from DataHelper; null or
        // any other value hides both.
        if ("1".equals(list.get(position).getStatus())) {
            //史低
            holder.binding.tvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
            holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
            holder.binding.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("2".equals(list.get(position).getStatus())) {
            //最新
            holder.binding.tvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
            holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);
            holder.binding.tvFlag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("3".equals(list.get(position).getStatus())) {
            //预售
            holder.binding.tvFlag.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
            holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
            holder.binding.tvFlag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("4".equals(list.get(position).getStatus())) {
            //新史低
            holder.binding.tvFlag.setVisibility(View.GONE);
            holder.binding.tvFlagNew.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
            holder.binding.tvFlagNew.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("5".equals(list.get(position).getStatus())) {
            //超史低
            holder.binding.tvFlag.setVisibility(View.GONE);
            holder.binding.tvFlagNew.setVisibility(View.VISIBLE);
            holder.binding.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
            holder.binding.tvFlagNew.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            holder.binding.tvFlag.setVisibility(View.GONE);
            holder.binding.tvFlagNew.setVisibility(View.GONE);
        }

        // A null or empty zk hides the badge, while zk "15" shows "-15%".
        String zk = list.get(position).getZk();
        if (TextUtils.isEmpty(zk)) {
            holder.binding.tvSale.setVisibility(View.GONE);
        } else {
            holder.binding.tvSale.setVisibility(View.VISIBLE);
            holder.binding.tvSale.setText("-" + zk + "%");
        }
        if (showAfterCoupon) {
            holder.binding.tvAfterCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvAfterCoupon.setVisibility(View.GONE);
        }

        // position is captured at bind time while list is read at tap time. After a setList
        // without a rebind, the tap reports the new list's element at that index.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.clickItem(list.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // setList(null) leaves zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Does not notify the adapter; the RecyclerView redraws only after a notify method is called.
     */
    public void setList(List<HomeRecommendItemData> list) {
        this.list = list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the binding so every child view is reached without findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFlashingActivityhomeNewdataBinding binding;

        public ViewHolder(AdapterFlashingActivityhomeNewdataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * position is the adapter index the row was bound at.
     */
    public interface ClickListener {
        public void clickItem(HomeRecommendItemData data, int position);
    }
}
