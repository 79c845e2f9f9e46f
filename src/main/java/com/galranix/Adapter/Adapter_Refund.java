/*
 * Shows OrderGoodsData entries as rows with image, bold name, bold price and quantity, converting
 * the name to the user's language. Reads of the list and of each entry's fields are guarded, so a
 * null list, null entries and empty fields fall back to defaults.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_Refund extends BaseAdapter {
    private Context context;
    private ArrayList<OrderGoodsData> arrayList = new ArrayList<OrderGoodsData>();
    private DisplayImageOptions options;

    /**
     * Keeps the caller's list itself; null is allowed and counts as zero rows.
     */
    public Adapter_Refund(Context context, ArrayList<OrderGoodsData> datalist, DisplayImageOptions options) {
        this.context = context;
        this.arrayList = datalist;

        this.options = options;
    }


    /**
     * This replaces the held list rather than appending, for example a held list of 4 and a new
     * one of 2 leave 2 rows.
     */
    public void addAll(ArrayList<OrderGoodsData> datalist) {
        arrayList = datalist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (null == arrayList ? 0 : arrayList.size());
    }

    @Override
    public Object getItem(int whichItem) {
        if (null == arrayList || whichItem < 0 || whichItem >= arrayList.size()) {
            return null;
        } else {
            return arrayList.get(whichItem);
        }
    }

    @Override
    public long getItemId(int itemId) {
        return itemId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        HolderView viewHolder = null;
        if (view == null) {
            viewHolder = new HolderView();
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_orderdetail_buy, parent, false);
            viewHolder.tv_img = (ImageView) view.findViewById(R.id.iv_adapter_list_pic);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            viewHolder.tv_num = (TextView) view.findViewById(R.id.pop_num);
            view.setTag(viewHolder);

        } else {
            viewHolder = (HolderView) view.getTag();

        }
        // Rechecks the index and the entry, and skips binding for a stale position or a null
        // element.
        if (null != arrayList && position >= 0 && position < arrayList.size()) {

            OrderGoodsData orderGoodsData = arrayList.get(position);

            if (null != orderGoodsData) {
                // An empty or null num shows as x 0, otherwise for example num 3 shows x 3;
                // setFakeBoldText is applied again on each bind.
                viewHolder.tv_num.setText(new StringBuilder("x ").append(TextUtils.isEmpty(orderGoodsData.num) ? "0" : orderGoodsData.num).toString());
                viewHolder.tv_name.getPaint().setFakeBoldText(true);
                String name = TextUtils.isEmpty(orderGoodsData.name) ? "" : orderGoodsData.name;
                viewHolder.tv_name.setText(ChineseUtils.toConvert(name, getLang()));
                viewHolder.tv_price.getPaint().setFakeBoldText(true);
                // Price gets the same fallback behind a currency sign and a space, so price 12.5
                // shows the sign followed by 12.5.
                viewHolder.tv_price.setText(new StringBuilder("\u00a5 ").append(TextUtils.isEmpty(orderGoodsData.price) ? "0" : orderGoodsData.price).toString());

                // A null img leaves just the fixed host as the URL.
                String imgurl = new StringBuilder("https://img.midazo.com").append(null != orderGoodsData.img ? orderGoodsData.img : "").toString();
                ImageLoader.getInstance().displayImage(imgurl, viewHolder.tv_img, options);

            }
        }


        return view;
    }

    /**
     * Falls back to an empty string when the user info or its language is null, and that string is
     * what ChineseUtils.toConvert receives.
     */
    private String getLang() {
        UserInfo userInfo = DataHelper.getInstance(context).getUserinfo();
        String lang = (null != userInfo ? userInfo.getLang() : "");
        return (null != lang ? lang : "");
    }

    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    public class HolderView {
        private TextView tv_name;
        private ImageView tv_img;
        private TextView tv_price;
        private TextView tv_num;

    }
}
