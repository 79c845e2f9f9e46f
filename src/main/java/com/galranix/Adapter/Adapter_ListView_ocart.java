/*
 * Backs a shopping-cart list: each row inflates a normal layout and an edit layout, and wraps them
 * in a SwipeItemLayout whose swiped-in view holds a delete icon. Quantities live as strings in
 * each CarOlandData. The minus and plus buttons and typed input change a quantity within 1, the
 * stock `max` and `limit_num`, then report it through `onoCheckedChanged.getNumChanged` and
 * redraw. The `ischange` flag mutes the shared TextWatcher while getView writes text.
 * `mTouchItemPosition` remembers which row's quantity field was touched so that focus can be
 * restored after a redraw. Deleting asks for confirmation, then starts a NetThread built with the
 * adapter's handler.
 */
package com.galranix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.SwipeItemLayout;
import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.http.NetThread;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * 购物车的adapter
 */
public class Adapter_ListView_ocart extends BaseAdapter {
	private Context context;
	private DisplayImageOptions options;
	private ArrayList<CarOlandData> arrayList = new ArrayList<CarOlandData>();
	/**
	 * Receives checkbox and quantity changes and must be set before a row is tapped, since the row
	 * handlers call it without a null check.
	 */
	private onoCheckedChanged listener;
	/**
	 * When true, rows show the edit layout and tapping the image does nothing.
	 */
	private boolean editmode = false;
	private Handler myHandler;
	/*圆角弧度*/
	private RequestOptions requestOptions;
	/*防止多次计算修改*/
	private boolean ischange = true;
	public void setOnCheckedChanged(onoCheckedChanged listener) {
		this.listener = listener;
	}

	public Adapter_ListView_ocart(Context context) {
		this.context = context;
	}

	public Adapter_ListView_ocart(Context context, ArrayList<CarOlandData> arrayList, DisplayImageOptions options) {
		this.context = context;
		this.arrayList = arrayList;
		this.options = options;
	}

	/**
	 * Only this constructor sets the handler used by the delete dialogs and the rounded-corner
	 * image options used by getView.
	 */
	public Adapter_ListView_ocart(Context context, ArrayList<CarOlandData> arrayList, DisplayImageOptions options, boolean editmode, Handler myHandler) {
		this.editmode = editmode;
		this.context = context;
		this.arrayList = arrayList;
		this.options = options;
		this.myHandler = myHandler;
		/*圆角弧度*/
		RoundedCorners roundedCorners = new RoundedCorners(8);
		requestOptions = new RequestOptions().placeholder(R.drawable.error_172).priority(Priority.HIGH).dontAnimate();
		requestOptions = RequestOptions.bitmapTransform(roundedCorners).error(R.drawable.error_172);
	}

	/**
	 * Replaces the list and the mode, then redraws every visible row.
	 */
	public void ChangeData(ArrayList<CarOlandData> arrayList, boolean editmode) {
		this.arrayList = arrayList;
		this.editmode = editmode;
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


	/**
	 * Position of the row whose quantity field was last touched, or -1 for none; getView uses it
	 * to give that field focus back after notifyDataSetChanged rebuilds the rows.
	 */
	private int mTouchItemPosition = -1;

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Listeners are created once per recycled row, and the position-dependent handlers are
		// attached again on every bind.
		HolderView holder = null;
		View v = null;
		if (convertView == null) {
			holder = new HolderView();
			v = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart, null);
			// The delete view is the part the swipe layout reveals beside the row.
			View v_del = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, null);
			holder.tv_img = (ImageView) v.findViewById(R.id.iv_adapter_list_pic);
			holder.tv_num = (EditText) v.findViewById(R.id.pop_num);
			holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
			holder.tv_price = (TextView) v.findViewById(R.id.tv_price);
			holder.cb_choice = (CheckBox) v.findViewById(R.id.cb_choice);
			holder.tv_reduce = (TextView) v.findViewById(R.id.pop_reduce);
			holder.tv_add = (TextView) v.findViewById(R.id.pop_add);

			holder.ll_line_normal = (LinearLayout) v.findViewById(R.id.iv_line_normal);
			holder.ll_line_edit = (RelativeLayout) v.findViewById(R.id.iv_line_edit);
			holder.tv_price_e = (TextView) v.findViewById(R.id.tv_price_e);
			holder.tv_delimg = (ImageView) v.findViewById(R.id.iv_edit_del);
			holder.tv_num_e = (EditText) v.findViewById(R.id.pop_num_e);
			holder.tv_reduce_e = (TextView) v.findViewById(R.id.pop_reduce_e);
			holder.tv_add_e = (TextView) v.findViewById(R.id.pop_add_e);

			holder.tv_num.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The tag is the row position, written on the field in getView.
					mTouchItemPosition = (Integer) v.getTag();
					if (v.getId() == R.id.pop_num) {
						// While the field's text can scroll, the parent list is kept from taking
						// the gesture so that the field scrolls instead; the hold is released when
						// the finger lifts. Returning false lets the EditText handle the touch as
						// usual.
						if (canVerticalScroll((EditText) v)) {
							v.getParent().requestDisallowInterceptTouchEvent(true);
							if (event.getAction() == MotionEvent.ACTION_UP) {
								v.getParent().requestDisallowInterceptTouchEvent(false);
							}
						}
					}

					return false;
				}
			});

			holder.tv_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// Losing focus forgets the touched row, so later redraws clear focus from
						// every row.
						mTouchItemPosition = -1;
					}
				}
			});

			holder.tv_num_e.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					mTouchItemPosition = (Integer) v.getTag();
					if (v.getId() == R.id.pop_num_e) {
						if (canVerticalScroll((EditText) v)) {
							v.getParent().requestDisallowInterceptTouchEvent(true);
							if (event.getAction() == MotionEvent.ACTION_UP) {
								v.getParent().requestDisallowInterceptTouchEvent(false);
							}
						}
					}

					return false;
				}
			});

			holder.tv_num_e.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						mTouchItemPosition = -1;
					}
				}
			});

			holder.mTextWatcher = new MyTextWatcher();
			holder.tv_num.addTextChangedListener(holder.mTextWatcher);
			holder.tv_num_e.addTextChangedListener(holder.mTextWatcher);
			// Must come after the watcher is created, because updatePosition forwards to it.
			holder.updatePosition(position);

			holder.tv_imgdelete = (ImageView) v_del.findViewById(R.id.tv_delete);

			// The swipe layout becomes the row view and carries the holder as its tag.
			v = new SwipeItemLayout(v, v_del, null, null);
			v.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
			// The recycled row's shared watcher now writes to this position.
			holder.updatePosition(position);
			v = convertView;
		}

		if (arrayList.size() != 0) {
			Glide.with(context).load(arrayList.get(position).getImg()).apply(requestOptions)
					.into(holder.tv_img);
			// Raised before the quantity text is set and lowered only after both fields are
			// filled, so the watcher ignores these programmatic changes.
			ischange = true;
			holder.tv_num.setText(arrayList.get(position).num);
			holder.tv_num.setTag(position);
			holder.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));
			holder.tv_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (editmode) {
						return;
					}
					Intent intent = new Intent();
					//商品的id
					intent.putExtra("id", Integer.valueOf(arrayList.get(position).pid));
					intent.setClass(context, BabyActivity.class);
					context.startActivity(intent);
					((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			});
			// Checks the layout visible from the previous bind, since this bind sets visibility
			// further down. The touched row regains focus with the cursor at the end, and every
			// other row's field is cleared.
			if (holder.ll_line_normal.getVisibility() == View.VISIBLE) {
				if (mTouchItemPosition == position) {
					holder.tv_num.requestFocus();
					holder.tv_num.setSelection(holder.tv_num.getText().length());
				} else {
					holder.tv_num.clearFocus();
				}
			} else {
				if (mTouchItemPosition == position) {
					holder.tv_num_e.requestFocus();
					holder.tv_num_e.setSelection(holder.tv_num_e.getText().length());
				} else {
					holder.tv_num_e.clearFocus();
				}
			}

			holder.tv_price.setText("¥" + arrayList.get(position).price);
			holder.cb_choice.setFocusable(true);
			holder.cb_choice.setClickable(true);
			holder.cb_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Reports type 1, the row and the new checked state; the checkbox state itself
					// is not read from the data.
					listener.getChoiceData(1, position, isChecked);
				}
			});
			holder.tv_reduce.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Never goes below 1: at "1" the click returns without telling the listener.
					// Example: "3" becomes "2", then getNumChanged(1, position, false).
					int num = Integer.valueOf(arrayList.get(position).num);
					if (num > 1) {
						num--;
					} else {
						return;
					}
					arrayList.get(position).num = "" + num;
					listener.getNumChanged(1, position, false);
					notifyDataSetChanged();
				}
			});
			holder.tv_add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int num = Integer.valueOf(arrayList.get(position).num);
					int max = Integer.valueOf(arrayList.get(position).max);
					int limit = Integer.valueOf(arrayList.get(position).limit_num);
					// Example: num 5, max 10, limit 5 gives 6, which is over the limit, so it is
					// set back to 5 with the limit toast. num 10 with max 10 shows the stock toast
					// and stays 10. In every case the listener is told of an increase.
					if (num < max) {
						num++;
						if (num > limit) {
							num = limit;
							Toast.makeText(context, "超过购买限额数量（" + limit + "）", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
						num = max;
					}
					arrayList.get(position).num = "" + num;
					listener.getNumChanged(1, position, true);
					notifyDataSetChanged();
				}
			});
			// The edit-layout field mirrors the same quantity and tag.
			holder.tv_num_e.setText(arrayList.get(position).num);
			holder.tv_num_e.setTag(position);
			ischange = false;
			holder.tv_price_e.setText("¥" + arrayList.get(position).price);
			holder.tv_reduce_e.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same rule as the normal-layout minus button.
					int num = Integer.valueOf(arrayList.get(position).num);
					if (num > 1) {
						num--;
					} else {
						return;
					}
					arrayList.get(position).num = "" + num;
					listener.getNumChanged(1, position, false);
					notifyDataSetChanged();
				}
			});
			holder.tv_add_e.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same clamping as the normal-layout plus button, with the toast shown before
					// the value is clamped.
					int num = Integer.valueOf(arrayList.get(position).num);
					int max = Integer.valueOf(arrayList.get(position).max);
					int limit = Integer.valueOf(arrayList.get(position).limit_num);
					if (num < max) {
						num++;
						if (num > limit) {
							Toast.makeText(context, "超过购买限额数量（" + limit + "）", Toast.LENGTH_SHORT).show();
							num = limit;
						}
					} else {
						Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
						num = max;
					}
					arrayList.get(position).num = "" + num;
					listener.getNumChanged(1, position, true);
					notifyDataSetChanged();
				}
			});
			holder.tv_delimg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialog.Builder builder = new CustomDialog.Builder(context);
					builder.setMessage("确实要删除商品吗？");
					builder.setTitle(R.string.custom_title);
					builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							NetThread net = new NetThread(myHandler);
							// Request type 28 with the key "id-1-did", e.g. id 12 and did 3 give
							// "12-1-3", plus the user's token. The row is not removed here.
							net.SetParamByDelCart(28, arrayList.get(position).id + "-1" + "-" + arrayList.get(position).did, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getToken());
							net.start();
						}
					});
					builder.setNegativeButton(R.string.custom_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				}
			});

			// Chooses which of the two layouts this row shows.
			if (editmode) {
				holder.ll_line_normal.setVisibility(View.GONE);
				holder.ll_line_edit.setVisibility(View.VISIBLE);
			} else {
				holder.ll_line_normal.setVisibility(View.VISIBLE);
				holder.ll_line_edit.setVisibility(View.GONE);
			}
			// The swipe-revealed icon runs the same confirm-and-delete request as the edit-mode
			// delete icon.
			holder.tv_imgdelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CustomDialog.Builder builder = new CustomDialog.Builder(context);
					builder.setMessage("确实要删除商品吗？");
					builder.setTitle(R.string.custom_title);
					builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							NetThread net = new NetThread(myHandler);
							net.SetParamByDelCart(28, arrayList.get(position).id + "-1" + "-" + arrayList.get(position).did, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getToken());
							net.start();
						}
					});
					builder.setNegativeButton(R.string.custom_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				}
			});
		}
		return v;
	}

	/**
	 * One holder per recycled row view. Both quantity fields share its single watcher.
	 */
	public class HolderView {
		private ImageView tv_img;
		private EditText tv_num;
		private TextView tv_name;
		private TextView tv_price;
		private CheckBox cb_choice;
		private TextView tv_reduce;
		private TextView tv_add;

		private LinearLayout ll_line_normal;
		private RelativeLayout ll_line_edit;
		private TextView tv_price_e;
		private ImageView tv_imgdelete;

		private ImageView tv_delimg;
		private EditText tv_num_e;
		private TextView tv_reduce_e;
		private TextView tv_add_e;

		MyTextWatcher mTextWatcher;// 监听

		public void updatePosition(int position) {
			mTextWatcher.updatePosition(position);
		}
	}

	/**
	 * Each call in this adapter passes type 1. For quantity changes `isAdd` is false only for the
	 * minus buttons, and typed changes always pass true.
	 */
	public interface onoCheckedChanged {
		void getChoiceData(int type, int position, boolean isChecked);

		void getNumChanged(int type, int position, boolean isAdd);
	}

	// 每行的两个数量输入框共用一个监听, 行被复用时通过updatePosition更新对应的位置
	class MyTextWatcher implements TextWatcher {

		/**
		 * Row written by the watcher; set by the holder on each bind.
		 */
		private int mPosition;

		public void updatePosition(int position) {
			mPosition = position;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Skips writes made by getView and the redraw queued by a correction, until the next
			// bind lowers the flag.
			if (ischange) {
				return;
			}
			String str = s.toString();

			// Typed values are clamped. Example with max 10 and limit 5: "8" stores "5" with the
			// limit toast and a redraw. "12" and also "10" reach the stock branch and store
			// min(10, 5) = "5". "3" is stored without a redraw, so the field keeps its cursor.
			if (!TextUtils.isEmpty(str) && Integer.valueOf(str) >= 1) {
				int num = Integer.valueOf(str);
				int max = Integer.valueOf(arrayList.get(mPosition).max);
				int limit = Integer.valueOf(arrayList.get(mPosition).limit_num);

				if (num < max) {
					if (num > limit) {
						arrayList.get(mPosition).num = "" + limit;
						listener.getNumChanged(1, mPosition, true);
						notifyDataSetChanged();
						Toast.makeText(context, "超过购买限额数量（" + limit + "）", Toast.LENGTH_SHORT).show();
						ischange = true;
					} else {
						arrayList.get(mPosition).num = "" + num;
						listener.getNumChanged(1, mPosition, true);
						// No redraw was queued, so further typing stays live.
						ischange = false;
					}
				} else {
					Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
					// The stored value respects both bounds at once.
					arrayList.get(mPosition).num = "" + Math.min(max, limit);
					listener.getNumChanged(1, mPosition, true);
					notifyDataSetChanged();
					ischange = true;
				}
			} else {
				// An empty field or zero is reset to 1, the lowest quantity allowed.
				arrayList.get(mPosition).num = "1";
				listener.getNumChanged(1, mPosition, true);
				notifyDataSetChanged();
				Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
				ischange = true;
			}
		}
	}

	/**
	 * Reports whether the field's laid-out text is taller or shorter than its visible area; equal
	 * heights mean there is nothing to scroll.
	 */
	private boolean canVerticalScroll(EditText editText) {
		// 滚动的距离
		int scrollY = editText.getScrollY();
		// 控件内容的总高度
		int scrollRange = editText.getLayout().getHeight();
		// 控件实际显示的高度
		int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
		// 控件内容总高度与实际显示高度的差值
		int scrollDifference = scrollRange - scrollExtent;

		if (scrollDifference == 0) {
			return false;
		}

		// Example: text height 60 with 80 visible gives a difference of -20, and with scrollY 0
		// the result is false. Text height 200 with 100 visible gives 100, and scrollY 0 satisfies
		// 0 < 99, so the result is true.
		return (scrollY > 0) || (scrollY < scrollDifference - 1);
	}
}
