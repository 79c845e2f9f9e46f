/*
 * Backs a list of cart items, binding each CarOlandData to a swipeable row with image, name,
 * prices, quantity steppers, a coupon badge and a selection checkbox. Rows are recycled, so every
 * bind reapplies checked state from selectHKList (a list of item ids) and discounted prices from
 * the coupon details matched by commodity id. Quantity changes from the buttons or from typing are
 * written back into the item's num string and reported through OnCheckedChanged. Deletions pass a
 * confirm dialog before reaching the delete listener. The isChange flag is raised while getView
 * writes quantities and lowered afterwards, so the shared MyTextWatcher acts only on later edits.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.SwipeItemLayout;
import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.CartCouponData;
import com.midazo.gamesstore.Data.CouponDetails;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.PriceCalculator;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.Adapter.CartListMainlandAdapter;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class CartListHKAdapter extends BaseAdapter {
	/**
	 * The adapter's own copy of the items; the constructor and setDataAndMode copy into it, while
	 * getALlData hands out this same instance.
	 */
	private ArrayList<CarOlandData> arrayList = new ArrayList<CarOlandData>();
	private RequestOptions requestOptions;
	private boolean editMode;
	/**
	 * While true, MyTextWatcher ignores text changes; getView raises it before filling the two
	 * quantity fields and lowers it after, and the watcher raises it again when it has no listener
	 * or a stale position.
	 */
	private boolean isChange = true;
	/**
	 * Position of the row whose quantity field was last touched, or -1; getView uses it to give
	 * focus back to that field after a refresh.
	 */
	private int mTouchItemPosition = -1;
	/**
	 * Ids of checked items; a checkbox is shown checked when its item's id appears here, and
	 * removal takes out one matching entry.
	 */
	private ArrayList<String> selectHKList = new ArrayList<>();
	private OnCheckedChanged listener;
	private CartListMainlandAdapter.OnDeleteClickListener<CarOlandData> mDeleteClickListener;
	// 优惠券数据列表
	private List<CouponDetails> couponDetailsList = new ArrayList<>();
	/**
	 * While either flag is set, notifyDataSetChanged does nothing and taps on a row's checkbox
	 * area are ignored.
	 */
	private boolean isBatchOperation = false;
	private boolean isBatchClearOperation = false;

	/**
	 * A null list leaves the adapter empty; the list passed in is copied, so later changes to it
	 * do not reach the adapter.
	 */
	public CartListHKAdapter(ArrayList<CarOlandData> hkList,boolean edit) {
		this.editMode = edit;
		if(null!=hkList){
			arrayList.addAll(hkList);
		}
		// Glide's RoundedCorners takes the radius in pixels; the same drawable serves as
		// placeholder and error image.
		RoundedCorners roundedCorners = new RoundedCorners(8);
		requestOptions = new RequestOptions()
				.placeholder(R.drawable.error_172)
				.priority(Priority.HIGH)
				.dontAnimate()
				.transform(roundedCorners)
				.error(R.drawable.error_172);
	}

	/**
	 * A null item list keeps the current items, but the mode and the selection are replaced
	 * regardless, and a null selection clears it.
	 */
	public void setDataAndMode(ArrayList<CarOlandData> oland_hkData, boolean edit, ArrayList<String> mselect_hkList) {
		if (oland_hkData != null) {
			this.arrayList.clear();
			this.arrayList.addAll(oland_hkData);
		}
		this.editMode = edit;
		this.selectHKList.clear();
		if(null!=mselect_hkList){
			this.selectHKList.addAll(mselect_hkList);
		}
		notifyDataSetChanged();
	}
	/**
	 * Returns the live internal list, so changes made by the caller show up on the next refresh.
	 */
	public ArrayList<CarOlandData> getALlData() {
		return arrayList;
	}

	@Override
	public int getCount() {
		return arrayList == null ? 0 : arrayList.size();
	}

	@Override
	public CarOlandData getItem(int position) {
		// Out-of-range positions yield a fresh empty CarOlandData instead of throwing.
		CarOlandData carData = new CarOlandData();
		if (position < arrayList.size())
			carData = arrayList.get(position);
		return carData;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (arrayList != null) {
			// Positions outside the list, which can occur while the list is shrinking, get a blank
			// placeholder view.
			if (position < 0 || position >= arrayList.size()) {
				return new View(parent.getContext());
			}
			final int i = position;
			final HolderView holder;
			View row = convertView;
			final Context context = parent.getContext();
			if (position >= arrayList.size()) return null;
			// A new row inflates both the item layout and the delete menu and wires listeners that
			// do not depend on position; per-item listeners are set on every bind below.
			if (null == row) {
				holder = new HolderView();
				View listenItem = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_new, parent, false);
				View htemMenu = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, parent, false);
				holder.tv_img = listenItem.findViewById(R.id.iv_adapter_list_pic);
				holder.tv_num = listenItem.findViewById(R.id.pop_num);
				holder.tv_name = listenItem.findViewById(R.id.tv_name);
				holder.tv_price = listenItem.findViewById(R.id.tv_price);
				holder.fl_choice = listenItem.findViewById(R.id.fl_choice);
				holder.cb_choice = listenItem.findViewById(R.id.cb_choice);
				holder.tv_reduce = listenItem.findViewById(R.id.pop_reduce);
				holder.tv_add = listenItem.findViewById(R.id.pop_add);
				holder.ll_line_normal = listenItem.findViewById(R.id.iv_line_normal);
				holder.ll_line_edit = listenItem.findViewById(R.id.iv_line_edit);
				holder.tv_price_e = listenItem.findViewById(R.id.tv_price_e);
				holder.tv_delimg = listenItem.findViewById(R.id.iv_edit_del);
				holder.tv_num_e = listenItem.findViewById(R.id.pop_num_e);
				holder.tv_reduce_e = listenItem.findViewById(R.id.pop_reduce_e);
				holder.tv_add_e = listenItem.findViewById(R.id.pop_add_e);
				holder.tv_fullreduction = listenItem.findViewById(R.id.tv_fullreduction);
				holder.tv_endTime = listenItem.findViewById(R.id.tv_endTime);
				holder.tv_timeNum = (TextView) listenItem.findViewById(R.id.tv_timeNum);
				holder.tv_unit = (TextView) listenItem.findViewById(R.id.tv_unit);
				holder.tv_oldPrice = (TextView) listenItem.findViewById(R.id.tv_oldPrice);
				holder.ll_discountCoupon = listenItem.findViewById(R.id.ll_discountCoupon);
				holder.tv_afterTicket = listenItem.findViewById(R.id.tv_afterTicket);
				// 设置触摸监听
				holder.tv_num.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// The tag holds the bound position (set during binding), recorded so the
						// field can regain focus after the list is refreshed.
						mTouchItemPosition = (Integer) v.getTag();
						if (v.getId() == R.id.pop_num) {
							// When the field's own text can scroll, the parent is stopped from
							// intercepting so the drag scrolls the field; on release interception
							// is allowed again.
							if (canVerticalScroll((EditText) v)) {
								// 禁止父类滚动
							 	v.getParent().requestDisallowInterceptTouchEvent(true);
								if (event.getAction() == MotionEvent.ACTION_UP) {
									//松开 允许父类滚动
									v.getParent().requestDisallowInterceptTouchEvent(false);
								}
							}
						}
						// Returning false leaves the touch to the EditText's normal handling, such
						// as focus and cursor placement.
						return false;
					}
				});
				// 设置焦点监听
     			holder.tv_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (!hasFocus) {
							// Losing focus forgets the touched row so a later refresh does not
							// pull focus back.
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
								// 禁止父类滚动
								v.getParent().requestDisallowInterceptTouchEvent(true);
								if (event.getAction() == MotionEvent.ACTION_UP) {
									//松开 允许父类滚动
									v.getParent().requestDisallowInterceptTouchEvent(false);
								}
							}
						}
						return false;
					}
				});
				// 设置焦点监听
				holder.tv_num_e.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (!hasFocus) {
							mTouchItemPosition = -1;
						}
					}
				});
				// One watcher serves both quantity fields of the row; its position must follow the
				// row's current item, which updatePosition keeps in step.
				holder.mTextWatcher = new MyTextWatcher(context);
				holder.tv_num.addTextChangedListener(holder.mTextWatcher);
				holder.tv_num_e.addTextChangedListener(holder.mTextWatcher);
				holder.updatePosition(position);  //更新位置信息
				holder.tv_imgdelete = htemMenu.findViewById(R.id.tv_delete);
				// The row is a SwipeItemLayout wrapping the item view and the delete menu; the
				// holder is stored as its tag for reuse.
				row = new SwipeItemLayout(listenItem, htemMenu, null, null);
				row.setTag(holder);
			} else {
				holder = (HolderView) row.getTag();
				// A recycled row may now show a different item, so the watcher is pointed at the
				// new position before any text is set.
				holder.updatePosition(position);  //更新位置信息
			}

			if (arrayList.size() == 0 || position >= arrayList.size())
				return row;
			Glide.with(context).load(arrayList.get(i).getImg()).apply(requestOptions).into(holder.tv_img);
			// Raised before setText so the watcher ignores the quantity written by this bind.
			isChange = true;
			holder.tv_num.setText(arrayList.get(i).num);
			holder.tv_num.setTag(i);  //设置当前的item为tag
			holder.tv_name.setText(ChineseUtils.toConvert(arrayList.get(i).name,DataHelper.getInstance(context).getUserinfo().getLang()));

			// INVISIBLE rather than GONE keeps the coupon area's space, so rows with and without a
			// coupon keep the same layout.
			if(arrayList.get(i).couponStatus==0){
				holder.ll_discountCoupon.setVisibility(View.INVISIBLE);
			} else {
				holder.ll_discountCoupon.setVisibility(View.VISIBLE);

				if(arrayList.get(i).couponData!=null){
					CartCouponData couponData = arrayList.get(i).couponData;
					holder.tv_fullreduction.setText(couponData.getCondition());
					// Endtime is taken as seconds since the epoch; an unparseable value becomes 0,
					// which lies in the past and shows as 0 hours.
					long expirationTime = NumberParseUtil.parseLong(couponData.getEndtime(),0l) * 1000L; // 转换为毫秒（假设时间戳是秒级）

					// 3. 计算时间差（毫秒）
					long timeDifference = expirationTime - System.currentTimeMillis();

					// 4. 处理过期情况
					if (timeDifference < 0) {
						timeDifference = 0;
					}

					// 5. 将毫秒转换为小时
					long totalHours = timeDifference / 1000 / 3600; // 1小时 = 3600秒

					// 6. 计算天数和小时
					long days = totalHours / 24;
					long remainingHours = totalHours % 24;

					// Whole days are shown when at least one remains; otherwise the leftover
					// hours, so under one hour shows 0.
					if (days > 0l) {
						holder.tv_timeNum.setText(days + "");
						holder.tv_unit.setText(context.getResources().getString(R.string.day));
					} else {
						holder.tv_timeNum.setText(remainingHours + "");
						holder.tv_unit.setText(context.getResources().getString(R.string.hour));
					}
				}
			}

			holder.tv_img.setOnClickListener(view -> {
				// In edit mode the image does not open the detail screen.
				if (editMode) return;
				//商品详情
				GameDetailJumpHelper.getInstance().startDetailActivity(context,
						arrayList.get(i).pid,arrayList.get(i).id);
			});

			//聚焦选择数量的pop_num
			if (holder.ll_line_normal.getVisibility() == View.VISIBLE) {
				// Restores focus and puts the cursor at the end for the field the user was typing
				// in, since a refresh rebinds the row.
				if (mTouchItemPosition == position) {
					holder.tv_num.requestFocus();
					// 光标移到末尾
					holder.tv_num.setSelection(holder.tv_num.getText().length());
				} else {
					holder.tv_num.clearFocus();
				}
			} else {
				if (mTouchItemPosition == position) {
					holder.tv_num_e.requestFocus();
					// 光标移到末尾
					holder.tv_num_e.setSelection(holder.tv_num_e.getText().length());
				} else {
					holder.tv_num_e.clearFocus();
				}
			}

			final HolderView holderView = holder;

				holder.fl_choice.setOnClickListener(view -> {
					// 如果正在批量操作，不处理单个点击
					if(isBatchOperation) {
						return;
					}
					// 如果正在批量清空操作，不处理单个点击
					if(isBatchClearOperation) {
						return;
					}

					// Toggles the checkbox and keeps selectHKList in step by item id, then reports
					// the change with region 1.
					if (holderView.cb_choice.isChecked()) {
						holderView.cb_choice.setChecked(false);

						String id = arrayList.get(i).id;
						selectHKList.remove(id);
						if (listener != null){
							listener.getChoiceData(1,i,holderView.cb_choice);
						}

					} else {
						holderView.cb_choice.setChecked(true);
						String id = arrayList.get(i).id;
						selectHKList.add(id);
						if (listener != null){
							listener.getChoiceData(1,i,holderView.cb_choice);
						}

					}
				});

			// Checked state is rebuilt from selectHKList on every bind, because a recycled row may
			// carry the previous item's checkbox state.
			if (selectHKList.size() > 0) {
				boolean istrue = false;
				for (int f = 0; f < selectHKList.size(); f++) {
					if (null != selectHKList.get(f)&&selectHKList.get(f).equals(arrayList.get(i).id))
						istrue = true;
				}
				holder.cb_choice.setChecked(istrue);
			} else {
				holder.cb_choice.setChecked(false);
			}

			holder.tv_reduce.setOnClickListener(view -> {
				// The count never drops below 1: at 1 or with an unparseable num nothing changes
				// and the listener is not called.
				int nas = NumberParseUtil.parseInt(arrayList.get(i).num,0);
				if (nas > 1) {
					nas--;
					arrayList.get(i).num = nas + "";
					if(listener != null){
						listener.getNumChanged(1,i,false);
					}
				}
				// The analytics event is sent even when the count did not change.
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "reduce（-）");
			});

			holder.tv_add.setOnClickListener(view -> {
				// Example with max 5 and limit_num 4: num 3 becomes 4; num 4 would become 5,
				// exceeds the limit, is held at 4 and shows the limit toast; num 5 takes the else
				// branch, shows the stock toast and stays at 5.
				int count = NumberParseUtil.parseInt(arrayList.get(i).num,0);
				int maxNum = NumberParseUtil.parseInt(arrayList.get(i).max,0);
				int limitNum = NumberParseUtil.parseInt(arrayList.get(i).limit_num,0);
				if (count < maxNum) {
					count++;
					if (count > limitNum) {
						count = limitNum;
						GlobalToast.showToastShort("超过购买限额数量（" + limitNum + "）");
					}
					arrayList.get(i).num = count + "";
				} else {
					GlobalToast.showToastShort("库存不足（" + maxNum + "）");
					count = maxNum;
					arrayList.get(i).num = count + "";
				}
				// The listener is told of an increase even when clamping left the count unchanged.
				if(listener != null){
					listener.getNumChanged(1,i,true);
				}
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "add (+)");
			});
			holder.tv_num_e.setText(arrayList.get(i).num);
			holder.tv_num_e.setTag(i);  //设置当前的item为tag
			// The watcher is armed only after both count fields are filled, so every later edit
			// by the user is handled.
			isChange = false;
			// This unit price is overwritten further down by either the discounted or the plain
			// price.
			holder.tv_price_e.setText(String.format("¥%s",arrayList.get(i).price));

			// Edit-mode copy of the reduce button, with the same floor of 1 but no analytics
			// event.
			holder.tv_reduce_e.setOnClickListener(view -> {
				int nas = NumberParseUtil.parseInt(arrayList.get(i).num,0);
				if (nas > 1) {
					nas--;
					arrayList.get(i).num = nas + "";
					if(listener != null){
						listener.getNumChanged(1,i,false);
					}
				}
			});

			// Edit-mode copy of the add button with the same stock and limit clamping, but no
			// analytics event.
			holder.tv_add_e.setOnClickListener(view -> {
				int count = NumberParseUtil.parseInt(arrayList.get(i).num,0);
				int maxNum = NumberParseUtil.parseInt(arrayList.get(i).max,0);
				int limitNum = NumberParseUtil.parseInt(arrayList.get(i).limit_num,0);
				if (count < maxNum) {
					count++;
					if (count > limitNum) {
						count = limitNum;
						GlobalToast.showToastShort("超过购买限额数量（" + limitNum + "）");
					}
					arrayList.get(i).num = count + "";
				} else {
					GlobalToast.showToastShort("库存不足（" + maxNum + "）");
					count = maxNum;
					arrayList.get(i).num = count + "";
				}
				if(listener != null){
					listener.getNumChanged(1,i,true);
				}
			});

			// Deletion only happens after the user confirms in the dialog.
			holder.tv_delimg.setOnClickListener(view -> {
				new CustomDialog.Builder(context).setMessage("确实要删除商品吗？")
						.setTitle(R.string.custom_title).
								setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// The list may have changed while the dialog was open, so
										// the captured index is rechecked before use.
										if (i >= 0 && i < arrayList.size()) {
											if (mDeleteClickListener != null) {
												mDeleteClickListener.onDelete(arrayList.get(i));
												// Unchecks the box locally only; the id in
												// selectHKList is left for the delete listener's
												// side to handle.
												holderView.cb_choice.setChecked(false);
											}
										}

									}
								})
								.setNegativeButton(R.string.custom_cancel, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														final int which) {
										dialog.dismiss();
									}
								}).create().show();
			});
			// Normal mode shows the steppers and price line; edit mode shows the editing line with
			// its own count field and delete icon.
			holder.ll_line_normal.setVisibility(editMode ? View.GONE : View.VISIBLE);
			holder.ll_line_edit.setVisibility(editMode ? View.VISIBLE : View.GONE);

			// Same confirm-then-delete flow, started from the swipe menu's delete button.
			holder.tv_imgdelete.setOnClickListener(view -> {
				new CustomDialog.Builder(context).setMessage("确实要删除商品吗？")
						.setTitle(R.string.custom_title).
								setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										if (i >= 0 && i < arrayList.size()) {
											if (mDeleteClickListener != null) {
												mDeleteClickListener.onDelete(arrayList.get(i));
												holderView.cb_choice.setChecked(false);
											}
										}

									}
								})
								.setNegativeButton(R.string.custom_cancel, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														final int which) {
										dialog.dismiss();
									}
								}).create().show();
			});
			if (null != arrayList.get(i)) {
				// An original price is shown struck through only when one is present; otherwise
				// the text is cleared.
				if (null != arrayList.get(i).oldprice
						&& !arrayList.get(i).oldprice.isEmpty()){
					holder.tv_oldPrice.setText(context.getResources().getString(R.string.rmb_symbol_format, arrayList.get(i).oldprice));
					//加入删除线
					Paint costPricePaint = holder.tv_oldPrice.getPaint();
					costPricePaint.setFlags(costPricePaint.getFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
				} else
					holder.tv_oldPrice.setText("");
			}

			// Looks up a coupon detail whose commodity id equals this item's id; a discounted
			// price is shown only when its isCheck is 1.
			CouponDetails data = findMatchedData(arrayList.get(i).id) ;
			if ( data!= null
					&& data.getIsCheck()!=null
					&&data.getIsCheck()==1){
				holder.tv_afterTicket.setVisibility(View.VISIBLE);

				// The shown price comes from PriceCalculator given the unit price, the coupon
				// discount and the current count, and fills both the normal and edit price fields.
				String price = PriceCalculator.calculatePriceDifference(arrayList.get(i).price,data.getDiscount(),arrayList.get(i).num);

				holder.tv_price.setText(String.format("¥%s",price));
				holder.tv_price_e.setText(String.format("¥%s",price));
			} else {
				holder.tv_afterTicket.setVisibility(View.GONE);
				holder.tv_price.setText(String.format("¥%s",arrayList.get(i).price));
				holder.tv_price_e.setText(String.format("¥%s",arrayList.get(i).price));
			}
			return row;
		} else {
			return new View(parent.getContext());
		}
	}

	/**
	 * 持有的view
	 */
	public static class HolderView {
		private ImageView tv_img;  // 商品图标
		private TextView tv_name;  // 标题
		private EditText tv_num;  //商品数量
		private ImageView tv_imgdelete;  //删除
		private CheckBox cb_choice;  //选择商品
		private MyTextWatcher mTextWatcher;
		private LinearLayout ll_line_normal;
		private RelativeLayout ll_line_edit;//商品信息
		private TextView tv_reduce;
		private TextView tv_add;
		private TextView tv_price;
		private EditText tv_num_e;  //商品数量 编辑
		private TextView tv_price_e;
		private ImageView tv_delimg;
		private TextView tv_reduce_e;
		private TextView tv_add_e;
		private LinearLayout fl_choice;
		private LinearLayout ll_discountCoupon; //优惠券部分
		private TextView tv_fullreduction; // 满减
		private TextView tv_endTime; //过期时间
		private TextView tv_timeNum; //时间数字
		private TextView tv_unit; //时间单位
		private TextView tv_oldPrice; //原价
		private TextView tv_afterTicket; //用券后价格

		// 更新位置信息的方法
		public void updatePosition(int position) {
			// Relies on mTextWatcher being created before the first call, which getView does.
			mTextWatcher.updatePosition(position);
		}
	}

	/**
	 * Turns typed quantities into stored counts for the row at mPosition, clamping to stock and
	 * purchase limit and reporting each change to the listener with region 0.
	 */
	class MyTextWatcher implements TextWatcher {
		private int mPosition;
		private Context mContext;

		MyTextWatcher(Context context) {
			mContext = context;
		}

		//更新位置回调
		public void updatePosition(int position) {
			mPosition = position;
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Skips text written by getView itself.
			if (isChange) return;
			// With no listener the change is not applied and the flag is raised, so later edits
			// are ignored until the next bind lowers it.
			if (listener == null) {
				isChange = true;
				return;
			}
			String text = editable.toString();
			// A position past the end means the watcher is stale, so the edit is dropped.
			if (arrayList.size() == 0 || mPosition >= arrayList.size()) {
				isChange = true;
				return;
			}
			// Only a positive parsed count is applied; empty, non-numeric and zero input go to the
			// else branch.
			if (!TextUtils.isEmpty(text) && NumberParseUtil.parseInt(text, 0) > 0) {
				int count = NumberParseUtil.parseInt(text, 0);

				int maxNum = NumberParseUtil.parseInt(arrayList.get(mPosition).max,0);
				int limitNum = NumberParseUtil.parseInt(arrayList.get(mPosition).limit_num,0);
				// Typed values follow the same caps as the add buttons: the purchase limit first,
				// then the stock. With max 10, typing 10 is kept without a toast.
				if (count <= maxNum || maxNum > limitNum) {
					// Examples: max 5, limit_num 3, typed 4 clamps to 3 with the limit toast; max
					// 5, limit_num 3, typed 8 also clamps to 3; max 5, limit_num 8, typed 6 fails
					// the outer test and is cut to 5 with the stock toast; typed 2 with max 5 and
					// limit_num 3 is stored as typed.
					if (count > limitNum) {
						count = limitNum;
						arrayList.get(mPosition).num = count + "";
						listener.getNumChanged(0,mPosition,true);
						// A refresh rebinds the row so the field shows the clamped value instead
						// of what was typed.
						notifyDataSetChanged();
						GlobalToast.showToastShort("超过购买限额数量（" + limitNum + "）");
					}else {
						arrayList.get(mPosition).num = count + "";
						// An accepted value is stored without a refresh, so the field keeps its
						// text and cursor while typing.
						listener.getNumChanged(0,mPosition,true);
					}
				} else {
					GlobalToast.showToastShort("库存不足（" + maxNum + "）");
					count = maxNum;
					arrayList.get(mPosition).num = count + "";
					listener.getNumChanged(0,mPosition,true);
					notifyDataSetChanged();
				}
			} else {
				// An emptied field, or one holding 0, is stored as 1 rather than 0.
				arrayList.get(mPosition).num = 1 + "";
				listener.getNumChanged(0,mPosition,true);
				// The refresh writes 1 back into the field that was emptied or zeroed.
				notifyDataSetChanged();
				GlobalToast.showToastShort("购买数量不能低于1件");
			}
		}

	}

	public int getSelectNum(){
		// selectHKList is created at construction and never reassigned here, so the size of the id
		// list is returned; duplicate ids are counted each time.
		if(selectHKList!=null){
			return selectHKList.size();
		}else {
			return 0;
		}
	}

	/**
	 * Returns the live selection list, not a copy.
	 */
	public ArrayList<String> getSelectHKList() {
		return selectHKList;
	}

	public interface OnCheckedChanged {
		// 国内区0  香港区1 复选框被勾选
		public void getChoiceData(int region, int position, CheckBox cb);

		// 商品数量变化
		public void getNumChanged(int region, int position, boolean isAdd);

		// 批量全选完成
		public void onBatchSelectionComplete(int selectedCount);

		// 批量清空完成
		public void onBatchClearComplete(int clearedCount);
	}

	/**
	 * Without a listener, taps still change local state but nothing is reported, and typed
	 * quantities are ignored.
	 */
	public void setOnCheckedChanged(OnCheckedChanged listener) {
		this.listener = listener;
	}

	public void setOnDeleteClickListener(CartListMainlandAdapter.OnDeleteClickListener<CarOlandData> listener) {
		this.mDeleteClickListener = listener;
	}

	/**
	 * 设置优惠券数据列表
	 */
	public void setCouponDetailList(List<CouponDetails> details){
		// Non-empty details are copied into the adapter's list; null or empty input clears it;
		// either way the list is refreshed so prices are recomputed.
		if(details != null && details.size() > 0) {
			if(this.couponDetailsList != null) {
				this.couponDetailsList.clear();
				this.couponDetailsList.addAll(details);
			} else {
				this.couponDetailsList = details;
			}
		} else {
			if(couponDetailsList != null){
				this.couponDetailsList.clear();
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns the first detail whose commodity id equals the given id, or null when there is none
	 * or the id is null.
	 */
	private CouponDetails findMatchedData(String id) {
		if (couponDetailsList == null || id == null) {
			return null;
		}

		for (CouponDetails details : couponDetailsList) {
			if (details.getCommodityId() != null && details.getCommodityId().equals(id)) {
				return details;
			}
		}

		return null;
	}

	// 批量全选
	public void selectAll() {
		// Replaces the selection with every item's id in list order, then refreshes once and
		// reports the count; items without an id add a null entry.
		isBatchOperation = true;
		selectHKList.clear();

		// 选中全部商品
		for(int i = 0; i < arrayList.size(); i++){
			String id = arrayList.get(i).id;
			selectHKList.add(id);
		}

		isBatchOperation = false;
		notifyDataSetChanged();
		// 通知全选完成
		if(listener != null){
			listener.onBatchSelectionComplete(selectHKList.size());
		}
	}

	// 批量清空
	public void clearAllSelection() {
		// Empties the selection, refreshes the list and reports 0 as the cleared count.
		isBatchClearOperation = true;
		selectHKList.clear();
		isBatchClearOperation = false;
		notifyDataSetChanged();
		// 通知清空完成
		if(listener != null){
			listener.onBatchClearComplete(0);
		}
	}

	// 重写notifyDataSetChanged方法，避免在批量操作时频繁刷新
	@Override
	public void notifyDataSetChanged() {
		// Refresh requests are dropped while a batch flag is set; both batch methods lower their
		// flag before calling this, so their own refresh goes through.
		if(!isBatchOperation && !isBatchClearOperation) {
			super.notifyDataSetChanged();
		}
	}

	/**
	 * EditText竖直方向是否可以滚动
	 * @param editText
	 * @return  true：可以滚动   false：不可以滚动
	 */
	private boolean canVerticalScroll(EditText editText) {
		// Without a laid-out text layout the field is treated as not scrollable.
		if (editText == null || editText.getLayout() == null) {
			return false;
		}
		//滚动的距离
		int scrollY = editText.getScrollY();
		//控件内容的总高度
		int scrollRange = editText.getLayout().getHeight();
		//控件实际显示的高度
		int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
		//控件内容总高度与实际显示高度的差值
		int scrollDifference = scrollRange - scrollExtent;

		if(scrollDifference == 0) {
			return false;
		}

		// Example: content 120 px tall in an 80 px viewport gives a difference of 40; at scrollY 0
		// the test 0 < 39 is true, so it can scroll. With content 60 px the difference is -20, and
		// at scrollY 0 both tests fail, so false.
		return (scrollY > 0) || (scrollY < scrollDifference - 1);
	}
}
