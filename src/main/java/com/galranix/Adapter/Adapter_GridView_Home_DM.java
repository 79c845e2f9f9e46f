/*
 * Fills home-screen grid cells from a list of TJHomeData, reusing each inflated cell through a
 * HolderView kept in the view's tag. Each bind sets the title, splits the item's comma-separated
 * info into tags for a MyFlowLayout, and shows the price as a whole number. The old price gets a
 * yuan sign, is converted for the user's language setting, and is drawn struck through. The
 * handler given to the constructor is passed on to the flow layout.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.TJHomeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.search.MyFlowLayout;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class Adapter_GridView_Home_DM extends BaseAdapter {

	private Context context;
	private ArrayList<TJHomeData> data;
	private DisplayImageOptions options;
	private  Handler handler = null;
	private String[] datas={
			"test1",
			"test3",
			"test4",
			"test3",
			"testttt"
		};
	
	public Adapter_GridView_Home_DM(Context context,Handler handler, ArrayList<TJHomeData> data,
			DisplayImageOptions options) {

		this.options = options;
		this.context = context;
		this.data = data;
		this.handler = handler;
	}

	/**
	 * Only swaps the list reference; the grid shows the new list only after the caller calls
	 * notifyDataSetChanged.
	 */
	public void changeproduct(ArrayList<TJHomeData> data) {
		this.data = data;
	}
	
	@Override
	public int getCount() {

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

		HolderView holderView = null;

		if (convertView == null) {

			holderView = new HolderView();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_grid_home_fragment, null);

			holderView.iv_pic = (ImageView) convertView
					.findViewById(R.id.iv_adapter_grid_pic);
			holderView.titleView = (TextView) convertView.findViewById(R.id.list_view_item_contentview);
			holderView.myview = (MyFlowLayout)convertView.findViewById(R.id.myview);
			holderView.priceView = (TextView)convertView.findViewById(R.id.list_view_item_price);
			holderView.oldpriceView = (TextView)convertView.findViewById(R.id.list_view_item_oldprice);

			convertView.setTag(holderView);

		} else {
			holderView = (HolderView) convertView.getTag();
		}

		holderView.titleView.setText(data.get(position).name);
		// A recycled cell still holds the previous row's tags, so they are cleared before setData
		// adds this row's.
		holderView.myview.removeAllViews();
		String[] ss = data.get(position).info.split(",");
		// Splitting an empty info string gives one empty element, so "" hides the layout, while
		// "a,b" gives {"a","b"} and shows it.
		if(ss[0].equals("")){
			holderView.myview.setVisibility(View.GONE);
		}else{
			holderView.myview.setVisibility(View.VISIBLE);
		}			
		holderView.myview.setData(2, ""+Integer.valueOf(data.get(position).id), ss, handler, context, 11, 5,2, 5, 2, 5, 5, 5, 5);
		
		// intValue drops the fraction, so a price of 12.9 is shown as 12.
		int price = Float.valueOf(data.get(position).price).intValue();
		holderView.priceView.setText(""+price);
		holderView.oldpriceView.setText(ChineseUtils.toConvert("¥"+data.get(position).oldprice,DataHelper.getInstance(context).getUserinfo().getLang()));
		// setFlags replaces every paint flag with these two, and it runs on each bind because the
		// cell may be recycled.
		holderView.oldpriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
		return convertView;
	}

	public class HolderView {

		private ImageView iv_pic;
		private TextView oldpriceView;
		private TextView priceView;
		private MyFlowLayout myview;
		private TextView titleView;
	}
}
