/*
 * Feeds a RecyclerView grid of products. Each cell shows an image, a name and a price area whose
 * form depends on coupon status, the price strings and the product state. Data comes from the
 * constructor or from updateData, which copies the list and turns null into an empty one;
 * getItemCount also treats a null list as empty. onBindViewHolder picks the coupon or regular
 * price and then one of four displays: not announced, free, or the price with a currency symbol,
 * with or without the coupon tag. A tap on a cell goes to the OnItemClickListener, if one is set,
 * with the bound product and position.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class Adapter_GridView_Home_Fragment extends RecyclerView.Adapter<Adapter_GridView_Home_Fragment.HolderView> {
    private final Context context;
    private final Handler handler;
    private final DisplayImageOptions options;
    private ArrayList<Product> data = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called, so taps before that do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Product game, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public Adapter_GridView_Home_Fragment(Context context, Handler handler, ArrayList<Product> data, DisplayImageOptions options) {
        this.context = context;
        this.handler = handler;
        // Keeps the caller's list itself, unlike updateData, which copies it.
        this.data = data;
        this.options = options;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the cell the grid's layout params
        // and leaves the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_taogamelist, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, final int position) {

            final Product product = this.data.get(position);

            // The image URL is used exactly as getImage returns it, with no host added. The same
            // drawable serves as the placeholder while loading and as the image on failure.
            Glide.with(context)
                    .load(product.getImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.error_172)
                            .error(R.drawable.error_172))
                    .into(holder.iv_productImg);

                // Both branches set the visibility because a recycled holder may still show the
                // old price of the product it held before.
                if (!TextUtils.isEmpty(product.getOld_price())) {
                    holder.tv_oldPrice.setText("¥" + product.getOld_price());
                    holder.tv_oldPrice.setPaintFlags(holder.tv_oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_oldPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_oldPrice.setVisibility(View.GONE);
                }

                boolean isCoupon = product.getIsCoupon() == 1; // isCoupon为true时使用优惠价格，否则使用原价
                String price = isCoupon ? product.getNewprice() : product.getPrice();
                // An empty or null chosen price means "价格未公布" when the state is "3" and "免费" for
                // any other state. Both cases hide the old price, the coupon tag and the symbol.
                if (price == null || "".equals(price)) {
                    if ("3".equals(product.getState())) {
                        holder.tv_productPrice.setText(ChineseUtils.toConvert("价格未公布", DataHelper.getInstance(context).getUserinfo().getLang()));
                        holder.tv_oldPrice.setVisibility(View.GONE);
                        holder.tv_afterTicket.setVisibility(View.GONE);
                        holder.tv_priceSymbol.setVisibility(View.GONE);
                    } else {
                        holder.tv_productPrice.setText(ChineseUtils.toConvert("免费", DataHelper.getInstance(context).getUserinfo().getLang()));
                        holder.tv_oldPrice.setVisibility(View.GONE);
                        holder.tv_afterTicket.setVisibility(View.GONE);
                        holder.tv_priceSymbol.setVisibility(View.GONE);
                    }
                } else {
                    // These checks read the regular price, not the chosen one. So a coupon product
                    // with price "0.00" and state "3" shows not announced even when its coupon
                    // price is set. A price of "0.00" with a state other than "1" or "3", such as
                    // "2", falls through and shows "0.00" with the symbol.
                    if ("0.00".equals(product.getPrice()) && "3".equals(product.getState())) {
                        holder.tv_productPrice.setText(ChineseUtils.toConvert("价格未公布", DataHelper.getInstance(context).getUserinfo().getLang()));
                        holder.tv_oldPrice.setVisibility(View.GONE);
                        holder.tv_afterTicket.setVisibility(View.GONE);
                        holder.tv_priceSymbol.setVisibility(View.GONE);
                    }
                    else if ("0.00".equals(product.getPrice()) && "1".equals(product.getState())) {
                        holder.tv_productPrice.setText(ChineseUtils.toConvert("免费", DataHelper.getInstance(context).getUserinfo().getLang()));
                        holder.tv_oldPrice.setVisibility(View.GONE);
                        holder.tv_afterTicket.setVisibility(View.GONE);
                        holder.tv_priceSymbol.setVisibility(View.GONE);
                    } else {
                        // The text is the price chosen above, the coupon price for a coupon
                        // product, which the discount tag then marks.
                        holder.tv_productPrice.setText(price);
                        // This is the only branch that leaves the old price as set above; the
                        // other three displays hide it.
                        holder.tv_priceSymbol.setVisibility(View.VISIBLE);
                        if (isCoupon) {
                            holder.tv_afterTicket.setVisibility(View.VISIBLE); // 显示折扣标签
                        } else {
                            holder.tv_afterTicket.setVisibility(View.GONE); // 不显示折扣标签，因为没有优惠
                        }
                    }
                }

            holder.tv_productName.setText(ChineseUtils.toConvert(product.getName(), DataHelper.getInstance(context).getUserinfo().getLang()));

            // The listener field is read at tap time, so a listener set after binding still gets
            // the tap; the product and position passed are the ones captured when this cell was
            // bound.
            holder.itemView.setOnClickListener(v -> {
                        // 在这里处理点击事件
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, product, position);
                        }
                    }
            );
        }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Copies newData, so later changes to the caller's list do not reach the adapter until the
     * next call; null gives an empty grid.
     */
    public void updateData(ArrayList<Product> newData) {
        if (newData == null) {
            data = new ArrayList<>();
        } else {
            data = new ArrayList<>(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up each cell view once when the holder is created, so binding only sets values.
     */
    static class HolderView extends RecyclerView.ViewHolder {
        ImageView iv_productImg;
        TextView tv_productName;
        TextView tv_productPrice;
        TextView tv_oldPrice;
        TextView tv_afterTicket;
        TextView tv_priceSymbol;
        TextView tv_date;

        public HolderView(View v) {
            super(v);
            iv_productImg = (ImageView) v.findViewById(R.id.civ_img);
            tv_productName = (TextView) v.findViewById(R.id.tv_gameName);
            tv_productPrice = (TextView) v.findViewById(R.id.tv_price);
            tv_afterTicket = (TextView) v.findViewById(R.id.tv_afterTicket);
            tv_oldPrice = (TextView) v.findViewById(R.id.tv_oldPrice);
            tv_priceSymbol = (TextView) v.findViewById(R.id.tv_priceSymbol);
            tv_date = (TextView) v.findViewById(R.id.tv_date);
        }
    }
}
