/*
 * Backs a ListView that shows one row per user coupon from an invitation result, filling in price,
 * title, end date and condition text. The list comes from the two-argument constructor or from
 * ChangeData, which also asks the view to redraw. getView inflates a row only when none is
 * recycled, caches its text views in a HolderView kept as the row's tag, and fills them from the
 * item at that position. Title, date and condition pass through ChineseUtils.toConvert with the
 * language from the user info held by DataHelper.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.invitation.InvitationSuccessData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class Adadper_listview_pop_invitation extends BaseAdapter {
    /**
     * Starts as an empty list, so the one-argument constructor leaves the adapter showing zero
     * rows until ChangeData supplies data.
     */
    private ArrayList<InvitationSuccessData.UsercouponDTO> arrayList = new ArrayList<>();
    private Context context;

    public Adadper_listview_pop_invitation(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, not a copy; notifyDataSetChanged then makes the ListView
     * call getCount and getView again.
     */
    public void ChangeData(ArrayList<InvitationSuccessData.UsercouponDTO> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    public Adadper_listview_pop_invitation(Context context, ArrayList<InvitationSuccessData.UsercouponDTO> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    /**
     * Both view-type overrides defer to BaseAdapter, which reports a single row type, so any
     * recycled row fits any position.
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
    public int getCount() {
        // Both branches end with the list size, so an empty list gives 0.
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
        int type = getItemViewType(position);
        HolderView holderView = null;
        // A new row is inflated and its views looked up once; a recycled row brings its HolderView
        // back through the tag, which skips the findViewById calls.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_listview_pop_coupon_invit, null);
            holderView.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holderView.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holderView.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holderView.tv_description = (TextView) convertView.findViewById(R.id.tv_description);


            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        if (arrayList.size() != 0) {
            InvitationSuccessData.UsercouponDTO data = arrayList.get(position);
            holderView.tv_title.setText(ChineseUtils.toConvert(data.getTitle(), DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
            holderView.tv_date.setText(ChineseUtils.toConvert(data.getEndtime(), DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));

            holderView.tv_description.setText(ChineseUtils.toConvert(data.getCondition(), DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
            // Float.valueOf throws NumberFormatException when the money string is not numeric, so
            // such a row stops here before the price is shown.
            Float money = Float.valueOf(data.getMoney());
            holderView.tv_price.setText(Util.subZeroAndDot(data.getMoney()));
        }

        return convertView;
    }

    public class HolderView {
        private TextView tv_price;

        private TextView tv_title;
        private TextView tv_date;
        private TextView tv_description;
    }
}
