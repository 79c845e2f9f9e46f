/*
 * Fills swipe-style wishlist rows from a list of CollectData, one row per list element.
 * onBindViewHolder resets the recycled row's swipe offset and delete background, then fills the
 * title, prices, platform icon, cover, lowest-price label and date. Shown strings go through
 * ChineseUtils with the user's language, read from DataHelper on each bind. A tap on the row's
 * foreground resolves the item at tap time and passes it to the registered
 * OnWishlistActionListener. The adapter keeps the caller's list reference, so callers change that
 * list and then call refreshData.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.CollectData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * RecyclerView-based Wishlist adapter.
 */
public class WishlistRecyclerAdapter extends RecyclerView.Adapter<WishlistRecyclerAdapter.WishlistViewHolder> {

    /**
     * Used on every bind to reach DataHelper for the current user's language code.
     */
    private final Context context;
    private final ArrayList<CollectData> data;
    /**
     * One option set is shared by both the cover and platform-icon loads.
     */
    private final DisplayImageOptions imageOptions;

    private OnWishlistActionListener actionListener;

    /**
     * Clicks are the only callback; nothing here reports swipe or delete actions.
     */
    public interface OnWishlistActionListener {
        void onItemClick(CollectData item);
    }

    public WishlistRecyclerAdapter(Context context, ArrayList<CollectData> data, DisplayImageOptions imageOptions) {
        this.context = context;
        this.data = data;
        this.imageOptions = imageOptions;
    }

    public void setOnWishlistActionListener(OnWishlistActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Redraws every row from the same list reference; a changed item count only shows after this
     * call.
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null list or an out-of-range index, so binding and click handling can
     * skip stale positions without throwing.
     */
    public CollectData getItem(int position) {
        if (data == null || position < 0 || position >= data.size()) return null;
        return data.get(position);
    }

    @Override
    public WishlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collect_swipe, parent, false);
        return new WishlistViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WishlistViewHolder holder, int position) {
        CollectData model = getItem(position);
        if (model == null) return;

        // The language is looked up for each bound row, so a changed setting shows on the next
        // bind without recreating the adapter.
        String lang = DataHelper.getInstance(context).getUserinfo().getLang();

        // Reset row position
        holder.foreground.setTranslationX(0);
        // Hide delete background initially
        holder.deleteBg.setVisibility(View.GONE);

        // Title
        holder.title.setText(ChineseUtils.toConvert(model.getName(), lang));
        // The typeface is set on every bind, so the title and price are bold no matter how the
        // layout defines them.
        holder.title.setTypeface(Typeface.DEFAULT_BOLD);
        holder.price.setTypeface(Typeface.DEFAULT_BOLD);

        // Old price
        if (!TextUtils.isEmpty(model.getOldprice())) {
            // Example: an old price of "99.00" shows as "¥99.00" with strike-through.
            holder.tv_oldPrice.setText("\u00A5" + model.getOldprice());
            // OR-ing the flag keeps the view's other paint flags, and the flag is never cleared.
            // Rows without an old price hide the view instead.
            holder.tv_oldPrice.setPaintFlags(holder.tv_oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_oldPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tv_oldPrice.setVisibility(View.GONE);
        }

        // Platform icon
        if (!TextUtils.isEmpty(model.getPlatimg())) {
            holder.ll_plat.setVisibility(View.VISIBLE);
            // The platform row is visible only when an icon URL exists, so a recycled row never
            // keeps another game's icon.
            ImageLoader.getInstance().displayImage(model.getPlatimg(), holder.iv_plat, imageOptions);
        } else {
            holder.ll_plat.setVisibility(View.GONE);
        }

        // Price
        boolean iscoupon = Integer.valueOf(1).equals(model.getIscoupon());
        // A coupon item (iscoupon equal to 1; a null value counts as not a coupon) shows its
        // post-coupon price. Otherwise the plain price is shown. Example: iscoupon 1 with newprice
        // "88.00" displays "88.00".
        String price = iscoupon ? model.getNewprice() : model.getPrice();
        if (price == null || "".equals(price)) {
            // With no price and state "3", the price shows the converted text 价格未公布, and the old
            // price, coupon tag and currency symbol are all hidden.
            if ("3".equals(model.getState())) {
                holder.price.setText(ChineseUtils.toConvert("价格未公布", lang));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else if ("0.00".equals(price)) {
                holder.price.setText(ChineseUtils.toConvert("免费", lang));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else {
                // With no price in any other state, the price text is blank, while the old-price
                // view keeps whatever the old-price block above set.
                holder.price.setText("");
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            }
        } else {
            // A price of "0.00" with state "3" also shows 价格未公布.
            if ("3".equals(model.getState()) && "0.00".equals(price)) {
                holder.price.setText(ChineseUtils.toConvert("价格未公布", lang));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else if ("0.00".equals(price) && "1".equals(model.getState())) {
                holder.price.setText(ChineseUtils.toConvert("免费", lang));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else {
                // Example: price "88.00" from a coupon shows the symbol and the after-coupon tag;
                // a non-coupon "88.00" shows the symbol only.
                holder.price.setText(price);
                holder.tv_priceSymbol.setVisibility(View.VISIBLE);
                holder.tv_afterTicket.setVisibility(iscoupon ? View.VISIBLE : View.GONE);
            }
        }

        // Cover image
        ImageLoader.getInstance().displayImage(model.getImg(), holder.cover, imageOptions);

        // Label
        bindLabel(holder, model, lang);

        // Date
        if (model.getDate() != null && !model.getDate().isEmpty()) {
            // The date goes through ChineseUtils.translate without the language argument.
            holder.tv_date.setText(ChineseUtils.translate(model.getDate()));
            holder.tv_date.setVisibility(View.VISIBLE);
        } else {
            holder.tv_date.setVisibility(View.GONE);
        }

        // Removes any touch listener left on this recycled view before the click listener is
        // attached.
        holder.foreground.setOnTouchListener(null);
        holder.foreground.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so inserts or
            // removals since binding still resolve to the right item. NO_POSITION means the row is
            // being removed.
            int layoutPosition = holder.getBindingAdapterPosition();
            if (layoutPosition == RecyclerView.NO_POSITION) return;

            if (actionListener != null) {
                CollectData item = getItem(layoutPosition);
                if (item != null) {
                    actionListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of an exception.
        return data == null ? 0 : data.size();
    }

    /**
     * Maps getLowest() 1, 2 or 3 to a label and background drawable. Null, 0 and any other value
     * leave the label empty, which hides the container.
     */
    private void bindLabel(WishlistViewHolder holder, CollectData model, String lang) {
        String labelStr = "";
        Integer lowest = model.getLowest();

        if (Integer.valueOf(1).equals(lowest)) {
            labelStr = "史低";
        } else if (Integer.valueOf(2).equals(lowest)) {
            labelStr = "新史低";
        } else if (Integer.valueOf(3).equals(lowest)) {
            labelStr = "超史低";
        } else if (Integer.valueOf(0).equals(lowest)) {
            labelStr = "";
        }

        // Hiding and returning early means a recycled row never keeps a previous item's label.
        if (TextUtils.isEmpty(labelStr)) {
            holder.labelContainer.setVisibility(View.GONE);
            return;
        }
        holder.labelContainer.setVisibility(View.VISIBLE);
        holder.label.setText(ChineseUtils.toConvert(labelStr, lang));
        // The switch uses the unconverted label, so the drawable choice does not depend on the
        // user's language.
        switch (labelStr) {
            case "超史低":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_super_lowest);
                break;
            case "新史低":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_new_lowest);
                break;
            case "史低":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_lowest);
                break;
            case "最新":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_latest);
                break;
            default:
                holder.labelContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Finds each child view once per inflated row, so binding does no repeated findViewById
     * lookups.
     */
    static class WishlistViewHolder extends RecyclerView.ViewHolder {
        View foreground;
        View deleteBg;
        LinearLayout labelContainer;
        ImageView cover;
        TextView title;
        TextView price;
        TextView tv_oldPrice;
        TextView tv_afterTicket;
        TextView label;
        ConstraintLayout ll_plat;
        ImageView iv_plat;
        TextView tv_priceSymbol;
        TextView tv_date;

        WishlistViewHolder(View itemView) {
            super(itemView);
            // The foreground and delete-background views make up the swipe layout, and
            // onBindViewHolder resets both on every bind.
            foreground = itemView.findViewById(R.id.layout_foreground);
            deleteBg = itemView.findViewById(R.id.layout_delete_bg);
            labelContainer = itemView.findViewById(R.id.ll_label);
            cover = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
            tv_afterTicket = itemView.findViewById(R.id.tv_afterTicket);
            price = itemView.findViewById(R.id.tv_price);
            tv_oldPrice = itemView.findViewById(R.id.tv_oldPrice);
            label = itemView.findViewById(R.id.tv_label);
            ll_plat = itemView.findViewById(R.id.ll_plat);
            iv_plat = itemView.findViewById(R.id.iv_plat);
            tv_priceSymbol = itemView.findViewById(R.id.tv_price_symbol);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
