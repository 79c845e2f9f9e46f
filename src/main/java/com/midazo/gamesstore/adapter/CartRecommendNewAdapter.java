/*
 * Binds HomeRecommendItemData items into recommendation rows showing name, price, discount badge,
 * struck-through old price, a status flag, a coupon marker and an image. The price area is chosen
 * by the coupon flag and the status string: coupon items show getyPrice, and statuses "3" and "1"
 * with a zero or empty price show fixed labels converted with the user's language setting. The
 * flag tag is chosen from getNewLowest and the status, and the presale check runs after it, so it
 * overrides that choice. Tapping a row forwards the item and its position to the base adapter's
 * item click listener with TAG_CLICK.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.ToolUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The data list, context and getRecItemClick come from the RecyclerAdapter base class.
 */
public class CartRecommendNewAdapter extends RecyclerAdapter<HomeRecommendItemData, CartRecommendNewAdapter.ViewHolder> {
    private int mScreenWidth;
    /**
     * Passed as the tag argument of onItemClick so the listener can tell which view was tapped.
     */
    public static final int TAG_CLICK = 0;
    public DisplayImageOptions options;
    public CartRecommendNewAdapter(Context context) {
        super(context);
        //获取屏幕宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.adapter_carttj_new, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomeRecommendItemData item = data.get(position);
        holder.name.setText(ChineseUtils.translate(item.getName()));
        String oldvalue = item.getOldPrice();
        String price = item.getPrice();
        // A null or non-numeric price makes Float.valueOf throw, and the catch leaves value at 0;
        // for example "129.00" gives 129.0 and "abc" gives 0.
        Float value = (float) 0.0;
        try {
            value = Float.valueOf(price);
        } catch (Exception e) {
        }
        String disco = null;
        // Coupon items take their discount text from getYzk and all other items take it from
        // getZk.
        if (item.getIsCoupon() == 1) {
            disco = item.getYzk();
        } else {
            disco = item.getZk();
        }
        // Without a discount the badge is removed from the layout, but the old price is only made
        // INVISIBLE, so it keeps its space.
        if (TextUtils.isEmpty(disco)) {
            holder.sale.setVisibility(View.GONE);
            holder.old_price.setVisibility(View.INVISIBLE);
            holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
        } else {
            holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
            holder.sale.setVisibility(View.VISIBLE);
            // The badge shows the discount text with a leading minus sign, so a discount of "30"
            // appears as "-30".
            holder.sale.setText("-" + disco);
            holder.old_price.setVisibility(View.VISIBLE);
            // The old price parsed here only chooses between the two formatting branches; a value
            // that fails to parse counts as 0.
            if (oldvalue != null && !"".equals(oldvalue)) {
                Float oldValue = Float.valueOf(0);
                try {
                    oldValue = Float.valueOf(oldvalue);
                } catch (Exception e) {
                }
                if (oldValue >= 1000) {
                    holder.old_price.setText("\u00A5" + ToolUtil.subZeroAndDot(oldvalue));
                } else {
                    holder.old_price.setText("\u00A5" + ToolUtil.subZeroAndDot(oldvalue));
                }
            } else {
                holder.old_price.setText("");
            }
            // 中划线
            holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }
        // Prices are compared as strings, so only exactly "0.00" triggers the status labels; for
        // example price "0.00" with status "1" shows the free label, while "0" with status "1"
        // falls through and shows "¥0".
        if (price != null && !"".equals(price)) {
            if ("3".equals(item.getStatus()) && "0.00".equals(price)) {
                holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.price.setText(ChineseUtils.toConvert("未公布", DataHelper.getInstance(context).getUserinfo().getLang()));
                holder.old_price.setVisibility(View.INVISIBLE);
                holder.tv_after_coupon.setVisibility(View.GONE);
            } else if ("1".equals(item.getStatus()) && "0.00".equals(price)) {
                holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.price.setText(ChineseUtils.toConvert("免费", DataHelper.getInstance(context).getUserinfo().getLang()));
                holder.old_price.setVisibility(View.INVISIBLE);
                holder.tv_after_coupon.setVisibility(View.GONE);
            } else {
                holder.price.setVisibility(View.VISIBLE);
                //Coupon优惠券
                if (item.getIsCoupon() == 1) {
                    holder.tv_after_coupon.setVisibility(View.VISIBLE);
                    holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
                    holder.price.setText("\u00A5" + item.getyPrice());

                    if (item.getOldPrice() != null && !"".equals(item.getOldPrice())) {
                        Float olddvalue = Float.valueOf(0);
                        try {
                            olddvalue = Float.valueOf(item.getOldPrice());
                        } catch (Exception e) {
                        }
                        if (olddvalue >= 1000) {
                            holder.old_price.setText("\u00A5" + ToolUtil.subZeroAndDot(item.getOldPrice()));
                        } else {
                            holder.old_price.setText("\u00A5" + ToolUtil.subZeroAndDot(item.getOldPrice()));
                        }
                    }
                    holder.old_price.setVisibility(View.VISIBLE);
                    // 中划线
                    holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    // Prices of 1000 or more go through ToolUtil.subZeroAndDot before display, and
                    // smaller prices are shown exactly as received; for example "59.00" becomes
                    // "¥59.00".
                    if (value >= 1000) {
                        holder.price.setText("\u00A5" + ToolUtil.subZeroAndDot(price));
                    } else {
                        holder.price.setText("\u00A5" + price);
                    }
                    holder.tv_after_coupon.setVisibility(View.GONE);
                }
            }
        } else {
            // With an empty price only statuses 3 and 1 write price text. Any other status clears
            // the price text.
            if ("3".equals(item.getStatus())) {
                holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.price.setText(ChineseUtils.toConvert("未公布", DataHelper.getInstance(context).getUserinfo().getLang()));
                holder.old_price.setVisibility(View.INVISIBLE);
                holder.tv_after_coupon.setVisibility(View.GONE);
            } else if ("1".equals(item.getStatus())) {
                holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.price.setText(ChineseUtils.toConvert("免费", DataHelper.getInstance(context).getUserinfo().getLang()));
                holder.old_price.setVisibility(View.INVISIBLE);
                holder.tv_after_coupon.setVisibility(View.GONE);
            } else {
                holder.price.setText("");
            }
        }

        // When getNewLowest is 0, the status chooses the tag: "1" gives the lowest-price tag, "2"
        // the newest tag, and any other status hides it. Values 1 and 2 give their own tags, and
        // any other value hides the tag.
        if (item.getNewLowest() == 0) {
            if ("1".equals(item.getStatus())) {//历史最低
                holder.tv_flag.setVisibility(View.VISIBLE);
                holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
                holder.tv_flag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("2".equals(item.getStatus())) {//最新
                holder.tv_flag.setVisibility(View.VISIBLE);
                holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_newest);
                holder.tv_flag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
            } else {
                holder.tv_flag.setVisibility(View.GONE);
            }
        } else if (1 == item.getNewLowest()) {//新史低
            holder.tv_flag.setVisibility(View.VISIBLE);
            holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
            holder.tv_flag.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if (2 == item.getNewLowest()) {//超史低
            holder.tv_flag.setVisibility(View.VISIBLE);
            holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
            holder.tv_flag.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            holder.tv_flag.setVisibility(View.GONE);
        }
        //预售
        if (item.getIsys() != null && "1".equals(item.getIsys())) {
            holder.tv_flag.setVisibility(View.VISIBLE);
            holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
            holder.tv_flag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
        }
        // Runs last and overrides the coupon-label visibility set in the price branches; for
        // example a coupon item with status "1" and price "0.00" has it hidden there and shown
        // again here.
        if (item.getIsCoupon() == 1) {
            holder.tv_after_coupon.setVisibility(View.VISIBLE);
        } else {
            holder.tv_after_coupon.setVisibility(View.GONE);
        }


        // setFlags replaces all of the paint's flags with these two, and this is applied on every
        // bind, even when the old price is hidden.
        holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The image address is the item's getImageUrl appended to a fixed base address, so
        // getImageUrl is expected to hold only the path part.
        Glide.with(context)
                .load("https://img.shop.example"+item.getImageUrl())
                .into(holder.img); // 用于加载图片

        // The position is read when the row is tapped, while the item is the one captured when the
        // row was bound.
        holder.line_rm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), item, TAG_CLICK, holder);
                }
            }
        });

    }
    /**
     * Looks each view up once per holder, so later binds reuse the cached references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_flag;
        public TextView name;
        public TextView price;
        public TextView old_price;
        public TextView sale;
        public CornerImageView img;
        private TextView sdprice;
        public LinearLayout line_rm2;
        private TextView tv_after_coupon;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_flag = itemView.findViewById(R.id.tv_flag);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            old_price = itemView.findViewById(R.id.tv_old_price);
            sale = (TextView) itemView.findViewById(R.id.tv_sale);
            img = itemView.findViewById(R.id.iv_image);
            sdprice = itemView.findViewById(R.id.sdprice);
            line_rm2 = itemView.findViewById(R.id.line_rm2);
            tv_after_coupon = itemView.findViewById(R.id.tv_after_coupon);
        }
    }
}
