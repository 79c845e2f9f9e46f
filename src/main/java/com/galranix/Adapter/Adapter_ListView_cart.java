/*
 * Adapter for an Android ListView that shows shopping-cart entries, each with a normal row and an
 * edit row, inside a SwipeItemLayout that adds a swipe-out delete view. Quantities change through
 * plus and minus buttons or by typing into either quantity field. Each change is clamped against
 * the entry's max and limit_num, written back into the shared list as a string, reported to the
 * onCheckedChanged listener and usually redrawn with notifyDataSetChanged. Deleting needs a dialog
 * confirmation and then starts a NetThread bound to the caller's Handler. setOnCheckedChanged has
 * to be called before any checkbox, button or typed edit, since each of those handlers calls the
 * listener directly.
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
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.http.NetThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class Adapter_ListView_cart extends BaseAdapter {
	/**
	 * Entries are read by position on every bind and click, and quantity edits are written
	 * straight into these objects.
	 */
	private ArrayList<CarmlandData> ar_orderdatas = new ArrayList<CarmlandData>();
	private onCheckedChanged listener;
	private Context context;
	private DisplayImageOptions options;
	/**
	 * editmode picks which of the two rows is visible. ischange is true while getView fills the
	 * quantity fields itself, so MyTextWatcher ignores that text.
	 */
	private boolean editmode = false, ischange = true;
	private RequestOptions requestOptions;
	/**
	 * Position of the row whose quantity field was last touched, or -1. After notifyDataSetChanged
	 * rebuilds the rows, getView gives focus back to that row's field.
	 */
	private int mTouchItemPosition = -1;
	private Handler myHandler;

	/**
	 * Keeps the passed list itself rather than a copy, so later changes to that list show up on
	 * the next redraw.
	 */
	public void ChangeData(ArrayList<CarmlandData> orderdatas, boolean mode) {
		ar_orderdatas = orderdatas;
		editmode = mode;
		this.notifyDataSetChanged();
	}

	public Adapter_ListView_cart(Context context) {
		this.context = context;
	}

	public Adapter_ListView_cart(Context context, ArrayList<CarmlandData> ar_orderdatas, DisplayImageOptions options) {
		this.context = context;
		this.ar_orderdatas = ar_orderdatas;
		this.options = options;
	}

	public Adapter_ListView_cart(Context context, ArrayList<CarmlandData> ar_orderdatas, DisplayImageOptions options, boolean mode, Handler handler) {
		editmode = mode;
		this.context = context;
		this.ar_orderdatas = ar_orderdatas;
		this.options = options;
		myHandler = handler;
		// Only this constructor sets myHandler and requestOptions, which the delete dialogs and
		// the image load in getView use.
		RoundedCorners roundedCorners = new RoundedCorners(8);
		RequestOptions options2 = new RequestOptions().placeholder(R.drawable.error_172).priority(Priority.HIGH).dontAnimate();
		// Every product image gets 8-pixel rounded corners, and error_172 is shown when a load
		// fails.
		requestOptions = RequestOptions.bitmapTransform(roundedCorners).error(R.drawable.error_172);
	}

	public int getCount() {
		// A null list counts as empty, so the ListView asks for no rows.
		if (ar_orderdatas == null)
			return 0;
		if (ar_orderdatas.size() == 0) {
			return 0;
		}
		return ar_orderdatas.size();
	}

	@Override
	public Object getItem(int position) {
		return ar_orderdatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so an entry's id shifts when entries before it change.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holderView = null;
		View bindTextView;
		// A new row inflates the content and delete views and wires the position-free listeners
		// once. Every listener that captures position is set again further down on each bind.
		if (convertView == null) {
			holderView = new HolderView();
			View textView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart, null);
			View deleteTextView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, null);
			holderView.tv_img = (ImageView) textView.findViewById(R.id.iv_adapter_list_pic);
			holderView.tv_num = (EditText) textView.findViewById(R.id.pop_num);
			holderView.tv_name = (TextView) textView.findViewById(R.id.tv_name);
			holderView.tv_price = (TextView) textView.findViewById(R.id.tv_price);
			holderView.cb_choice = (CheckBox) textView.findViewById(R.id.cb_choice);
			holderView.tv_reduce = (TextView) textView.findViewById(R.id.pop_reduce);
			holderView.tv_add = (TextView) textView.findViewById(R.id.pop_add);
			holderView.ll_line_normal = (LinearLayout) textView.findViewById(R.id.iv_line_normal);
			holderView.ll_line_edit = (RelativeLayout) textView.findViewById(R.id.iv_line_edit);

			holderView.tv_delimg = (ImageView) textView.findViewById(R.id.iv_edit_del);
			holderView.tv_price_e = (TextView) textView.findViewById(R.id.tv_price_e);
			holderView.tv_num_e = (EditText) textView.findViewById(R.id.pop_num_e);
			holderView.tv_reduce_e = (TextView) textView.findViewById(R.id.pop_reduce_e);
			holderView.tv_add_e = (TextView) textView.findViewById(R.id.pop_add_e);

			holderView.tv_num.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The tag is the row position, set on each bind. onTouch returns false so the
					// EditText still handles the touch normally.
					mTouchItemPosition = (int) v.getTag();
					if (v.getId() == R.id.pop_num) {
						// When the field's text can scroll, the parent is asked not to intercept
						// the gesture so the text scrolls instead of the list, and that request is
						// released on ACTION_UP.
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
			holderView.tv_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// Losing focus clears the remembered row, so later binds stop requesting focus
					// for it.
					if (!hasFocus) {
						mTouchItemPosition = -1;
					}
				}
			});

			holderView.tv_num_e.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					mTouchItemPosition = (int) v.getTag();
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
			holderView.tv_num_e.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						mTouchItemPosition = -1;
					}
				}
			});
			// One watcher serves both quantity fields of a holder, and updatePosition points it at
			// whichever row the recycled view now shows.
			holderView.mTextWatcher = new MyTextWatcher();

			holderView.tv_num.addTextChangedListener(holderView.mTextWatcher);
			holderView.tv_num_e.addTextChangedListener(holderView.mTextWatcher);
			holderView.updatePosition(position);
			holderView.tv_imgdelete = (ImageView) deleteTextView.findViewById(R.id.tv_delete);
			// The holder is tagged on the swipe wrapper, which is the view returned, so
			// convertView.getTag finds it when the row is recycled.
			textView = new SwipeItemLayout(textView, deleteTextView, null, null);
			bindTextView = textView;
			bindTextView.setTag(holderView);
		} else {
			bindTextView = convertView;
			holderView = (HolderView) convertView.getTag();
			holderView.updatePosition(position);
		}

		if (ar_orderdatas.size() != 0) {
			Glide.with(context).load(ar_orderdatas.get(position).getImg()).apply(requestOptions).into(holderView.tv_img);
			// Setting ischange first makes MyTextWatcher skip the setText calls below, which would
			// otherwise be treated as typed input.
			ischange = true;
			holderView.tv_num.setText(ar_orderdatas.get(position).num);
			holderView.tv_num.setTag(position);
			holderView.tv_name.setText(ar_orderdatas.get(position).name);
			holderView.tv_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// In edit mode image taps do nothing; otherwise pid is parsed to an int and
					// passed as the "id" extra.
					if (editmode) {
						return;
					}
					Intent intent = new Intent();
					intent.putExtra("id", Integer.valueOf(ar_orderdatas.get(position).pid));
					intent.setClass(context, BabyActivity.class);
					context.startActivity(intent);
					((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			});

			// This checks the visibility left by the previous bind of this view, because the
			// current mode is applied only further down.
			if (holderView.ll_line_normal.getVisibility() == View.VISIBLE) {
				if (mTouchItemPosition == position) {
					holderView.tv_num.requestFocus();
					holderView.tv_num.setSelection(holderView.tv_num.getText().length());
				} else {
					holderView.tv_num.clearFocus();
				}
			} else {
				if (mTouchItemPosition == position) {
					holderView.tv_num_e.requestFocus();
					holderView.tv_num_e.setSelection(holderView.tv_num_e.getText().length());
				} else {
					holderView.tv_num_e.clearFocus();
				}
			}

			holderView.tv_price.setText("¥" + ar_orderdatas.get(position).price);

			holderView.cb_choice.setFocusable(true);
			holderView.cb_choice.setClickable(true);

			holderView.cb_choice.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Each bind replaces the checkbox listener, so it always reports the current
					// position, with type 0.
					listener.getChoiceData(0, position, isChecked);
				}
			});

			holderView.tv_reduce.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// One is the floor, so at 1 or below nothing changes and no callback runs. For
					// example, "3" becomes "2" and getNumChanged is called with false.
					int num = Integer.valueOf(ar_orderdatas.get(position).num);
					if (num <= 1) {
						return;
					}
					num = num - 1;
					ar_orderdatas.get(position).num = "" + num;
					listener.getNumChanged(0, position, false);
					notifyDataSetChanged();
				}
			});
			holderView.tv_add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int num = Integer.valueOf(ar_orderdatas.get(position).num);
					// For example, with num 5 and max 5 the stock toast shows and num stays "5".
					// With num 3, max 10 and limit_num 3, num becomes 4, is clamped back to 3 and
					// the limit toast shows. Both cases are still reported with true.
					int max = Integer.valueOf(ar_orderdatas.get(position).max);
					int limit_num = Integer.valueOf(ar_orderdatas.get(position).limit_num);
					if (num >= max) {
						Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
						ar_orderdatas.get(position).num = "" + max;
						listener.getNumChanged(0, position, true);
						notifyDataSetChanged();
						return;
					}
					num = num + 1;
					if (num > limit_num) {
						Toast.makeText(context, "超过购买限额数量（" + limit_num + "）", Toast.LENGTH_SHORT).show();
						num = limit_num;
					}
					ar_orderdatas.get(position).num = "" + num;
					listener.getNumChanged(0, position, true);
					notifyDataSetChanged();
				}
			});
			// The edit row's field shows the same stored quantity as the normal row.
			holderView.tv_num_e.setText(ar_orderdatas.get(position).num);
			holderView.tv_num_e.setTag(position);
			// From here on, edits in either quantity field are handled by MyTextWatcher until it
			// corrects one and sets ischange back to true.
			ischange = false;
			holderView.tv_price_e.setText("¥" + ar_orderdatas.get(position).price);

			holderView.tv_reduce_e.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same floor of 1 as the normal row's minus button.
					int num = Integer.valueOf(ar_orderdatas.get(position).num);
					if (num <= 1) {
						return;
					}
					num = num - 1;
					ar_orderdatas.get(position).num = "" + num;
					listener.getNumChanged(0, position, false);
					notifyDataSetChanged();
				}
			});
			holderView.tv_add_e.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same stock and limit checks as the normal row's plus button.
					int num = Integer.valueOf(ar_orderdatas.get(position).num);
					int max = Integer.valueOf(ar_orderdatas.get(position).max);
					int limit_num = Integer.valueOf(ar_orderdatas.get(position).limit_num);
					if (num >= max) {
						Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
						ar_orderdatas.get(position).num = "" + max;
						listener.getNumChanged(0, position, true);
						notifyDataSetChanged();
						return;
					}
					num = num + 1;
					if (num > limit_num) {
						Toast.makeText(context, "超过购买限额数量（" + limit_num + "）", Toast.LENGTH_SHORT).show();
						num = limit_num;
					}
					ar_orderdatas.get(position).num = "" + num;
					listener.getNumChanged(0, position, true);
					notifyDataSetChanged();
				}
			});
			holderView.tv_delimg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The entry is not removed from the list here; once confirmed, only the
					// request is started, and its result goes to myHandler.
					CustomDialog.Builder customBuilder = new CustomDialog.Builder(context);
					customBuilder.setMessage("确实要删除商品吗？").setTitle(R.string.custom_title).setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							NetThread netThread = new NetThread(myHandler);
							// The request key joins id and did around "-1-"; for example, id 12
							// and did 3 give "12-1-3". It is sent with code 28 and the stored user
							// token.
							String temp = ar_orderdatas.get(position).id + "-1-" + ar_orderdatas.get(position).did;
							netThread.SetParamByDelCart(28, temp, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getToken());
							netThread.start();
						}
					}).setNegativeButton(R.string.custom_cancel, new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					customBuilder.create().show();
				}
			});

			// Visibility is set after the focus handling above, which explains why that handling
			// sees the previous mode.
			if (editmode) {
				holderView.ll_line_normal.setVisibility(View.GONE);
				holderView.ll_line_edit.setVisibility(View.VISIBLE);
			} else {
				holderView.ll_line_normal.setVisibility(View.VISIBLE);
				holderView.ll_line_edit.setVisibility(View.GONE);
			}

			// The swipe-out delete view runs the same confirmation and request as the edit row's
			// delete icon.
			holderView.tv_imgdelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					CustomDialog.Builder customBuilder = new CustomDialog.Builder(context);
					customBuilder.setMessage("确实要删除商品吗？").setTitle(R.string.custom_title).setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							NetThread netThread = new NetThread(myHandler);
							String temp = ar_orderdatas.get(position).id + "-1-" + ar_orderdatas.get(position).did;
							netThread.SetParamByDelCart(28, temp, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getToken());
							netThread.start();
						}
					}).setNegativeButton(R.string.custom_cancel, new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					customBuilder.create().show();
				}
			});

		}
		return bindTextView;
	}

	// 判断是否可以上下滚动
	private boolean canVerticalScroll(EditText editText) {
		// 滚动的距离
		int scrollY = editText.getScrollY();
		// 控件内容的总高度
		int scrollRange = editText.getLayout().getHeight();
		// 控件实际显示的高度
		int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
		// 控件内容总高度与实际显示高度的差值
		int scrollDifference = scrollRange - scrollExtent;

		// A difference of zero means the text exactly fills the field. A negative difference, for
		// example content 80 in a field 100 high giving -20, makes both checks below false for
		// scrollY 0. A difference of 20 with scrollY 0 gives 0 < 19 and returns true.
		if (scrollDifference == 0) {
			return false;
		}

		return (scrollY > 0) || (scrollY < scrollDifference - 1);
	}

	/**
	 * This adapter always passes type 0. In getNumChanged, ischeck is false for a decrease and
	 * true for increases and typed edits.
	 */
	public interface onCheckedChanged {
		public void getChoiceData(int type, int position, boolean ischeck);

		public void getNumChanged(int type, int position, boolean ischeck);
	}

	public void setOnCheckedChanged(onCheckedChanged click) {
		listener = click;
	}

	/**
	 * Holds the views of both rows plus the delete view's icon, so a recycled row skips
	 * findViewById.
	 */
	public class HolderView {
		private LinearLayout ll_line_normal; // 普通
		private RelativeLayout ll_line_edit; // 编辑
		private ImageView tv_img, tv_delimg, tv_imgdelete;
		private CheckBox cb_choice;
		private TextView tv_name, tv_price, tv_reduce, tv_add, tv_price_e, tv_reduce_e, tv_add_e;
		private EditText tv_num, tv_num_e;
		MyTextWatcher mTextWatcher;

		public void updatePosition(int position) {
			mTextWatcher.updatePosition(position);
		}
	}

	class MyTextWatcher implements TextWatcher {
		/**
		 * Row index used for every list lookup in afterTextChanged; updatePosition keeps it
		 * current on each bind.
		 */
		private int mPosition;

		public void updatePosition(int position) {
			mPosition = position;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		/**
		 * Keeps handling edits while typed values are stored as they are; every other branch sets
		 * ischange to true, and only the next getView sets it false again.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			if (ischange) {
				return;
			}
			String temp = s.toString();
			// Integer.valueOf throws NumberFormatException on text that is not a plain integer.
			if (!TextUtils.isEmpty(temp) && Integer.valueOf(temp) >= 1) {
				int num = Integer.valueOf(temp);
				int max = Integer.valueOf(ar_orderdatas.get(mPosition).max);
				int limit_num = Integer.valueOf(ar_orderdatas.get(mPosition).limit_num);
				if (num >= max) {
					Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
					// Reaching max, even exactly, stores the smaller of max and limit_num. For
					// example, typing 50 with max 20 and limit_num 10 stores "10".
					ar_orderdatas.get(mPosition).num = "" + Math.min(max, limit_num);
					listener.getNumChanged(0, mPosition, true);
					notifyDataSetChanged();
					ischange = true;
					return;
				}
				if (num > limit_num) {
					// For example, typing 8 with max 20 and limit_num 5 stores "5" and redraws the
					// fields.
					ar_orderdatas.get(mPosition).num = "" + limit_num;
					listener.getNumChanged(0, mPosition, true);
					notifyDataSetChanged();
					Toast.makeText(context, "超过购买限额数量（" + limit_num + "）", Toast.LENGTH_SHORT).show();
					ischange = true;
				} else {
					// A value in range is stored and reported without notifyDataSetChanged, so the
					// text being typed is not reset.
					ar_orderdatas.get(mPosition).num = "" + num;
					listener.getNumChanged(0, mPosition, true);
					ischange = false;
				}
			} else {
				// Cleared text or zero is stored as "1", the same floor the minus buttons keep.
				ar_orderdatas.get(mPosition).num = "1";
				listener.getNumChanged(0, mPosition, true);
				notifyDataSetChanged();
				Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
				ischange = true;
			}
		}
	}

}
