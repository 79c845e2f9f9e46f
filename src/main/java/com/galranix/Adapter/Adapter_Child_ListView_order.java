/*
 * Backs a ListView of ordered goods, one row per item with picture, name, quantity and price. Each
 * constructor builds one Glide RequestOptions that every row shares: 8-pixel rounded corners and
 * an error drawable. The three-argument form also uses that drawable as the placeholder, sets high
 * priority and turns off animation. addAll swaps in a new list and redraws. getView recycles rows
 * through a tag-held HolderView and loads each picture from a fixed host joined to the item's img
 * path.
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class Adapter_Child_ListView_order extends BaseAdapter {
    private ArrayList<OrderGoodsData> arrayList = new ArrayList<>();
    private Context context;
    private DisplayImageOptions options;
    /**
     * Built once in a constructor and applied to every row's image load, so a change here affects
     * all rows.
     */
    private RequestOptions requestOptions;


    public Adapter_Child_ListView_order(Context context) {
        this.context = context;
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).error(R.drawable.error_172);
    }

    public Adapter_Child_ListView_order(Context context, ArrayList<OrderGoodsData> arrayList, DisplayImageOptions options) {
        this.context = context;
        this.arrayList = arrayList;
        this.options = options;
        RoundedCorners roundedCorners = new RoundedCorners(8);
        RequestOptions RQ = new RequestOptions()
                .placeholder(R.drawable.error_172)
                .priority(Priority.HIGH)
                .dontAnimate();
        // transform keeps the placeholder, priority and dontAnimate settings already on RQ and
        // adds the rounded corners; error then sets the failure image.
        requestOptions = RQ.transform(roundedCorners).error(R.drawable.error_172);
    }

    /**
     * Replaces the whole list with the given one and keeps the caller's reference, rather than
     * appending to the current list.
     */
    public void addAll(ArrayList<OrderGoodsData> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int result = 0;
        if (arrayList != null && arrayList.size() == 0) {
            result = 0;
        } else {
            result = arrayList.size();
        }
        return result;
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_buy, null);
            holderView.tv_img = (ImageView) convertView.findViewById(R.id.iv_adapter_list_pic);
            holderView.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holderView.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holderView.tv_num = (TextView) convertView.findViewById(R.id.pop_num);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        if (arrayList.size() != 0) {
            // The quantity shows with an "x " prefix, so num 3 reads "x 3".
            holderView.tv_num.setText("x " + arrayList.get(position).num);
            holderView.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));
            holderView.tv_price.getPaint().setFakeBoldText(true);

            // The price text is the raw field after "¥ ", so price "12.00" reads "¥ 12.00".
            holderView.tv_price.setText("¥ " + arrayList.get(position).price);

            Glide.with(context).load("https://img.store.example" + arrayList.get(position).img).apply(requestOptions).into(holderView.tv_img);
        }

        return convertView;
    }

    public class HolderView {
        private ImageView tv_img;
        private TextView tv_name;
        private TextView tv_num;
        private TextView tv_price;
    }
}
