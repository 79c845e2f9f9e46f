/*
 * Shows a grid of Goods, one cell per list element, with a remote image, the name, a price
 * prefixed with "¥" and a count prefixed with "X". Each cell's views are looked up once and kept
 * in a HolderView stored as the cell's tag, so recycled cells skip the findViewById calls.
 * changeproduct only swaps the list reference, so the grid is redrawn with the new data only when
 * notifyDataSetChanged is called.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.Goods;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_GridView_taocan extends BaseAdapter {

    private Context context;
    private DisplayImageOptions options;
    private ArrayList<Goods> data;

    /**
     * Keeps mData by reference, so later changes to that list show up in the grid; options are
     * passed unchanged to every ImageLoader call.
     */
    public Adapter_GridView_taocan(Context context, ArrayList<Goods> mData, DisplayImageOptions options) {
        this.options = options;
        this.context = context;
        data = mData;
    }

    /**
     * 切换商品
     *
     * @param data
     */
    public void changeproduct(ArrayList<Goods> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must be non-null here; the count follows whichever list the constructor or
        // changeproduct stored last.
        return data.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        HolderView holderView;
        // A null convertView means a new cell: inflate it and cache its four child views in the
        // tag; otherwise reuse the cached holder.
        if (convertView == null) {

            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_grid_taocan, null);
            holderView.iv_pic = (ImageView) convertView.findViewById(R.id.iv_adapter_grid_pic);
            holderView.descView = (TextView) convertView.findViewById(R.id.list_view_item_typeview);
            holderView.priceView = (TextView) convertView.findViewById(R.id.list_view_item_price);
            holderView.numView = (TextView) convertView.findViewById(R.id.list_view_item_num);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }

        // Goods image paths are appended to a fixed host prefix before being handed to ImageLoader
        // with the shared options.
        ImageLoader.getInstance().displayImage("https://img.midazo.com" + data.get(position).getImage(),
                holderView.iv_pic, options);

        // The count shows getStatus, so a status of 3 is displayed as "X3".
        holderView.numView.setText("X" + data.get(position).getStatus());
        holderView.descView.setText(data.get(position).getName());
        holderView.priceView.setText("¥" + data.get(position).getfCurPrice());
        return convertView;
    }

    public class HolderView {
        private ImageView iv_pic;
        private TextView descView;
        private TextView priceView;
        private TextView numView;
    }

}
