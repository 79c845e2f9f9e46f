/*
 * Lists the goods of an order with an image, quantity, Chinese and English names and a price line.
 * The price line combines a yuan price with a credit amount. setCouponDetailList loads coupon
 * entries. On each bind findMatchedData looks up the row's id among them, and a checked match
 * replaces the price line with PriceCalculator's result and shows the after-coupon label. Glide
 * loads images with a placeholder, an error image and rounded corners set up in the three-argument
 * constructor.
 */
package com.galranix.Adapter;

import android.app.Activity;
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
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CouponDetails;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.PriceCalculator;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class Adapter_ListView_buy extends BaseAdapter {

	private ArrayList<CarmlandData> arrayList = new ArrayList<CarmlandData>();
	private final Context context;
	private DisplayImageOptions options;
	/**
	 * Built only by the three-argument constructor; every Glide request in getView applies it.
	 */
	private RequestOptions requestOptions;

	/**** 优惠券数据 ****/
	private List<CouponDetails> couponDetailsList = new ArrayList<>();
	
	public Adapter_ListView_buy(Context context) {
		this.context = context;
	}

	public Adapter_ListView_buy(Context context, ArrayList<CarmlandData> arrayList, DisplayImageOptions options) {
		this.context = context;
		this.arrayList = arrayList;
		this.options = options;

		//glide
		//设置圆角
		RequestOptions requestOptions = new RequestOptions()
				.placeholder(R.drawable.error_172)
				.priority(Priority.HIGH)
				.dontAnimate();
		int dp = 6;
		RoundedCorners roundedCorners = new RoundedCorners(dp);
		// The rounded-corner transform is added after the placeholder, priority and no-animation
		// settings, and the same drawable serves as the error image.
		this.requestOptions = requestOptions.transform(roundedCorners)
				.error(R.drawable.error_172);

	}

	/**
	 * Stores the caller's list by reference and redraws; the list must not be null, since getCount
	 * calls size on it.
	 */
	public void ChangeData(ArrayList<CarmlandData> list) {
		arrayList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (arrayList != null && arrayList.size() == 0) {
			return 0;
		}
		return arrayList.size();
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
		HolderView viewHolder;
		if (convertView == null) {
			viewHolder = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_buy,
					null);
			viewHolder.tv_img = (ImageView) convertView
					.findViewById(R.id.iv_adapter_list_pic);
			viewHolder.tv_num = (TextView) convertView
					.findViewById(R.id.pop_num); 

			viewHolder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			viewHolder.tv_eng_name = (TextView) convertView
					.findViewById(R.id.tv_eng_name);
			viewHolder.tv_price = (TextView) convertView
					.findViewById(R.id.tv_price);
			viewHolder.tv_afterTicket = (TextView) convertView
					.findViewById(R.id.tv_afterTicket);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HolderView) convertView.getTag();
		}
		// Binding runs only for a non-empty list and a live Activity; context must be an Activity
		// for the cast, and Glide would fail on a destroyed one.
		if (arrayList.size() != 0 && context != null  && !((Activity)context).isDestroyed()) {
			Glide.with(context)
					.load(arrayList.get(position).img)
					.apply(requestOptions)
					.into(viewHolder.tv_img);
			viewHolder.tv_num.setText("x " + arrayList.get(position).num);
			viewHolder.tv_name.setText(arrayList.get(position).name);
			viewHolder.tv_eng_name.setText(arrayList.get(position).ename);
			String string;
			String price = arrayList.get(position).price;
			// price and credits must be non-null. The price counts as zero when it is "0.00", "0"
			// or "0.0", and credits count as absent when they are "0" or empty. Price "12.50" with
			// credits "0" gives "¥ 12.50"; with credits "30" it gives "¥12.50+30" and the
			// translated credit suffix. Price "0.00" with credits "30" gives "30" and the suffix,
			// and with no credits it gives "¥ 0.00".
			if (!price.equals("0.00") && !price.equals("0") && !price.equals("0.0")){
				String credits = arrayList.get(position).credits;
				if (credits.equals("0") || credits.isEmpty()){
					string = "¥ "+ arrayList.get(position).price;
				}else {
					string = "¥" + arrayList.get(position).price + "+" + arrayList.get(position).credits + ChineseUtils.translate("P币");
				}
			}else {
				String credits = arrayList.get(position).credits;
				if (credits.equals("0") || credits.isEmpty()){
					string = "¥ 0.00";
				}else {
					string = arrayList.get(position).credits + ChineseUtils.translate("P币");
				}
			}
			viewHolder.tv_price.setText(string);

			/**** 优惠券 ****/
			CouponDetails data = findMatchedData(arrayList.get(position).id);
			// Only a matched coupon with isCheck equal to 1 changes the row; an unchecked match is
			// treated like no match.
			if (data != null && data.getIsCheck() == 1) {
				viewHolder.tv_afterTicket.setVisibility(View.VISIBLE);
				//step 计算优惠后的价格
				String originalPrice = arrayList.get(position).price;
				String discount = data.getDiscount();
				// Passes the raw price string, the coupon's discount and the quantity, and the
				// returned string replaces the price line built above.
				String showTotalPrice = PriceCalculator.calculatePriceDifference(originalPrice, discount, arrayList.get(position).num);

				viewHolder.tv_price.setText(String.format("¥%s", showTotalPrice));
			}

			else {
				// Hides the label and restores the plain price, since a recycled row may still
				// show a coupon price from an earlier item.
				viewHolder.tv_afterTicket.setVisibility(View.GONE);
				viewHolder.tv_price.setText(string);
			}

		}
		return convertView;
	}

	public class HolderView {
		private ImageView tv_img;
		private TextView tv_name;
		private TextView tv_eng_name;
		private TextView tv_price;
		private TextView tv_afterTicket;
		private TextView tv_num;
	}

	/**
	 * A non-empty list is copied into the existing one, so later changes to the caller's list do
	 * not reach the adapter. A null or empty argument clears all coupons. Either way the list is
	 * redrawn.
	 */
	public void setCouponDetailList(List<CouponDetails> couponDetailsList) {
		if (couponDetailsList != null && couponDetailsList.size() > 0) {
		
			if (this.couponDetailsList != null) {
				this.couponDetailsList.clear();
				this.couponDetailsList.addAll(couponDetailsList);
			} else {
				this.couponDetailsList = couponDetailsList;
			}
			notifyDataSetChanged();
		} else {
			if (this.couponDetailsList != null) {
				this.couponDetailsList.clear();
			}
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Returns the first coupon whose commodity id equals the given id, or null; commodityId must
	 * be non-null because equals is called on it.
	 */
	private CouponDetails findMatchedData(String commodityId) {
		if (couponDetailsList != null) {
			for (CouponDetails cd: couponDetailsList) {
				if (commodityId.equals(cd.getCommodityId())) {
					return cd;
				}
			}
		}
		return null;
	}
}
