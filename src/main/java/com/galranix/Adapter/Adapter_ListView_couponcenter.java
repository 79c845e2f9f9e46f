/*
 * Lists coupons on offer as rows of price, title, end time, condition and an action label. The
 * look of that label depends on whether the user already holds the coupon. An unclaimed coupon
 * gets white text on a green background showing its own status text, and the second label is
 * hidden. A claimed coupon gets tan text, a different background, a fixed purchase prompt, and the
 * second label is shown. Text is converted to the user's language, and ChangeData swaps the list
 * and redraws.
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

public class Adapter_ListView_couponcenter extends BaseAdapter {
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
	public Adapter_ListView_couponcenter(Context context) {
		this.context = context;
	}

	public Adapter_ListView_couponcenter(Handler handler, Context context, ArrayList<CouponNewData> Array,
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
			View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_listview_couponcenter, null);
			holder.tv_price = (TextView) view.findViewById(R.id.coupon_price);
			holder.tv_name = (TextView) view.findViewById(R.id.coupon_name);
			holder.tv_condition = (TextView) view.findViewById(R.id.coupon_limit);
			holder.tv_type = (TextView) view.findViewById(R.id.iv_coupon_type);
			// tv_type2 exists only in this layout and is toggled by the claimed state below.
			holder.tv_type2 = (TextView) view.findViewById(R.id.iv_coupon_type2);
			holder.tv_time = (TextView) view.findViewById(R.id.coupon_time);
			view.setTag(holder);
			rootView = view;
		} else {
			holder = (HolderView) convertView.getTag();
			rootView = convertView;
		}

		if (arrayList.size() != 0) {
			CouponNewData data = arrayList.get(position);
			// Each text goes through ChineseUtils.toConvert with the language from the user info
			// held by DataHelper, which is reached through the application context.
			holder.tv_name.setText(ChineseUtils.toConvert(data.title,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			holder.tv_time.setText(ChineseUtils.toConvert(data.endtime,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			holder.tv_condition.setText(ChineseUtils.toConvert(data.condition,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			// Both branches set the text colour, background, text and tv_type2 visibility. Because
			// of this, a recycled row never carries the claimed-state look of its previous item.
			if (!data.isget) {
				holder.tv_type.setTextColor(Color.parseColor("#ffffff"));
				holder.tv_type.setBackgroundResource(R.drawable.btn_coupon_green);
				holder.tv_type.setText(ChineseUtils.toConvert(data.brttxt,DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
				holder.tv_type2.setVisibility(View.GONE);
			}else {
				holder.tv_type.setTextColor(Color.parseColor("#b7a074"));
				holder.tv_type.setBackgroundResource(R.drawable.btn_coupon_greeng);
				holder.tv_type.setText(ChineseUtils.toConvert("前往购买",DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
				holder.tv_type2.setVisibility(View.VISIBLE);
			}
			Float.valueOf(data.money);
			// Unlike the coupon list, the price here is taken from money rather than newmoney.
			holder.tv_price.setText(Util.subZeroAndDot(data.money));
		}
		return rootView;
	}

	public class HolderView {
		private TextView tv_price, tv_name, tv_condition, tv_time,tv_type,tv_type2;
	}

}
