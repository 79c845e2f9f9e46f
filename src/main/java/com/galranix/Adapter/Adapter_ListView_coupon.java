/*
 * Shows the user's coupons as rows of price, title, end time, usage condition and a status label.
 * Each text is converted to the user's language. The status label turns gray when the status text
 * is one of two fixed values and red otherwise. Rows reuse recycled views through a tagged holder,
 * and ChangeData replaces the list and redraws.
 */
package com.galranix.Adapter;

import android.content.Context;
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

public class Adapter_ListView_coupon extends BaseAdapter {
	/**
	 * The backing list is replaced by reference in the full constructor and in ChangeData; a null
	 * list gives zero rows.
	 */
	private ArrayList<CouponNewData> arrayList = new ArrayList<CouponNewData>();
	private Context context;
	private DisplayImageOptions options;
	private Handler myHandler;
	private Adapter_Child_ListView_order childadapterorder;

	/**
	 * The list starts empty with this constructor, so no rows show until ChangeData is called.
	 */
	public Adapter_ListView_coupon(Context context) {
		this.context = context;
	}

	public Adapter_ListView_coupon(Handler handler, Context context, ArrayList<CouponNewData> Array,
			DisplayImageOptions options) {
		myHandler = handler;
		this.context = context;
		this.arrayList = Array;
		this.options = options;
		childadapterorder = new Adapter_Child_ListView_order(this.context);
	}

	public void ChangeData(ArrayList<CouponNewData> Array) {
		this.arrayList = Array;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list passed to ChangeData yields zero rows instead of a crash.
		if (arrayList == null) {
			return 0;
		}
		if (arrayList.size() == 0) {
			return 0;
		}
		return arrayList.size();
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		View rootView = null;
		getItemViewType(position);
		if (convertView == null) {
			holder = new HolderView();
			// The row is inflated without a parent, and its holder is stored as the tag so later
			// binds can skip findViewById.
			View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_listview_coupon, null);
			holder.tv_price = (TextView) view.findViewById(R.id.coupon_price);
			holder.tv_name = (TextView) view.findViewById(R.id.coupon_name);
			holder.tv_condition = (TextView) view.findViewById(R.id.coupon_limit);
			holder.tv_type = (TextView) view.findViewById(R.id.iv_coupon_type);
			holder.tv_time = (TextView) view.findViewById(R.id.coupon_time);
			view.setTag(holder);
			rootView = view;
		} else {
			holder = (HolderView) convertView.getTag();
			rootView = convertView;
		}

		// Every text goes through ChineseUtils.toConvert with the language from the user info held
		// by DataHelper, which is reached through the application context.
		if (arrayList.size() != 0) {
			CouponNewData data = arrayList.get(position);
			holder.tv_name.setText(ChineseUtils.toConvert(data.title,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			holder.tv_time.setText(ChineseUtils.toConvert(data.endtime,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			holder.tv_condition.setText(ChineseUtils.toConvert(data.condition,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			holder.tv_type.setText(ChineseUtils.toConvert(data.brttxt,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			// The raw brttxt is compared before any conversion. That way the gray or red choice
			// does not depend on the display language, and both branches set a background so a
			// recycled row never keeps the old colour.
			if (data.brttxt.equals("已过期")||data.brttxt.equals("已使用")) {
				holder.tv_type.setBackgroundResource(R.drawable.btn_diy_gray);
			} else {
				holder.tv_type.setBackgroundResource(R.drawable.btn_diy_red);
			}
			Float.valueOf(data.money);
			// The shown price is newmoney, not money, after passing through Util.subZeroAndDot.
			holder.tv_price.setText(Util.subZeroAndDot(data.newmoney));
		}
		return rootView;
	}

	public class HolderView {
		private TextView tv_price, tv_name, tv_condition, tv_time,tv_type;
	}
}
