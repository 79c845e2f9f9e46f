/*
 * Backs a grid of search results. Each cell gets a picture loaded by Universal Image Loader from a
 * fixed host plus the item's img path, a converted name, comma-separated tags in a MyFlowLayout, a
 * price split into whole and fractional parts, and a struck-through old price. changeproduct swaps
 * in a new list and redraws. Special price strings change the cell: "0.00" shows "未公布" with the
 * symbol and fraction hidden, and an old price equal to the price is hidden. Tapping the tag area
 * opens the detail screen for that item's id through GameDetailJumpHelper.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataStruct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.search.MyFlowLayout;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_GridView_search extends BaseAdapter {

    private final Context context;
    private Handler handler;
    private boolean bShowDelImage = false;
    private Handler myHandler = null;

    private DisplayImageOptions options;
    /**
     * Must be non-null, since getCount calls size on it without a check.
     */
    private ArrayList<DataStruct> data;

    public void changeproduct(ArrayList<DataStruct> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public Adapter_GridView_search(Context context, Handler handler, ArrayList<DataStruct> data,  DisplayImageOptions options) {
        this.options = options;
        this.context = context;
        this.handler = handler;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so a row's item is reached
     * only through data and the position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_grid_home_fragment, null);
            holderView.iv_pic = (ImageView) convertView.findViewById(R.id.iv_adapter_grid_pic);

            holderView.titleView = (TextView) convertView.findViewById(R.id.list_view_item_contentview);
            holderView.myview = (MyFlowLayout) convertView.findViewById(R.id.myview);
            holderView.priceView = (TextView) convertView.findViewById(R.id.list_view_item_price);
            // floatView and floatPriceView are both bound to R.id.floatprice, so they hold the
            // same view: its text is set through floatView and its visibility through
            // floatPriceView.
            holderView.floatView = (TextView) convertView.findViewById(R.id.floatprice);
            holderView.oldpriceView = (TextView) convertView.findViewById(R.id.list_view_item_oldprice);
            holderView.floatPriceView = (TextView) convertView.findViewById(R.id.floatprice);
            holderView.priceHeadView = (TextView) convertView.findViewById(R.id.price_head);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage("https://img.store.example" + (data.get(position).img)
                , holderView.iv_pic, options);
        holderView.titleView.setText(ChineseUtils.toConvert(data.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));
        holderView.priceView.setText(ChineseUtils.toConvert("价格  ¥" + data.get(position).price, DataHelper.getInstance(context).getUserinfo().getLang()));

        ImageLoader.getInstance().displayImage("https://img.store.example" + (data.get(position).img)
                , holderView.iv_pic, options);
        holderView.titleView.setText(ChineseUtils.toConvert(data.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));


        // A recycled cell still holds the tags of its previous item, so they are cleared and the
        // layout made visible before the new item decides.
        holderView.myview.removeAllViews();
        holderView.myview.setVisibility(View.VISIBLE);
        String desc = data.get(position).desc;
        if (!TextUtils.isEmpty(desc)) {
            // "RPG,Action" gives two tags. A leading comma, as in ",RPG", makes the first piece
            // empty and hides the layout, though setData still receives the pieces.
            String[] desc_split = desc.split(",");
            if (TextUtils.isEmpty(desc_split[0])) {

                holderView.myview.setVisibility(View.GONE);

            }
            holderView.myview.setData(2, data.get(position).id, desc_split, handler, context, 11, 5, 2, 5, 2, 5, 5, 5, 5);
        } else {
            holderView.myview.setVisibility(View.GONE);
        }




        // A price of "12.50" gives whole part 12 and the pieces "12" and "50", so the cell shows
        // 12 and 50; "12" leaves the fraction empty. A non-numeric price keeps the whole part at
        // 0, since the exception is ignored.
        String price = data.get(position).price;
        int price_int = 0;
        try{
            price_int = (int) Double.parseDouble(price);
        } catch (NumberFormatException e) {

        }
        String[] s = price.split("\\.");
        holderView.priceView.setText(String.valueOf(price_int));
        holderView.floatView.setText(String.valueOf(s.length > 1 ? s[1] : ""));

        holderView.oldpriceView.setText(ChineseUtils.toConvert("¥" + data.get(position).oldprice, DataHelper.getInstance(context).getUserinfo().getLang()));
        // setFlags replaces all paint flags with just strike-through and anti-aliasing, instead of
        // adding to the current ones.
        holderView.oldpriceView.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线，抗锯齿

        // Only the exact string "0.00" counts as unannounced; "0" still shows 0 with an empty
        // fraction. The text set here replaces the whole part written just above.
        if (data.get(position).price.equals("0.00")) {
            holderView.priceHeadView.setVisibility(View.GONE);
            holderView.floatPriceView.setVisibility(View.GONE);
            holderView.priceView.setText("未公布");
        } else {

            holderView.priceHeadView.setVisibility(View.VISIBLE);
            holderView.floatPriceView.setVisibility(View.VISIBLE);
        }

        // The comparison is on the strings, so "10" and "10.00" differ and the old price stays
        // visible.
        if (data.get(position).price.equals(data.get(position).oldprice)) {
            holderView.oldpriceView.setVisibility(View.GONE);
        } else {
            holderView.oldpriceView.setVisibility(View.VISIBLE);
        }

        // Only the tag layout gets this listener. The position is captured at each bind, and the
        // id is read from data when the tap happens.
        holderView.myview.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  GameDetailJumpHelper.getInstance().startDetailActivity(context, data.get(position).id);
              }
          }
        );

        return convertView;
    }


    public class HolderView {
        private ImageView iv_pic;
        private TextView titleView;
        private TextView priceView;
        private MyFlowLayout myview;
        private TextView oldpriceView;
        private TextView floatPriceView;
        private TextView priceHeadView;
        private TextView floatView;
    }
}
