/*
 * Binds HomeRecommendItemData entries into recommendation blocks. Each block shows a translated
 * title, a price, an optional struck-through old price, a cover image, a status label, a discount
 * badge and an after-coupon marker. The isActivity flag picks one of two colour schemes. Every
 * styled property is set in both schemes, so a recycled holder never keeps the other scheme's
 * look. setData replaces the list and refreshes everything, and a tap reports the item to
 * OnRecommendItemClickListener twice: first through onClick, then through clickName with the
 * section title given to setName.
 */
package com.midazo.gamesstore.adapter.activityhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class HomeRecommendNewDataAdapter extends RecyclerView.Adapter<HomeRecommendNewDataAdapter.HomeRecommendHolder> {
    /**
     * Null until setData runs, and getItemCount treats null as empty. The list is held by
     * reference, not copied.
     */
    private List<HomeRecommendItemData> mData;
    private OnRecommendItemClickListener mClickListener;
    /**
     * Passed unchanged as the third argument of clickName; stays null if setName is never called.
     */
    private String titleName;
    private Context context;
    /**
     * 1 selects the activity colour scheme; any other value selects the default one.
     */
    private int isActivity = 0;

    public HomeRecommendNewDataAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @Override
    public HomeRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeRecommendHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_recommend_block, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecommendHolder holder, @SuppressLint("RecyclerView") int position) {
        // The lint check on using the bound position is suppressed. The click lambda captures both
        // position and itemData, so a tap reports the object bound here even if mData changes
        // before the next bind.
        final HomeRecommendItemData itemData = mData.get(position);
        holder.tvName.setText(ChineseUtils.translate(itemData.getTitle()));

        // Only an isCoupon of exactly 1 shows the after-coupon marker; 0 or any other value hides
        // it.
        boolean showAfterCoupon = itemData.getIsCoupon() == 1;
        String price = itemData.getPrice();
        holder.tvPrice.setText(appendPrice(price));
        // Old-price text is set only when it has content. Otherwise the view keeps earlier text
        // from a recycled row, but the visibility check below hides it in that same case.
        if (itemData.getOldPrice() != null && !"".equals(itemData.getOldPrice())) {
            holder.tvOldPrice.setText(appendPrice(itemData.getOldPrice()));
        }
        // Strike-through is added to the paint's existing flags, which are kept.
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (itemData.getOldPrice() == null || "".equals(itemData.getOldPrice())) {
            holder.tvOldPrice.setVisibility(View.INVISIBLE);
        } else {
            // An old price equal to the current one is hidden too: price "59" with old price "59"
            // leaves it INVISIBLE, while old price "79" shows it struck through. INVISIBLE keeps
            // the view's space, so the layout does not shift.
            holder.tvOldPrice.setVisibility(TextUtils.equals(price, itemData.getOldPrice()) ? View.INVISIBLE : View.VISIBLE);
        }

        // Loading is tied to the item view, and the target is built by NinePatchUtils from ivImage
        // and the error_9patch drawable. Disk and memory caching stay on.
        Glide.with(holder.itemView).load(itemData.getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(NinePatchUtils.buildGlideTarget(holder.ivImage, R.drawable.error_9patch));

        holder.itemView.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onClick(itemData, position);
                mClickListener.clickName(itemData, position, titleName);
            }
        });

        // Status is compared as a string. Values 1 to 3 show tvFlag and 4 and 5 show tvFlagNew,
        // each with its own background and a label converted for the user's lang; any other value,
        // null included, hides both.
        if ("1".equals(itemData.getStatus())) {
            //史低
            holder.tvFlag.setVisibility(View.VISIBLE);
            holder.tvFlagNew.setVisibility(View.GONE);
            holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
            holder.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("2".equals(itemData.getStatus())) {
            //最新
            holder.tvFlag.setVisibility(View.VISIBLE);
            holder.tvFlagNew.setVisibility(View.GONE);
            holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);
            holder.tvFlag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("3".equals(itemData.getStatus())) {
            //预售
            holder.tvFlag.setVisibility(View.VISIBLE);
            holder.tvFlagNew.setVisibility(View.GONE);
            holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
            holder.tvFlag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("4".equals(itemData.getStatus())) {
            //新史低
            holder.tvFlag.setVisibility(View.GONE);
            holder.tvFlagNew.setVisibility(View.VISIBLE);
            holder.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
            holder.tvFlagNew.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if ("5".equals(itemData.getStatus())) {
            //超史低
            holder.tvFlag.setVisibility(View.GONE);
            holder.tvFlagNew.setVisibility(View.VISIBLE);
            holder.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
            holder.tvFlagNew.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            holder.tvFlag.setVisibility(View.GONE);
            holder.tvFlagNew.setVisibility(View.GONE);
        }

        // A null or empty zk hides the badge; otherwise it reads as a negative percentage, so zk
        // "30" shows "-30%".
        String zk = itemData.getZk();
        if (TextUtils.isEmpty(zk)) {
            holder.tvSale.setVisibility(View.GONE);
        } else {
            holder.tvSale.setVisibility(View.VISIBLE);
            holder.tvSale.setText("-" + zk + "%");
        }
        if (showAfterCoupon) {
            holder.tvAfterCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.tvAfterCoupon.setVisibility(View.GONE);
        }

        // Colours are looked up through the constructor's context. The scheme is read on each
        // bind, so a setIsActivity change appears only after rows are rebound.
        if(isActivity==1){
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_oldPriceNew));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
            holder.tvAfterCoupon.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvSale.setBackgroundResource(R.drawable.home_percent_btn_activity);
            holder.tvSale.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_item_title));
            holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.color_text_gray));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_red_light));
            holder.tvAfterCoupon.setTextColor(context.getResources().getColor(R.color.color_red_light));
            holder.tvSale.setBackgroundResource(R.drawable.home_percent_btn);
            holder.tvSale.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Prefixes the yuan sign without formatting, so a null price renders as "¥null".
     */
    private String appendPrice(String price) {
        return  "¥" + price;
    }


    /**
     * Does not refresh rows. The click lambda reads titleName at tap time, so the new name applies
     * to the next tap without a rebind.
     */
    public void setName(String name) {
        titleName = name;
    }

    /**
     * Does not notify; visible rows pick up the new scheme only when rebound, for example after
     * setData.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the eight child views, found once at creation, so each bind skips the lookups.
     */
    public class HomeRecommendHolder extends RecyclerView.ViewHolder {
        private final CornerImageView ivImage;
        private final TextView tvName;
        private final TextView tvPrice;
        private final TextView tvOldPrice;
        private final TextView tvFlag;
        private final TextView tvFlagNew;
        private final TextView tvSale;
        private final TextView tvAfterCoupon;

        public HomeRecommendHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvOldPrice = view.findViewById(R.id.tv_old_price);
            tvFlag = view.findViewById(R.id.tv_flag);
            tvFlagNew = view.findViewById(R.id.tv_flagNew);
            tvSale = view.findViewById(R.id.tv_sale);
            tvAfterCoupon = view.findViewById(R.id.tv_after_coupon);
        }
    }

    /**
     * Replaces the reference and redraws every row at once, so no per-item change animations run.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HomeRecommendItemData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * onClick runs before clickName on each tap, both with the same data and position.
     */
    public interface OnRecommendItemClickListener {
        void onClick(HomeRecommendItemData data, int position);
        void clickName(HomeRecommendItemData data, int position, String titleName);
    }

    /**
     * A null listener makes taps do nothing.
     */
    public void setmClickListener(OnRecommendItemClickListener clickListener) {
        mClickListener = clickListener;
    }
}
