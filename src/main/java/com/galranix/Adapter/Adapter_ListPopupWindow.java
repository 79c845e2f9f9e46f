/*
 * Feeds a popup list with one row per express option, showing its name, then either its price or
 * its info text, and a selection icon. The row at selectpos gets the ss_b drawable and every other
 * row gets ss_a, so setselectposition moves the mark simply by storing a new index and rebinding
 * all visible rows. Row views are inflated once each and then reused, with their child views found
 * through the ViewHolder kept in the view's tag.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.KuaiDiDta;
import com.midazo.gamesstore.R;

import java.util.ArrayList;

/**
 * Express (kuaidi) popup list adapter: one kdlistpop_item row per KuaiDiDta with its name and
 * price, and at most one row marked as selected, through selectpos.
 */
public class Adapter_ListPopupWindow extends BaseAdapter {
    private Context mContext;
    private ArrayList<KuaiDiDta> mArrayList;

    /**
     * -1 means no row is selected.
     */
    private int selectpos = -1;

    /**
     * The list is kept by reference, so a caller's later edits to it show up after
     * notifyDataSetChanged.
     */
    public Adapter_ListPopupWindow(ArrayList<KuaiDiDta> arrayList, Context context) {
        mArrayList = arrayList;
        mContext = context;
    }

    /**
     * Any int is accepted. A value outside 0..getCount()-1, such as -1, matches no position, so
     * every row shows ss_a.
     */
    public void setselectposition(int n) {
        selectpos = n;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty popup, so the list never asks for a row.
        return mArrayList == null ? 0 : mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kdlistpop_item, parent, false);
            holder.textViewName = convertView.findViewById(R.id.itemName);
            holder.textViewPrice = convertView.findViewById(R.id.itemPrice);
            holder.imgViewSelect = convertView.findViewById(R.id.itemSelect);
            convertView.setTag(holder);
        } else {
            // On a recycled row, the holder stored by setTag at inflation replaces three
            // findViewById calls.
            holder = (ViewHolder) convertView.getTag();
        }
        KuaiDiDta data = mArrayList.get(position);
        holder.textViewName.setText(data.name);
        // A free express shows its info instead of a price, as the order screen does.
        holder.textViewPrice.setText("0".equals(data.price) ? data.info : "¥" + data.price);
        // Both drawables are set explicitly because a recycled view still carries the icon of the
        // row it showed before.
        holder.imgViewSelect.setBackgroundResource(selectpos == position ? R.drawable.ss_b : R.drawable.ss_a);
        return convertView;
    }

    private static class ViewHolder {
        TextView textViewName, textViewPrice;
        ImageView imgViewSelect;
    }
}
