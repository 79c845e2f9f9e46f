/*
 * A list adapter built on the xrecyclerview RecyclerAdapter base, which supplies the data list and
 * the item-click callback. Each row shows a title, a whole-number price and an image loaded by
 * Universal Image Loader with the options given to the constructor. Taps on the row container are
 * passed to the callback with the position, the item, TAG_CLICK_LINE and the holder. Item
 * truncates its price once, when it is built.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class WebInnercommentRecAdapter extends RecyclerAdapter<WebInnercommentRecAdapter.Item, WebInnercommentRecAdapter.ViewHolder> {
    /**
     * Codes that tell the click callback which part of a row was tapped. This adapter's binding
     * sends only TAG_CLICK_LINE.
     */
    public static final int TAG_CLICK_DING = 0;
    public static final int TAG_CLICK_CAI = 1;
    public static final int TAG_CLICK_HF = 2;
    public static final int TAG_CLICK_LINE = 3;
    public static final int TAG_CLICK_RCVIEW = 4;


    private Context mycontext;
    private DisplayImageOptions  options;

    public WebInnercommentRecAdapter(Context mycontext,DisplayImageOptions  options) {
        super(mycontext);
        this.mycontext = mycontext;
        this.options = options;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_taocan_inner, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // data is the list held by the RecyclerAdapter base class.
        final Item item = data.get(position);
        holder.tv_title.setText(item.getTvtitle());
        holder.line_taocan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is looked up when the tap happens, so a listener registered after
                // binding is still reached, and a missing one is skipped.
                if(getRecItemClick() != null)
                {
                    getRecItemClick().onItemClick(position,item, TAG_CLICK_LINE, holder);
                }
            }
        });

        holder.tv_price.setText(item.getTvprice());
        // The image path is appended to a fixed host prefix, and the constructor's
        // DisplayImageOptions control loading and display.
        ImageLoader.getInstance().displayImage("https://img.shop.example" + data.get(position).tvimg ,holder.tv_img, options);
    }

    /**
     * Holds the row container, image, title and price views found in the inflated row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_price,tv_num;
        ImageView tv_img;
        LinearLayout line_taocan;
        public ViewHolder(View itemView) {
            super(itemView);
            line_taocan = (LinearLayout) itemView.findViewById(R.id.line_taocan);
            tv_img = (ImageView) itemView.findViewById(R.id.iv_adapter_grid_pic);
            tv_title = (TextView) itemView.findViewById(R.id.list_view_item_contentview);
            tv_price = (TextView) itemView.findViewById(R.id.list_view_item_price);
        }
    }

    public static class Item {
        private String tvtitle;
        private String tvprice;
        private String tvimg;
        private String tvnum;

        /**
         * Arguments are ordered title, price, count, image. The price is parsed as a float and
         * cast to int, which truncates toward zero: "12.99" becomes "12" and "-3.7" becomes "-3".
         * Values past the int range clamp to 2147483647, and non-numeric text makes Float.valueOf
         * throw NumberFormatException, so no Item is built.
         */
        public Item(String tvtitle, String tvprice,String tvnum, String tvimg) {
            this.tvtitle = tvtitle;
            this.tvprice =""+ (int)Float.valueOf(tvprice).floatValue();
            this.tvnum=tvnum;
            this.tvimg=tvimg;
        }

        public String getTvtitle() {
            return tvtitle;
        }

        public void setTvtitle(String tvtitle) {
            this.tvtitle = tvtitle;
        }

        public String getTvprice() {
            return tvprice;
        }

        public void setTvprice(String tvprice) {
            this.tvprice = tvprice;
        }

        public String getTvimg() {
            return tvimg;
        }

        public void setTvimg(String tvimg) {
            this.tvimg = tvimg;
        }

    }
}
