/*
 * Fills a grid of CartjData items with an image, a name and a price. Image width is half the
 * screen width minus 20dp, and the height keeps an 81:173 ratio. The screen width is read once in
 * the constructor. Glide loads each image, and the name is converted for the language in the
 * user's settings.
 */
package com.galranix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.CartjData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class Adapter_GridView_TJ extends BaseAdapter {

	private Context context;
	private ArrayList<CartjData> data;
	private DisplayImageOptions options;
	
	RequestOptions requestOptions;
	
	public Adapter_GridView_TJ(Context context,
			ArrayList<CartjData> data, DisplayImageOptions options) {

		this.context = context;
		this.data = data;
		this.options = options;
		
		// The same drawable is shown while loading and when the load fails.
		requestOptions = new RequestOptions()
				.placeholder(R.drawable.error_172)
				.error(R.drawable.error_172);
		
		//获取屏幕宽度（像素）
		DisplayMetrics dm = new DisplayMetrics();
		// The cast needs an Activity; any other Context throws ClassCastException before the
		// screen width is read.
		Activity a = (Activity)context;
		a.getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenWidth = dm.widthPixels;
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
	/**
	 * Field initializers run before the constructor body, so this 0 is set first and then
	 * overwritten with the real width.
	 */
	private int mScreenWidth = 0;
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {

		HolderView holderView = null;

		if (convertView == null) {

			holderView = new HolderView();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_grid_cart_tj, null);

			holderView.iv_pic = (ImageView) convertView
					.findViewById(R.id.iv_adapter_grid_pic);

			holderView.iv_title = (TextView) convertView.findViewById(R.id.iv_adapter_grid_title);
			holderView.iv_price = (TextView) convertView.findViewById(R.id.iv_adapter_grid_price);

			convertView.setTag(holderView);

		} else {
			holderView = (HolderView) convertView.getTag();
		}

		ViewGroup.LayoutParams temp = holderView.iv_pic.getLayoutParams();
		// Integer math, for example a 1080px screen at density 3: (1080 - 60) / 2 = 510 wide, and
		// 510 * 81 / 173 = 238 high.
		temp.width = (mScreenWidth - UIUtil.dip2px(context,20.0)) / 2;
		temp.height = (temp.width * 81) / 173;
		

		holderView.iv_pic.setLayoutParams(temp);

		Glide.with(context).load(data.get(position).getImg()).apply(requestOptions).into(holderView.iv_pic); // 加载缩略图
		holderView.iv_title.setText(ChineseUtils.toConvert(data.get(position).name,DataHelper.getInstance(context).getUserinfo().getLang()));
		holderView.iv_price.setText("¥"+data.get(position).price);
		return convertView;
	}

	public class HolderView {

		private ImageView iv_pic;
		private TextView iv_title; //标题
		private TextView iv_price; //价格
	}
}
