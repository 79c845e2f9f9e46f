/*
 * Shows CouponNewData entries as coupon rows whose action label, text colour and background depend
 * on whether the coupon has been taken, with title, condition, end time and label converted to the
 * user's language. The label chosen in getView is also written back into the entry's brttxt, so
 * binding a row changes the data object it shows. ChangeData swaps in a new list and triggers a
 * rebind.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class Adapter_ListView_product_coupon extends BaseAdapter {
    private Context context;
    private Handler myHandler;
    private ArrayList<CouponNewData> arrayList = new ArrayList<CouponNewData>();
    private DisplayImageOptions options;

    public Adapter_ListView_product_coupon(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference along with the handler and image options.
     */
    public Adapter_ListView_product_coupon(Handler myHandler, Context context, ArrayList<CouponNewData> list, DisplayImageOptions options) {
        this.myHandler = myHandler;
        this.context = context;
        this.arrayList = list;
        this.options = options;


    }

    /**
     * Replaces the list reference and notifies the ListView; the old list object is left as it
     * was.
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
     * BaseAdapter's defaults give one view type, so every row shares the single coupon layout and
     * any recycled view can be reused.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        HolderView viewHolder = null;
        int type = getItemViewType(position);
        if (view == null) {
            viewHolder = new HolderView();
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_listview_coupon, null);
            viewHolder.tv_price = (TextView) view.findViewById(R.id.coupon_price);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.coupon_name);
            viewHolder.tv_condition = (TextView) view.findViewById(R.id.coupon_limit);
            viewHolder.tv_type = (TextView) view.findViewById(R.id.iv_coupon_type);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.coupon_time);
            view.setTag(viewHolder);

        } else {
            viewHolder = (HolderView) view.getTag();
        }
        if (arrayList.size() != 0) {
            CouponNewData coupondata = this.arrayList.get(position);
            viewHolder.tv_name.setText(ChineseUtils.toConvert(coupondata.title, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
            viewHolder.tv_condition.setText(ChineseUtils.toConvert(coupondata.condition, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
            viewHolder.tv_time.setText(ChineseUtils.toConvert(coupondata.endtime, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
            // Both branches set text, colour and background, so a recycled view never keeps the
            // look of the other state; isget false takes the first label with white text on
            // btn_product_red, true takes the second label on btn_product_white.
            if (!coupondata.isget) {
                // Overwrites brttxt on the shared entry, so after the row is shown the entry's
                // label matches isget.
                coupondata.brttxt = "立即领取";
                viewHolder.tv_type.setText(ChineseUtils.toConvert(coupondata.brttxt, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
                viewHolder.tv_type.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.tv_type.setBackgroundResource(R.drawable.btn_product_red);

            } else {
                coupondata.brttxt = "已领取";
                viewHolder.tv_type.setText(ChineseUtils.toConvert(coupondata.brttxt, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
                viewHolder.tv_type.setBackgroundResource(R.drawable.btn_product_white);
                viewHolder.tv_type.setTextColor(Color.parseColor("#f23f3f"));
            }

            // money must parse as a float, since Float.valueOf throws NumberFormatException
            // otherwise and getView fails for that row.
            float f = Float.valueOf(coupondata.money);
            // The raw money string, not the parsed value, is what Util.subZeroAndDot formats for
            // display.
            viewHolder.tv_price.setText(Util.subZeroAndDot(coupondata.money));

        }


        return view;
    }

    /**
     * Caches the five TextViews of a coupon row between binds.
     */
    public class HolderView {
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_price;
        private TextView tv_condition;
        private TextView tv_time;

    }
}
