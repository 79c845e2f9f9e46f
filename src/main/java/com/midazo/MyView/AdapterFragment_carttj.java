/*
 * Binds a list of Item records into product cards. Each card shows a name, a price, a
 * struck-through old price, an optional sale note, an optional lowest-price marker and an image
 * sized from the screen width. The width is read once in the constructor, and every bind sizes the
 * image and the line container from it. Items come from the inherited data list. A tap on the
 * line_rm2 container goes to the inherited item-click callback with the bound position, the item
 * and tag 0.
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
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AdapterFragment_carttj extends RecyclerAdapter<AdapterFragment_carttj.Item,AdapterFragment_carttj.ViewHolder> {


    /**
     * Width of the default display in pixels. It is set in the constructor and never updated
     * afterwards in this class, so every bind sizes views from this one value.
     */
    private int mScreenWitdh;
    public AdapterFragment_carttj(Context _context) {
        super(_context);
        final WindowManager wm = (WindowManager) _context
                .getSystemService(Context.WINDOW_SERVICE);

        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mScreenWitdh = metrics.widthPixels;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView name;
        public TextView price;
        public TextView old_price;
        public TextView sale;
        public NiceImageView img;
        private TextView sdprice;
        public LinearLayout line_rm2;
        public LinearLayout line_line2;
        public ViewHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.name);
            price=(TextView) itemView.findViewById(R.id.price);
            old_price=(TextView) itemView.findViewById(R.id.old_price);
            sale=(TextView) itemView.findViewById(R.id.sale);
            img=(NiceImageView) itemView.findViewById(R.id.img);
            sdprice=(TextView) itemView.findViewById(R.id.sdprice);
            line_rm2=(LinearLayout) itemView.findViewById(R.id.line_rm2);
            line_line2=(LinearLayout)itemView.findViewById(R.id.line);
        }

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rView=LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carttj,parent,false);
            return new ViewHolder(rView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Prices are strings, so the checks below are exact text matches. Only "0.00" gets the
        // placeholder text, while "0" or "0.0" would be shown as "¥0" or "¥0.0".
        final Item item =data.get(position);
        holder.name.setText(item.name);
        if(item.price.equals("0.00")){
            holder.price.setText("价格未公布");
        }
        else   holder.price.setText("\u00a5"+item.price);

        if(true){
            holder.old_price.setVisibility(View.VISIBLE);
            boolean samePrice = TextUtils.equals(item.price, item.oldprice);
            if( samePrice){
                holder.old_price.setVisibility(View.INVISIBLE);
            }
            holder.old_price.setText("\u00a5"+item.oldprice);
        }if(item.info.equals("")){
            holder.sale.setVisibility(View.GONE);
        } else {
            holder.sale.setVisibility(View.VISIBLE);
            holder.sale.setText("\u2014"+item.info);
        }
        // This later check sets the old price's final visibility. It is GONE when price and
        // oldprice are equal strings, so the struck price takes no space, and VISIBLE otherwise.
        if(item.price.equals(item.oldprice)){
            holder.old_price.setVisibility(View.GONE);
        } else  holder.old_price.setVisibility(View.VISIBLE);
        // The sdprice view appears only when lowest is neither empty nor "0"; its text is not set
        // here.
        if(item.lowest.equals("")||item.lowest.equals("0")){
            holder.sdprice.setVisibility(View.GONE);
        } else    holder.sdprice.setVisibility(View.VISIBLE);
        // setFlags replaces the paint's whole flag set, so strike-through and anti-aliasing are
        // applied together on every bind.
        holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
        // On a 1080 px screen, integer math gives a width of 1080*166/355 = 505 and a height of
        // 505*78/164 = 240. Multiplying before dividing keeps each step's rounding loss under one
        // pixel.
        layoutParams.width = mScreenWitdh *166/355;
        layoutParams.height = layoutParams.width*78/164;
        holder.img.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = holder.line_line2.getLayoutParams();
        // From the same base width, 1080*163/355 = 495 px on a 1080 px screen, so the line
        // container is a little narrower than the image.
        layoutParams2.width = mScreenWitdh *163/355;
        holder.line_line2.setLayoutParams(layoutParams2);
        Glide.with(context).load("https://img.store.example"+item.img).into(holder.img);
        // The listener captures the bind-time position and item. getRecItemClick() must return a
        // listener by the time of the tap, because its result is used without a null check. The
        // literal 0 passed as the tag equals TAG_CLICK.
        holder.line_rm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecItemClick().onItemClick(position,item,0,holder);
            }
        });
    }
    public static final int TAG_CLICK = 0x00;

    public DisplayImageOptions options;

    /**
     * Holds the strings shown by one card. The constructor assigns every field, and
     * onBindViewHolder calls equals on price, info and lowest, so those must not be null.
     */
    public static class Item{
        public Item(String name, String price,String oldprice, String img, String info, String lowest) {
            this.name = name;
            this.price = price;
            this.oldprice = oldprice;
            this.img = img;
            this.info = info;
            this.lowest = lowest;
        }

        public String img;
        public String price;
        public String name;
        public String oldprice="";
        public String lowest="0";
        public String info="";
    }



}
