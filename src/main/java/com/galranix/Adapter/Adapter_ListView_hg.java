/*
 * Shows CartHGData product rows with an image, a name, a current price, a struck-through old
 * price, and a selection checkbox. Sold-out items, those with status 0, are dimmed with an
 * overlay, lose their old price, and have their checkbox cleared and disabled. Other items mirror
 * the item's isselected flag. Checkbox and add-to-cart clicks write the item's isselected flag and
 * notify the registered onCheckedChanged_hg listener with group 0 and the row position. Tapping a
 * row opens the product detail unless edit mode is on. The constructors and ChangeData replace a
 * null list with an empty one.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.Data.CartHGData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_ListView_hg extends BaseAdapter {
	private ArrayList<CartHGData> arrayList = new ArrayList<CartHGData>();
	private Context context;
	private DisplayImageOptions options;
	/**
	 * When editmode is true, row taps do nothing instead of opening the product detail; ChangeData
	 * and the edit constructor set it.
	 */
	private boolean editmode = false, ischange = true;
	private int mTouchItemPosition = -1;
	private Handler myHandler;
	/**
	 * The listener may be null; each callback checks it before calling.
	 */
	private onCheckedChanged_hg listener;

	public Adapter_ListView_hg(Context context) {
		this.context = context;
	}

	public Adapter_ListView_hg(Context context, ArrayList<CartHGData> Array, DisplayImageOptions options) {
		this.context = context;
		// Replacing null with an empty list lets getCount and getView index the list without
		// failing.
		this.arrayList = Array == null ? new ArrayList<CartHGData>() : Array;
		this.options = options;
	}

	public Adapter_ListView_hg(Context context, ArrayList<CartHGData> Array, DisplayImageOptions options,
			boolean bEdit, Handler handler) {
		this.editmode = bEdit;
		this.context = context;
		this.arrayList = Array == null ? new ArrayList<CartHGData>() : Array;
		this.options = options;
		this.myHandler = handler;
	}

	/**
	 * The edit flag and the list are swapped together before one redraw, so rows never bind with a
	 * mismatched mode.
	 */
	public void ChangeData(ArrayList<CartHGData> Array, boolean bEdit) {
		this.editmode = bEdit;
		this.arrayList = Array == null ? new ArrayList<CartHGData>() : Array;
		notifyDataSetChanged();
	}

	/**
	 * Callbacks carry a groupPosition, but this adapter always passes 0, since its list is flat.
	 */
	public interface onCheckedChanged_hg {
		void getChoiceData(int groupPosition, int childPosition, boolean isChoice);

		void getAddCart(int groupPosition, int childPosition, boolean isChoice);
	}

	@Override
	public int getCount() {
		if (arrayList == null) {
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

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		View rootView = null;
		if (convertView == null) {
			holder = new HolderView();
			View view = LayoutInflater.from(context).inflate(R.layout.adapter_listview_hg, null);

			holder.tv_img = (ImageView) view.findViewById(R.id.product_img);

			holder.tv_name = (TextView) view.findViewById(R.id.product_name);
			holder.tv_price = (TextView) view.findViewById(R.id.product_price);
			holder.tv_oldprice = (TextView) view.findViewById(R.id.product_unsale_price);
			holder.tv_over = (TextView) view.findViewById(R.id.text_over);
			holder.iv_addCart = (ImageView) view.findViewById(R.id.iv_addCart);

			holder.cb_choice = (CheckBox) view.findViewById(R.id.cb_choice);
			holder.tv_bg = view.findViewById(R.id.view_bg);
			view.setTag(holder);
			rootView = view;
		} else {
			holder = (HolderView) convertView.getTag();
			rootView = convertView;
		}
		// If the position falls outside the list, for example after ChangeData shrank it, the row
		// is returned unbound instead of throwing.
		if (arrayList == null || position < 0 || position >= arrayList.size()) {
			return rootView;
		}
		final CartHGData data = arrayList.get(position);
		if (data == null) {
			return rootView;
		}
		ImageLoader.getInstance().displayImage(data.img, holder.tv_img, options);
		holder.tv_name.setText(data.name);
		// setFlags replaces every paint flag on each bind, so the old price is always struck
		// through and anti-aliased, even on recycled rows.
		holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		if (data.status == 0) {// 售罄
			holder.tv_over.setVisibility(View.VISIBLE);
			holder.tv_bg.setVisibility(View.VISIBLE);
			holder.tv_oldprice.setVisibility(View.GONE);
			// The checkbox is cleared before it is disabled, so a recycled row that was checked
			// cannot show a sold-out item as selected.
			holder.cb_choice.setChecked(false);
			holder.cb_choice.setEnabled(false);
			holder.iv_addCart.setVisibility(View.GONE);
		} else {// 普通
			holder.tv_over.setVisibility(View.GONE);
			holder.tv_bg.setVisibility(View.GONE);
			holder.cb_choice.setEnabled(true);
			holder.tv_oldprice.setVisibility(View.VISIBLE);
			holder.iv_addCart.setVisibility(View.GONE);
			// The checkbox is set from the model on every bind, because a recycled view still
			// holds the previous item's checked state.
			if (data.isselected) {
				holder.cb_choice.setChecked(true);
			} else {
				holder.cb_choice.setChecked(false);
			}
		}
		final HolderView finalHolder = holder;
		// Add-to-cart forces the checkbox on, stores that in the item, and reports through
		// getAddCart instead of getChoiceData.
		holder.iv_addCart.setOnClickListener(v -> {
			finalHolder.cb_choice.setChecked(true);
			data.isselected = finalHolder.cb_choice.isChecked();
			if (listener != null) {
				listener.getAddCart(0, position, data.isselected);
			}
		});
		holder.tv_price.setText("¥" + data.price);
		holder.tv_oldprice.setText("¥" + data.oldprice);
		// A click listener is used rather than a change listener, so the setChecked calls made
		// while binding do not write back to the item or fire callbacks; only user taps do.
		holder.cb_choice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox checkbox = (CheckBox) v;
				boolean isChecked = checkbox.isChecked();
				data.isselected = isChecked;
				if (listener != null) {
					listener.getChoiceData(0, position, isChecked);
				}
			}
		});
		// data is captured per bind, so each tap opens the pid of the item the row currently
		// shows.
		rootView.setOnClickListener(v -> {
			if (editmode) {
				return;
			}
			GameDetailJumpHelper.getInstance().startDetailActivity(context, data.pid);
		});
		return rootView;
	}

	public class HolderView {
		private ImageView tv_img, iv_addCart;
		private TextView tv_name, tv_price, tv_oldprice, tv_over;
		private CheckBox cb_choice;
		private View tv_bg;

	}

	/**
	 * Registering replaces any earlier listener; passing null silences both callbacks.
	 */
	public void setOnCheckedChanged(onCheckedChanged_hg listener) {
		this.listener = listener;
	}
}
