/*
 * Binds package rows inflated from adapter_newtaocan_inner. The title passes through
 * ChineseUtils.translate, the subtitle and both prices are shown as stored, and the old price is
 * struck through. The picture is fetched by the shared ImageLoader using the options given at
 * construction. A tap on the row container is forwarded, tagged TAG_CLICK_LINE, to the callback
 * registered with setRecItemClick; with no callback the tap does nothing. Item holds the row
 * values and turns the price into a whole number once, when it is built.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class WebInnertaocanRecAdapter extends RecyclerAdapter<WebInnertaocanRecAdapter.Item, WebInnertaocanRecAdapter.ViewHolder> {

    private Context mycontext;
    private DisplayImageOptions options;

    /**
     * Tag values passed to the item callback so the receiver can tell which control was hit;
     * binding here only ever sends TAG_CLICK_LINE.
     */
    public static final int TAG_CLICK_DING = 0;
    public static final int TAG_CLICK_CAI = 1;
    public static final int TAG_CLICK_HF = 2;
    public static final int TAG_CLICK_LINE = 3;
    public static final int TAG_CLICK_RCVIEW = 4;

    public WebInnertaocanRecAdapter(Context context, DisplayImageOptions options) {
        super(context);
        this.mycontext = context;
        this.options = options;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params are applied while RecyclerView
        // stays the one that adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newtaocan_inner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data is the base adapter's list; the item and position are captured by the click
        // listener below, so a tap reports the values from this bind.
        final Item user = data.get(position);

        holder.tv_title.setText(ChineseUtils.translate(user.getTvtitle()));
        holder.tv_etitle.setText(user.getTvetitle());
        holder.line_taocan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, user, TAG_CLICK_LINE, holder);
                }
            }
        });
        holder.tv_price.setText(user.getTvprice());
        holder.tv_oldprice.setText(user.getTvoldprice());
        // setFlags replaces every paint flag rather than adding to them, so after this call only
        // strike-through and anti-aliasing are set; it runs again on each bind.
        holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线
        // The URL is the fixed host directly followed by tvimg with no separator added, so an
        // image path such as /a.png gives the host plus /a.png.
        ImageLoader.getInstance().displayImage("https://img.gamestore.example" + data.get(position).tvimg, holder.tv_img, options);
    }

    /**
     * Looks up the row's views once, when the row is created, so binding only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout line_taocan;
        ImageView tv_img;
        TextView tv_title;
        TextView tv_etitle;
        TextView tv_price;
        TextView tv_oldprice;
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);

            line_taocan = itemView.findViewById(R.id.line_taocan);
            tv_img = itemView.findViewById(R.id.iv_adapter_grid_pic);
            tv_title = itemView.findViewById(R.id.list_view_item_contentview);
            tv_etitle = itemView.findViewById(R.id.etitle);
            tv_price = itemView.findViewById(R.id.list_view_item_price);
            tv_oldprice = itemView.findViewById(R.id.old_price);
        }
    }

    public static class Item {
        private String tvtitle;
        private String tvetitle;
        private String tvprice;
        private String tvoldprice;
        private String tvnum;
        private String tvimg;

        public Item(String tvtitle,String tvetitle, String tvprice, String tvoldprice, String tvnum, String tvimg) {
            this.tvtitle = tvtitle;
            this.tvetitle = tvetitle;
            // The price text is parsed as a float and cast to int, which truncates toward zero:
            // "12.9" becomes "12" and "-1.5" becomes "-1". Text that is not a number throws
            // NumberFormatException and null throws NullPointerException, so the constructor fails
            // for such input.
            this.tvprice = ((int) Float.valueOf(tvprice).floatValue())+"";
            this.tvoldprice = tvoldprice;
            this.tvnum = tvnum;
            this.tvimg = tvimg;
        }

        public String getTvetitle() {
            return tvetitle;
        }

        public void setTvetitle(String tvetitle) {
            this.tvetitle = tvetitle;
        }

        public String getTvoldprice() {
            return tvoldprice;
        }

        public void setTvoldprice(String tvoldprice) {
            this.tvoldprice = tvoldprice;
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
