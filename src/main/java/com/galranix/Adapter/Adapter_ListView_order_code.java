/*
 * Feeds a ListView with OrderActionCode rows, picking one of two row layouts from each entry's
 * getIsget value and binding time, name, quantity and a remote image into a cached holder. The
 * list is held by reference and is refilled or extended through updateView and addNewList, each of
 * which calls notifyDataSetChanged so the ListView asks again for getCount and getView. Tapping a
 * row's button starts AppCodeActivity with the entry's order fields as extras and a slide
 * transition, so the context passed in must be an Activity.
 */
package com.galranix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.OrderActionCode;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppCodeActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_ListView_order_code extends BaseAdapter {
    private Context context;
    /**
     * Starts empty; the three-argument constructor swaps in the caller's list itself, so later
     * clear and addAll calls act on that same list object.
     */
    private ArrayList<OrderActionCode> arrayCodeList = new ArrayList<OrderActionCode>();
    private DisplayImageOptions options;
    private int itemType = 0;
    private Adapter_Child_ListView_order childadapterorder;

    public Adapter_ListView_order_code(Context context, DisplayImageOptions options) {
        this.context = context;

    }

    /**
     * Keeps the passed list and image options; the options go to every displayImage call in
     * getView.
     */
    public Adapter_ListView_order_code(Context context, ArrayList<OrderActionCode> arraylist, DisplayImageOptions options) {
        this.context = context;
        this.arrayCodeList = arraylist;
        this.options = options;
        itemType = 6;
    }

    /**
     * Both branches return the list size, so an empty list gives 0 rows.
     */
    public int getCount() {
        if (arrayCodeList != null && arrayCodeList.size() == 0) {
            return 0;
        } else {
            return arrayCodeList.size();
        }
    }

    public class ItemType {
        //需要显示的view类型
        public static final int ITEM_TYPE_MAX_COUNT = 2;
    }

    /**
     * The ListView requires this to lie between 0 and getViewTypeCount() - 1, so getIsget must be
     * 0 or 1; for example getIsget() == 1 sends the row to the second layout and lets it reuse
     * only views inflated for type 1.
     */
    public int getItemViewType(int position) {
        return arrayCodeList.get(position).getIsget();
    }

    public int getViewTypeCount() {
        return ItemType.ITEM_TYPE_MAX_COUNT;
    }

    @Override
    public Object getItem(int item) {
        return arrayCodeList.get(item);
    }

    @Override
    public long getItemId(int id) {
        // Uses the position as the id, so ids shift whenever entries are added or removed ahead of
        // a row.
        return id;
    }

    /**
     * Empties the held list and refills it from data, keeping the same list object; data must not
     * be null because ArrayList.addAll throws on null.
     */
    public void updateView(ArrayList<OrderActionCode> data) {
        if (arrayCodeList != null) {
            arrayCodeList.clear();
        }
        arrayCodeList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries, for example 10 held plus 5 new gives getCount() 15, then
     * rebinds the rows.
     */
    public void addNewList(ArrayList<OrderActionCode> data) {

        arrayCodeList.addAll(data);
        notifyDataSetChanged();
    }

    public View getView(final int position, View view, ViewGroup parent) {
        // 按条目的领取状态选择布局
        int type = getItemViewType(position);

        // A null view means nothing is recycled, so the type-0 layout is inflated and its children
        // cached in a HolderView tag; otherwise the tag of an earlier type-0 row is reused, which
        // works because getItemViewType keeps the two layouts apart.
        if (type == 0) {
            HolderView viewHolder = null;

            if (view == null) {
                viewHolder = new HolderView();
                view = LayoutInflater.from(this.context).inflate(R.layout.adapter_listview_order_actioncode, null);
                viewHolder.tv_time = (TextView) view.findViewById(R.id.lv_order_time);
                viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.tv_img = (ImageView) view.findViewById(R.id.iv_pic);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.pop_num);
                viewHolder.btnCode = (Button) view.findViewById(R.id.tv_buy_detail);
                view.setTag(viewHolder);
            } else {
                viewHolder = (HolderView) view.getTag();

            }
            // Quantity gets an x prefix, for example getNum() 2 shows x2, and the image URL is the
            // fixed host joined with getImg, loaded through Universal Image Loader.
            if (arrayCodeList.size() != 0) {
                viewHolder.tv_time.setText(arrayCodeList.get(position).getTime());
                viewHolder.tv_name.setText(arrayCodeList.get(position).getName());
                viewHolder.tv_num.setText("x" + arrayCodeList.get(position).getNum());

                String imgurl = "https://img.midazo.com" + arrayCodeList.get(position).getImg();
                ImageLoader.getInstance().displayImage(imgurl, viewHolder.tv_img, options);
                // A new listener is set on every bind so a recycled button reads the entry at this
                // call's position; the entry is looked up when tapped, so it reflects the list at
                // that moment.
                viewHolder.btnCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("orderid", arrayCodeList.get(position).getOrderid());
                        intent.putExtra("pid", arrayCodeList.get(position).getCid());
                        intent.putExtra("name", arrayCodeList.get(position).getName());
                        intent.putExtra("time", arrayCodeList.get(position).getTime());
                        intent.putExtra("num", arrayCodeList.get(position).getNum());
                        intent.setClass(context.getApplicationContext(), AppCodeActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    }
                });
            }
        }

        // Same binding as type 0 but with the alternate layout; separate branches let each
        // recycled view carry the holder built for its own layout.
        if (type == 1) {
            HolderView viewHolder = null;
            if (view == null) {
                viewHolder = new HolderView();
                view = LayoutInflater.from(this.context).inflate(R.layout.adapter_listview_order_actioncodeed, null);
                viewHolder.tv_time = (TextView) view.findViewById(R.id.lv_order_time);
                viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.tv_img = (ImageView) view.findViewById(R.id.iv_pic);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.pop_num);
                viewHolder.btnCode = (Button) view.findViewById(R.id.tv_buy_detail);

                view.setTag(viewHolder);
            } else {
                viewHolder = (HolderView) view.getTag();

            }
            if (arrayCodeList.size() != 0) {
                viewHolder.tv_time.setText(arrayCodeList.get(position).getTime());
                viewHolder.tv_name.setText(arrayCodeList.get(position).getName());
                viewHolder.tv_num.setText("x" + arrayCodeList.get(position).getNum());

                String imgurl = "https://img.midazo.com" + arrayCodeList.get(position).getImg();
                ImageLoader.getInstance().displayImage(imgurl, viewHolder.tv_img, options);
                viewHolder.btnCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("orderid", arrayCodeList.get(position).getOrderid());
                        intent.putExtra("pid", arrayCodeList.get(position).getCid());
                        intent.putExtra("name", arrayCodeList.get(position).getName());
                        intent.putExtra("time", arrayCodeList.get(position).getTime());
                        intent.putExtra("num", arrayCodeList.get(position).getNum());
                        intent.setClass(context.getApplicationContext(), AppCodeActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    }
                });
            }


        }

        return view;
    }


    /**
     * Caches the row's child views so rebinding a recycled row skips findViewById.
     */
    public class HolderView {
        private TextView tv_time;
        private TextView tv_name;
        private ImageView tv_img;
        private TextView tv_num;
        private Button btnCode;
    }
}
