/*
 * Binds a list of collected products to swipeable rows, each showing an image, a name converted to
 * the user's language, and a price, with a delete button revealed behind the row. The
 * five-argument constructor supplies the handler and token that deletion needs. Confirming the
 * delete dialog starts a NetNewThread that reports to that handler. The item is then removed from
 * the local list and the list is redrawn at once, without waiting for the network result.
 * ChangeData swaps in a whole new list together with the manager flag and redraws.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.SwipeItemLayout;
import com.midazo.gamesstore.Data.CollectData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_ListView_collect extends BaseAdapter {
	/**
	 * The backing list is stored by reference in the full constructor and in ChangeData, and a
	 * delete removes from it in place, so the caller's list loses the item too.
	 */
	private ArrayList<CollectData> arrayList = new ArrayList<CollectData>();
	private Context context;
	private DisplayImageOptions options;
	private boolean bManager = false;
	/**
	 * This token is sent with each delete request; it stays empty unless the five-argument
	 * constructor is used.
	 */
	private String token = "";
	private Handler myHandler;

	/**
	 * The list starts empty with this constructor, so getCount returns 0 until ChangeData supplies
	 * data.
	 */
	public Adapter_ListView_collect(Context context) {
		this.context = context;
	}

	public Adapter_ListView_collect(Context context, ArrayList<CollectData> Array, DisplayImageOptions options, Handler handler,String token) {
		myHandler = handler;
		this.context = context;
		this.arrayList = Array;
		this.options = options;
		this.token = token;
	}

	public void ChangeData(ArrayList<CollectData> Array, boolean manager) {
		bManager = manager;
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
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		View rootView = null;
		// A new row wraps the content layout and the delete-button layout in a SwipeItemLayout,
		// and the holder is tagged on that wrapper. Recycled convertViews are therefore expected
		// to be these wrappers.
		if (convertView == null) {

			holder = new HolderView();
			View view = LayoutInflater.from(context).inflate(R.layout.adapter_listview_collect, null);
			View btnList = LayoutInflater.from(context).inflate(R.layout.adapter_listview_collect_del, null);

			holder.iv_pic = (ImageView) view.findViewById(R.id.iv_adapter_grid_pic);

			holder.titleView = (TextView) view.findViewById(R.id.list_view_item_contentview);
			holder.priceView = (TextView) view.findViewById(R.id.list_view_item_price);

			holder.tv_imgdelete = (ImageView) btnList.findViewById(R.id.tv_delete);
			SwipeItemLayout myContent = new SwipeItemLayout(view, btnList, null, null);
			myContent.setTag(holder);
			rootView = myContent;
		} else {
			holder = (HolderView) convertView.getTag();
			rootView = convertView;
		}
		// The title is passed through ChineseUtils.toConvert with the language read from the user
		// info held by DataHelper.
		if (arrayList.size() != 0) {
			ImageLoader.getInstance().displayImage(arrayList.get(position).getImg(), holder.iv_pic, options);
			holder.titleView.setText(ChineseUtils.toConvert(arrayList.get(position).getName(), DataHelper.getInstance(context).getUserinfo().getLang()));
			holder.priceView.setText(arrayList.get(position).getPrice());
		}
		// The listener is rebound on every bind, so a recycled row deletes the item at the
		// position it shows now rather than the one it was created for.
		holder.tv_imgdelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				CustomDialog.Builder builder = new CustomDialog.Builder(context);
				builder.setMessage(ChineseUtils.toConvert(("确定删除该收藏的商品吗？"),DataHelper.getInstance(context).getUserinfo().getLang()));
				builder.setTitle(R.string.custom_title);
				builder.setPositiveButton(R.string.address_ok,
						new android.content.DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								// The dialog is dismissed first, then deletion is requested by id.
								// The thread reports to myHandler, while the local removal below
								// happens immediately.
								dialog.dismiss();
								NetNewThread thread = new NetNewThread(myHandler);
								thread.SetParamByDelCollect(20, arrayList.get(position).getId()+"", token);
								thread.start();
								// Removing by index shifts later items up by one. After
								// notifyDataSetChanged, the next getView calls rebind the
								// listeners with the new positions.
								arrayList.remove(position);
								notifyDataSetChanged();
							}
						});
				builder.setNegativeButton(R.string.custom_cancel,
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});

		return rootView;
	}

	public class HolderView {
		private ImageView iv_pic, tv_imgdelete;
		private TextView titleView, priceView;
	}
}
