/*
 * Shows favourited items in a grid with a square image, a name and a price, loading images through
 * the Universal Image Loader with the given options. editmode switches delete icons on or off for
 * every cell. Tapping a delete icon opens a confirmation dialog. Confirming starts a NetThread
 * delete request with the item's pid and the user's token, then removes the item from the local
 * list and refreshes the grid.
 */
package com.galranix.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.CollectData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.http.NetThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_GridView_collect extends BaseAdapter {

	private Context context;
	private ArrayList<CollectData> data;
	private DisplayImageOptions options;
	private boolean bShowDelImage = false;
	private Handler myHandler = null;

	public Adapter_GridView_collect(Context context,
			ArrayList<CollectData> data, DisplayImageOptions options) {

		this.options = options;
		this.context = context;
		this.data = data;
	}

	public void changeproduct(ArrayList<CollectData> data) {
		this.data = data;
	}

	/**
	 * The handler stored here goes to the NetThread that a delete starts, and the delete icons
	 * only appear after a call with bEnable true.
	 */
	public void editmode(boolean bEnable, Handler handler) {
		bShowDelImage = bEnable;
		myHandler = handler;
		this.notifyDataSetChanged();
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
					R.layout.adapter_grid_collect, null);

			holderView.iv_pic = (ImageView) convertView
					.findViewById(R.id.iv_adapter_grid_pic);
			holderView.iv_name = (TextView) convertView.findViewById(R.id.iv_adapter_name);
			holderView.iv_price = (TextView) convertView.findViewById(R.id.iv_adapter_price);
			holderView.iv_delpic = (ImageView) convertView.findViewById(R.id.iv_adapter_grid_delpic);

			// The size is set only when a cell is first inflated, so recycled cells keep it; on a
			// 1080px screen it is (1080 - 120 - 14) / 2 = 473 square.
			ViewGroup.LayoutParams temp = holderView.iv_pic.getLayoutParams();
			temp.width = (DataHelper.getInstance(context.getApplicationContext())
					.getScreenWidth() - 60 * 2 - 14) / 2;
			temp.height = temp.width;

			holderView.iv_pic.setLayoutParams(temp);

			convertView.setTag(holderView);

		} else {
			holderView = (HolderView) convertView.getTag();
		}

		ImageLoader.getInstance().displayImage(
				data.get(position).img,
				holderView.iv_pic, options);
		holderView.iv_name.setText(data.get(position).name);
		holderView.iv_price.setText("¥"+data.get(position).price);

		if (bShowDelImage == true) {
			holderView.iv_delpic.setVisibility(View.VISIBLE);
		} else {
			holderView.iv_delpic.setVisibility(View.GONE);
		}

		// A new listener is attached on each bind so it captures this row's current position and
		// not one from the recycled cell.
		holderView.iv_delpic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("删除后不可恢复，确定要删除？");
				builder.setPositiveButton("取消", null);
				// The delete runs from the negative button, which carries the confirm label; the
				// positive button has no listener and only closes the dialog.
				builder.setNegativeButton("确定",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
												int which) {
								NetThread nt = new NetThread(myHandler);
								nt.SetParamByDelCollect(
										0,
										data.get(position).pid + "",
										DataHelper
												.getInstance(context.getApplicationContext())
												.getUserinfo().getToken());
								nt.start();
								// Removing by position shifts later items down, and the refresh
								// that follows rebinds their listeners to the new positions.
								data.remove(position);
								notifyDataSetChanged();
							}
						});

				builder.create().show();
			}
		});
		return convertView;
	}

	public class HolderView {
		private ImageView iv_delpic;
		private ImageView iv_pic;
		private TextView iv_name; //产品名称
		private TextView iv_price; //价格
		private ImageView iv_cart; //添加进购物车
	}
}
