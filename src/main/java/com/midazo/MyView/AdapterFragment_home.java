/*
 * Binds game listing rows for a home recommendation grid: each Item's name, price, old price,
 * discount badge, status badge and cover image are written into a recycled ViewHolder.
 * onCreateViewHolder inflates the row, and the ViewHolder caches its views along with the price
 * view's default text colours. onBindViewHolder then sets each visibility it touches so that a
 * recycled row drops the previous item's state. The isActivity flag, set through setIsActivity,
 * chooses the colour scheme at bind time, and addData appends items and notifies only the inserted
 * range. The first attached row's measured height is stored in a static field on ItemFragment_rm.
 */
package com.midazo.MyView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.newsort.SortListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.country.Variables;
import com.midazo.gamesstore.fragment.ItemFragment_rm;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class AdapterFragment_home extends RecyclerAdapter<AdapterFragment_home.Item,
        AdapterFragment_home.ViewHolder> {

    public static final int TAG_CLICK = 0;
    public DisplayImageOptions options;
    private SortListData sortListData;
    /**
     * Display width in pixels, read once from the default display when the adapter is built.
     */
    private final int mScreenWitdh;
    /**
     * A value of 1 selects the activity colour scheme at bind time; 0 or any other value selects
     * the normal colours.
     */
    private int isActivity = 0;

    public AdapterFragment_home(Context context) {
        super(context);

        // The width comes from the default display, not from the RecyclerView's own width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mScreenWitdh = metrics.widthPixels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the view itself while the layout
        // params still come from parent.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_home_recommend_block, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Item item = data.get(position);
        holder.tvName.setText(item.name);
        //拿到是否有券
        boolean hasCoupon = item.isCoupon == 1 ? true : false;
        String price = item.price;

        //处理是否有券
        holder.tvAfterCoupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        // Only the exact string "0.00" shows the "未公布" label; values such as "0" or "0.0" still go
        // through Variables.Amount_unit.
        if ("0.00".equals(price)) {
            holder.tvPrice.setText("未公布");
        } else {
            holder.tvPrice.setText(Variables.Amount_unit(price));
        }

        holder.tvOldPrice.setVisibility(View.VISIBLE);//旧的价格的文字，可见性应该默认都是可见的，如果发现需要4 就在下面改。
        // TextUtils.equals also returns true when both prices are null, so that case hides the old
        // price too.
        if (TextUtils.equals(price, item.oldprice)) {//判断新旧价格时候相等了
            holder.tvOldPrice.setVisibility(View.INVISIBLE);
        }

        // A null or empty old price clears the text so that a recycled row does not show the
        // previous item's amount.
        if (item.oldprice != null && !"".equals(item.oldprice)) {
            holder.tvOldPrice.setText(Variables.Amount_unit(item.oldprice));
        } else {
            holder.tvOldPrice.setText("");
        }

        // With a coupon the badge text comes from yzk, otherwise from info. If the chosen value is
        // empty, the branch below falls back to info; with no coupon that is the same empty value,
        // so the badge ends up hidden.
        String yzk = hasCoupon?item.yzk:item.info;
        if (TextUtils.isEmpty(yzk)){
            //没有折扣，显示info
            if (item.info != null && !"".equals(item.info)) {
                String info = item.info;
                // Example: info "30" becomes "-30" and then "-30%", while info "-30%" is shown
                // unchanged.
                if (info.contains("-")){
                    holder.tvSale.setText(info);
                } else {
                    holder.tvSale.setText("-" + info);
                }

                // 折扣加%符号显示
                if(!info.contains("%")) {
                    // This appends to the text already set above, so the sign prefix and the
                    // percent suffix combine.
                    holder.tvSale.setText(holder.tvSale.getText().toString()+"%");
                }

                holder.tvSale.setVisibility(View.VISIBLE);
            } else {
                holder.tvSale.setVisibility(View.GONE);
            }
        } else{
            holder.tvSale.setVisibility(View.VISIBLE);
            if (yzk != null && !"".equals(yzk)) {

                //没有负号时补上
                if (yzk.contains("-")){
                    holder.tvSale.setText(yzk);
                } else {
                    holder.tvSale.setText("-" + yzk);
                }

                // 折扣加%符号显示
                if(!yzk.contains("%")) {
                    holder.tvSale.setText(holder.tvSale.getText().toString()+"%");
                }
            }
        }

        // This last check decides the old-price visibility and overrides the earlier TextUtils
        // check. It calls equals on price, so price must be non-null here.
        if (price.equals(item.oldprice)) {
            holder.tvOldPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.tvOldPrice.setVisibility(View.VISIBLE);
        }

        // A status of "1" to "5" picks the badge directly, and any other non-empty value except
        // "0" hides it. newLowest and isys decide only when status is null, empty or "0".
        if (item.status != null && !"".equals(item.status) && !"0".equals(item.status)) {
            if ("1".equals(item.status)) { //史低
                holder.tvFlag.setVisibility(View.VISIBLE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
                // Badge labels are converted with ChineseUtils.toConvert using the language from
                // the stored user info, so DataHelper must already hold user info when rows bind.
                holder.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("2".equals(item.status)) {
                holder.tvFlag.setVisibility(View.VISIBLE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);
                holder.tvFlag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("3".equals(item.status)) {
                holder.tvFlag.setVisibility(View.VISIBLE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
                holder.tvFlag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("4".equals(item.status)) {//新史低
                holder.tvFlag.setVisibility(View.VISIBLE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
                holder.tvFlag.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("5".equals(item.status)) {//超史低
                holder.tvFlag.setVisibility(View.VISIBLE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
                holder.tvFlag.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else {
                holder.tvFlag.setVisibility(View.GONE);
            }
        } else {
            // The badge is hidden first so that a recycled row loses its old badge when neither
            // newLowest nor isys applies.
            holder.tvFlag.setVisibility(View.GONE);
            // A newLowest of 1 shows the new-lowest badge and 2 the super-lowest badge; any other
            // non-zero value hides it.
            if (item.newLowest != 0) {
                if (1 == item.newLowest) {
                    holder.tvFlag.setVisibility(View.VISIBLE);
                    holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
                    holder.tvFlag.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else if (2 == item.newLowest) {//超史低显示
                    holder.tvFlag.setVisibility(View.VISIBLE);
                    holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
                    holder.tvFlag.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else {
                    holder.tvFlag.setVisibility(View.GONE);
                }
            }

            // This is checked after newLowest, so an isys of "1" replaces any newLowest badge. For
            // example, newLowest 2 with isys "1" ends with the presale badge.
            if (item.isys != null && item.isys.equals("1")) {
                holder.tvFlag.setVisibility(View.VISIBLE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
                holder.tvFlag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
            }
        }

        // setFlags replaces the paint's flags rather than adding to them, so the old price ends
        // with strike-through and anti-aliasing only.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // An image path that already contains the host prefix is loaded as given; any other path
        // is treated as relative and gets the prefix prepended. Both loads cache everything on
        // disk and keep the memory cache on.
        if (item.img.contains("https://img.midazo.com")){
            Glide.with(context).load(item.img)
                    //设置图片的缓存策略
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    //是否跳过内存缓存
                    .skipMemoryCache(false)
                    .into(holder.ivImage);
        } else {
            Glide.with(context).load("https://img.midazo.com"+item.img)
                    //设置图片的缓存策略
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    //是否跳过内存缓存
                    .skipMemoryCache(false)
                    .into(holder.ivImage);
        }

        // Both branches set every colour on each bind, so a recycled row never keeps the other
        // scheme.
        if (isActivity == 1){
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_old));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
            holder.tvAfterCoupon.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvSale.setBackgroundResource(R.drawable.home_percent_btn_activity);
            holder.tvSale.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_item_title));
            holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.color_text_gray));
            // Restores the price colours captured when the holder was built, which undoes the
            // activity colour when the holder is reused.
            holder.tvPrice.setTextColor(holder.priceColors);
            holder.tvAfterCoupon.setTextColor(context.getResources().getColor(R.color.color_red_light));
            holder.tvSale.setBackgroundResource(R.drawable.home_percent_btn);
            holder.tvSale.setTextColor(context.getResources().getColor(R.color.white));
        }


        // Reports the bind-time position and the item with TAG_CLICK. A listener must be available
        // from getRecItemClick before any row is tapped.
        holder.itemView.setOnClickListener(v -> getRecItemClick().onItemClick(position, item, TAG_CLICK, holder));
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // ITEM_HEIGHT is set only while it is still 0, so later rows leave it alone. If the first
        // view was not yet measured, its height reads as 0 and a later attach tries again.
        if (ItemFragment_rm.ITEM_HEIGHT == 0){
            ItemFragment_rm.ITEM_HEIGHT = holder.itemView.getMeasuredHeight() ;
        }
    }

    /**
     * Looks up the row views once per holder, so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CornerImageView ivImage;
        private final TextView tvName;
        private final TextView tvPrice;
        private final TextView tvOldPrice;
        private final TextView tvFlag;
        private final TextView tvSale;
        private final TextView tvAfterCoupon;
        /**
         * The price view's default text colours from the layout, read before any bind changes
         * them.
         */
        private final ColorStateList priceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldPrice = itemView.findViewById(R.id.tv_old_price);
            tvFlag = itemView.findViewById(R.id.tv_flag);
            tvSale = itemView.findViewById(R.id.tv_sale);
            tvAfterCoupon = itemView.findViewById(R.id.tv_after_coupon);
            priceColors = tvPrice.getTextColors();
        }
    }

    /**
     * Plain data for one row, with public fields set by the constructor. isCoupon and newLowest
     * are integer codes, and the other fields are strings that the bind step compares as text.
     */
    public static class Item {
        public String name;
        public String price;
        public String oldprice;
        public String img;
        public String info;
        public String status;
        public int isCoupon, newLowest;
        public String yPrice,yzk;
        public String isys;

        /**
         * The argument order differs from the field order: yPrice and yzk come after isCoupon, and
         * newLowest comes last.
         */
        public Item(String name, String price, String oldprice, String img, String info, String status, int isCoupon, String yPrice, String yzk,String isys, int newLowest) {
            this.name = name;
            this.price = price;
            this.oldprice = oldprice;
            this.img = img;
            this.info = info;
            this.status = status;
            this.isCoupon = isCoupon;
            this.yPrice = yPrice;
            this.yzk = yzk;
            this.isys = isys;
            this.newLowest = newLowest;
        }
    }


    @Override
    public void addData(List<Item> datas) {
        // Null or empty input changes nothing and sends no notification.
        if (datas != null && datas.size() > 0) {
            if (data == null) {
                data = new ArrayList<Item>();
            }
            // The start index is the old size; for example, 10 existing items plus 5 new ones
            // notify positions 10 to 14.
            int posStart = data.size();
            data.addAll(datas);
            notifyItemRangeInserted(posStart, datas.size());
        }
    }

    /**
     * Takes effect on the next bind; rows already bound keep their colours until they are bound
     * again.
     */
    public void setIsActivity(int activity){
        isActivity = activity;
    }

}
