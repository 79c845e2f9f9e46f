/*
 * Binds game rows for a recommendation list using the adapter_carttj layout: each Item's
 * translated name, a price with a "¥" prefix, a struck-through old price, discount text, a status
 * badge and an image. onCreateViewHolder inflates the row, the ViewHolder caches its views, and
 * onBindViewHolder fills them from the item at the given position. The badge follows status first
 * and falls back to lowest when status is null, empty or "0". Taps on the row's line_rm2 container
 * go to the listener from getRecItemClick with TAG_CLICK.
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
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AdapterFragment_rm2 extends RecyclerAdapter<AdapterFragment_rm2.Item,
        AdapterFragment_rm2.ViewHolder> {

    public static final int TAG_CLICK = 0;
    public DisplayImageOptions options;

    /**
     * Display width in pixels; it stays 0 when the constructor receives a null context.
     */
    private int mScreenWitdh;

    public AdapterFragment_rm2(Context context) {
        super(context);

        // Only the screen-width lookup is guarded; the superclass receives the context either way.
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            mScreenWitdh = metrics.widthPixels;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_carttj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Item item = data.get(position);
        // The name goes through ChineseUtils.translate, while the badges below use toConvert with
        // the user's language.
        holder.name.setText(ChineseUtils.translate(item.name));

        // item.price must be non-null here; exactly "0.00" shows the translated "未公布" label
        // instead of an amount.
        if (item.price.equals("0.00")) {
            holder.price.setText(ChineseUtils.translate("未公布"));
        } else {
            holder.price.setText("¥" + item.price);
        }

        holder.old_price.setVisibility(View.VISIBLE);
        if (TextUtils.equals(item.price, item.oldprice)) {
            holder.old_price.setVisibility(View.INVISIBLE);
        }
        // The text is written even when the view is hidden, so it is already correct if a later
        // bind makes the view visible.
        holder.old_price.setText("¥" + item.oldprice);
        // Only an exact empty string hides the discount. Any other value gets a leading "-" and no
        // "%" is added, so "20%" becomes "-20%".
        if ("".equals(item.zk)) {
            holder.sale.setVisibility(View.GONE);
        } else {
            holder.sale.setVisibility(View.VISIBLE);
            holder.sale.setText("-" + item.zk);
        }

        // Final old-price visibility, based on exact string equality: "59.00" against "59.00"
        // hides the old price, while "59" against "59.00" keeps it visible.
        if (item.price.equals(item.oldprice)) {
            holder.old_price.setVisibility(View.INVISIBLE);
        } else {
            holder.old_price.setVisibility(View.VISIBLE);
        }

        // A status of "1" to "5" selects a badge, and any other non-empty value except "0" hides
        // it. isys is not read in this method.
        if (item.status != null && !"".equals(item.status) && !"0".equals(item.status)) {
            if ("1".equals(item.status)) { //史低
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_lowest);
                holder.sdprice.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("2".equals(item.status)) {
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_newest);
                holder.sdprice.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("3".equals(item.status)) {
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
                holder.sdprice.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("4".equals(item.status)) {
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
                holder.sdprice.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if ("5".equals(item.status)) {
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
                holder.sdprice.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else {
                holder.sdprice.setVisibility(View.GONE);
            }
        } else {
            // lowest must not be null. A non-empty lowest other than "0" shows the lowest-price
            // badge.
            if (item.lowest.equals("") || item.lowest.equals("0")) {
                holder.sdprice.setVisibility(View.GONE);
            } else {
                holder.sdprice.setVisibility(View.VISIBLE);
                holder.sdprice.setBackgroundResource(R.drawable.bg_tao_game_lowest);
                holder.sdprice.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            }
        }

        // setFlags replaces all paint flags with strike-through and anti-aliasing.
        holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // img is always treated as a path and prefixed with the image host. No cache options are
        // set here, so Glide's defaults apply.
        Glide.with(context).load("https://img.midazo.com" + item.img)
                .into(holder.img);

        // Only the line_rm2 container is clickable, and it reports the bind-time position. A
        // listener must be available from getRecItemClick before any row is tapped.
        holder.line_rm2.setOnClickListener(v -> getRecItemClick().onItemClick(position, item, TAG_CLICK, holder));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView price;
        public TextView old_price;
        public TextView sale;
        public CornerImageView img;
        private TextView sdprice;
        public LinearLayout line_rm2;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) itemView.findViewById(R.id.name);
            price = (TextView) itemView.findViewById(R.id.price);
            old_price = (TextView) itemView.findViewById(R.id.old_price);
            sale = (TextView) itemView.findViewById(R.id.sale);
            img = (CornerImageView) itemView.findViewById(R.id.img);
            sdprice = (TextView) itemView.findViewById(R.id.sdprice);
            line_rm2 = (LinearLayout) itemView.findViewById(R.id.line_rm2);
        }
    }

    /**
     * Every field is a string, including lowest and status, which the bind step compares as text.
     */
    public static class Item {
        public String name;
        public String price;
        public String oldprice;
        public String img;
        public String zk;
        public String lowest;
        public String status;
        public String isys;

        public Item(String name, String price, String oldprice, String img, String zk, String lowest, String status,String isys) {
            this.name = name;
            this.price = price;
            this.oldprice = oldprice;
            this.img = img;
            this.zk = zk;
            this.lowest = lowest;
            this.status = status;
            this.isys = isys;
        }
    }
}
