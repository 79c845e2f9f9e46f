/*
 * Backs a coupon list shown in a popup, where each row shows a coupon's title, its price and a
 * selection marker. The caller marks one row with setselectposition, which stores the index and
 * redraws the list. getView then gives that row the selected image and every other row the
 * unselected one. Coupons whose isusing is 0 are greyed out and show a label in place of the
 * marker.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.Coupondata;
import com.midazo.gamesstore.R;

import java.util.ArrayList;

public class Adapter_yhListPopupWindow extends BaseAdapter {
    private Context mContext;
    private ArrayList<Coupondata> mArrayList;

    /**
     * -1 matches no row, so until setselectposition is called every row shows the unselected
     * image.
     */
    private int selectpos=-1;//选中position
    public Adapter_yhListPopupWindow(ArrayList<Coupondata> arrayList, Context context) {
        mArrayList = arrayList;
        mContext = context;

    }
    /**
     * Any int is stored. A value outside 0..count-1 leaves every row unselected after the redraw.
     */
    public void setselectposition(int n) {
        selectpos=n;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrayList == null ? 0 : mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList == null ? null : mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views are looked up once, then kept in the tag.
        // Recycled rows skip the lookup and only reset text, colours and visibility.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.couponlistpop_item,null,false);
            holder.textViewName = (TextView)convertView.findViewById(R.id.itemName);
            holder.textViewPrice = (TextView)convertView.findViewById(R.id.itemPrice);
            holder.imgViewSelect = (ImageView) convertView.findViewById(R.id.itemSelect);
            holder.textViewNousing = (TextView) convertView.findViewById(R.id.itemNousing);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        if (mArrayList == null){
            return convertView;
        }
        holder.textViewName.setText(mArrayList.get(position).title);
        holder.textViewPrice.setText("¥"+mArrayList.get(position).money);
            //根据选择条目的位置判断是哪一条
        if (selectpos == position){
            holder.imgViewSelect.setBackgroundResource(R.drawable.ss_b);
        } else {
            holder.imgViewSelect.setBackgroundResource(R.drawable.ss_a);

        }
        // Both branches set every colour and visibility, because a recycled row may still carry
        // the state of the coupon drawn in it before. With isusing 0 the marker is hidden, so such
        // a row never looks selected even at selectpos.
        if (mArrayList.get(position).isusing==0) {
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.tv_Gray));
            holder.textViewPrice.setTextColor(mContext.getResources().getColor(R.color.tv_Gray));
            holder.textViewNousing.setVisibility(View.VISIBLE);
            holder.imgViewSelect.setVisibility(View.GONE);
        }else {
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.tv_Black));
            holder.textViewPrice.setTextColor(mContext.getResources().getColor(R.color.tv_Black));
            holder.textViewNousing.setVisibility(View.GONE);
            holder.imgViewSelect.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView textViewName,textViewPrice,textViewNousing;
        ImageView imgViewSelect;
    }
}
