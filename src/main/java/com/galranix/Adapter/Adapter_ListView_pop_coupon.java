/*
 * Turns a list of CouponNewData into coupon rows sharing one layout, loading each coupon image
 * through Glide and converting title, condition and label text to the user's language with
 * ChineseUtils.toConvert. ChangeData swaps in a new list and refreshes the ListView.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class Adapter_ListView_pop_coupon extends BaseAdapter {
    private Context context;
    private ArrayList<CouponNewData> arrayList = new ArrayList<CouponNewData>();

    public Adapter_ListView_pop_coupon(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself; getView reads from it on every bind.
     */
    public Adapter_ListView_pop_coupon(Context context, ArrayList<CouponNewData> list) {
        this.context = context;
        this.arrayList = list;
    }

    /**
     * Replaces the list reference rather than merging, then notifies the ListView so rows rebind
     * from the new entries.
     */
    public void ChangeData(ArrayList<CouponNewData> list) {
        this.arrayList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (arrayList != null && arrayList.size() == 0) {
            return 0;
        } else {
            return arrayList.size();
        }

    }

    /**
     * Falls back to BaseAdapter, which gives type 0 for every row and one type in all, so any
     * recycled view fits any position.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public Object getItem(int whichItem) {
        return this.arrayList.get(whichItem);
    }

    @Override
    public long getItemId(int itemId) {
        return itemId;
    }

    /**
     * Builds the holder once per inflated view, reads it back from the tag on reuse, then binds
     * the entry at position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        HolderView viewHolder = null;
        int type = getItemViewType(position);
        if (view == null) {
            viewHolder = new HolderView();
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_listview_pop_coupon, null);
            viewHolder.tv_price = (TextView) view.findViewById(R.id.coupon_price);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.coupon_name);
            viewHolder.tv_condition = (TextView) view.findViewById(R.id.coupon_limit);
            viewHolder.tv_type = (TextView) view.findViewById(R.id.iv_coupon_type);
            viewHolder.tv_img = (ImageView) view.findViewById(R.id.coupon_image);
            view.setTag(viewHolder);

        } else {
            viewHolder = (HolderView) view.getTag();
        }
        if (arrayList.size() != 0) {
            CouponNewData coupondata = this.arrayList.get(position);
            // Glide loads the URL, built from the fixed host plus coupondata.img, as a Bitmap into
            // the cached ImageView, issuing a new request for this view on each bind.
            Glide.with(context).asBitmap().load("https://img.midazo.com" + coupondata.img).into(viewHolder.tv_img);
            // Each text field looks the language up again from DataHelper's stored user info, so a
            // language change shows on the next bind.
            viewHolder.tv_name.setText(ChineseUtils.toConvert(coupondata.title, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
            viewHolder.tv_condition.setText(ChineseUtils.toConvert(coupondata.condition, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
            viewHolder.tv_type.setText(ChineseUtils.toConvert(coupondata.brttxt, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));

            // The price shown is newmoney after Util.subZeroAndDot, not the money field.
            viewHolder.tv_price.setText(Util.subZeroAndDot(coupondata.newmoney));

        }


        return view;
    }

    public class HolderView {
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_price;
        private TextView tv_condition;

        private ImageView tv_img;
    }
}
