/*
 * Binds recommended-game items into cart list rows, filling in the name, price, struck-through
 * original price, discount label, a status badge and a cover image, and forwards row clicks to the
 * adapter's item-click listener. Visible text passes through ChineseUtils, with badge labels
 * converted for the language in the current user's info from DataHelper. addData appends items and
 * notifies only the inserted range.
 */
package com.midazo.MyView;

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
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class CartRecommendAdapter extends RecyclerAdapter<HomeRecommendItemData, CartRecommendAdapter.ViewHolder> {

    private int mScreenWidth;

    public DisplayImageOptions options;

    public CartRecommendAdapter(Context context) {
        super(context);
        // Screen width in pixels is read once at construction from the default display.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carttj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeRecommendItemData item = data.get(position);
        holder.name.setText(ChineseUtils.translate(item.getName()));
        // getPrice must be non-null, since equals is called on it; a price of exactly "0.00" shows
        // a translated not-announced label instead of an amount.
        if (item.getPrice().equals("0.00")) {
            holder.price.setText(ChineseUtils.translate("未公布"));
        } else {
            holder.price.setText(String.format("¥%s", item.getPrice()));
        }
        holder.old_price.setVisibility(View.VISIBLE);
        if(TextUtils.equals(item.getPrice(),item.getOldPrice())){
            holder.old_price.setVisibility(View.INVISIBLE);
        }
        // A null or empty original price clears the text, so a recycled row never keeps the
        // previous item's value.
        if (item.getOldPrice() != null && !"".equals(item.getOldPrice())) {
            holder.old_price.setText(String.format("¥%s", item.getOldPrice()));
        } else {
            holder.old_price.setText("");
        }
        // getZk must be non-null; an empty value removes the discount label from the layout,
        // otherwise a value X is shown as "-X".
        if (item.getZk().equals("")) {
            holder.sale.setVisibility(View.GONE);
        } else {
            holder.sale.setVisibility(View.VISIBLE);
            holder.sale.setText(String.format("-%s", item.getZk()));
        }
        // Final visibility for the original price: when both prices are equal (for example "59.00"
        // and "59.00") it is INVISIBLE, which hides it but keeps its space so the row layout does
        // not shift.
        if(TextUtils.equals(item.getPrice(),item.getOldPrice())){
            holder.old_price.setVisibility(View.INVISIBLE);
        }else{
            holder.old_price.setVisibility(View.VISIBLE);
        }
        // The badge is hidden when lowest is empty or "0", but the status or presale checks below
        // may show it again.
        if (TextUtils.isEmpty(item.getLowest()) || item.getLowest().equals("0")) {
            holder.sdprice.setVisibility(View.GONE);
        }
        // A non-empty status other than "0" picks the badge: codes "1" to "5" each set their own
        // background and label, and any other code hides it; a missing or "0" status falls back to
        // the lowest and presale fields.
        if (item.getStatus()!=null && !"".equals(item.getStatus())&&!"0".equals(item.getStatus())){
            if ("1".equals(item.getStatus())){
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_lowest);
                holder.sdprice.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            }else if ("2".equals(item.getStatus())){
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_newest);
                holder.sdprice.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
            }else if ("3".equals(item.getStatus())){
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
                holder.sdprice.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
            }else if ("4".equals(item.getStatus())){
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
                holder.sdprice.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
            }else if ("5".equals(item.getStatus())){
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
                holder.sdprice.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
            }else {
                holder.sdprice.setVisibility(View.GONE);
            }
        }else {
            // In the fallback, a non-zero lowest value shows the history-low label on the
            // carttj_textview background.
            if (!TextUtils.isEmpty(item.getLowest()) && !item.getLowest().equals("0")) {
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
                holder.sdprice.setBackground(context.getDrawable(R.drawable.carttj_textview));
            } else {
                holder.sdprice.setVisibility(View.GONE);
            }
            // The presale flag "1" overrides the history-low badge, because it runs last and
            // replaces both text and background.
            if (item.getIsys() != null && item.getIsys().equals("1")) {
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
                holder.sdprice.setBackground(context.getDrawable(R.drawable.carttj_ys_textview));
            }
        }
        // setFlags replaces all paint flags with anti-aliasing plus strike-through, and it is
        // reapplied on every bind.
        holder.old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The image URL is the item's relative path appended to a fixed host prefix.
        Glide.with(context).load("https://img.shop.example" + item.getImageUrl()).into(holder.img);

        // The position is read at click time, so it stays correct if rows moved after binding,
        // while the item is the one captured at bind time; a click listener must already be
        // registered.
        holder.line_rm2.setOnClickListener(v -> getRecItemClick().onItemClick(holder.getAdapterPosition(), item, TAG_CLICK, holder));
    }
    /**
     * Tag passed to the listener to mark a click on the whole row.
     */
    public static final int TAG_CLICK = 0;

    @Override
    public void addData(List<HomeRecommendItemData> data) {
        // The old size is the start of the inserted range: with 10 rows and 5 new items, positions
        // 10 to 14 are notified. A null or empty list adds nothing and sends no notification.
        int old = this.data.size();
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyItemRangeInserted(old, data.size());
        }
    }

    /**
     * Caches the row's child views; line_line2 is bound to R.id.line, and sdprice stays reachable
     * from the enclosing adapter despite being private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView price;
        public TextView old_price;
        public TextView sale;
        public CornerImageView img;
        private TextView sdprice;
        public LinearLayout line_rm2;
        public LinearLayout line_line2;

        public ViewHolder(View view) {
            super(view);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            old_price = itemView.findViewById(R.id.old_price);
            sale = itemView.findViewById(R.id.sale);
            img = itemView.findViewById(R.id.img);
            sdprice = itemView.findViewById(R.id.sdprice);
            line_rm2 = itemView.findViewById(R.id.line_rm2);
            line_line2 = itemView.findViewById(R.id.line);
        }
    }
}
