/*
 * Feeds a shopping cart list: each row is a swipe layout whose front shows an item's image, name,
 * price, quantity controls and coupon countdown, and whose hidden back view holds a delete button.
 * Quantity buttons and typed quantities write the new count straight into the item's num string,
 * clamp it to stock and purchase limit, and report through OnCheckedChanged. Selection is kept as
 * a list of item ids rather than per row, so it survives view recycling. A coupon list, matched by
 * commodity id, swaps in a discounted price. Two batch flags let selectAll and clearAllSelection
 * suppress notifyDataSetChanged until the selection is rebuilt.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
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
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CartCouponData;
import com.midazo.gamesstore.Data.CouponDetails;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.PriceCalculator;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each bind re-reads all row state from arrayList, selectLandList and couponDetailsList, so any
 * change to those must be followed by notifyDataSetChanged to reach the screen.
 */
public class CartListLandAdapter extends BaseAdapter {
    /**
     * Holds the adapter's own list object: the constructor and setDataAndMode copy elements into
     * it. The items themselves are shared with the caller, and quantity changes mutate their num
     * field in place.
     */
    private ArrayList<CarmlandData> arrayList = new ArrayList<>();
    /**
     * Optional; every callback site checks it for null first.
     */
    private OnCheckedChanged listener;
    /**
     * One flag for all rows. afterTextChanged reads it to tell the adapter's own setText calls
     * apart from typing.
     */
    private boolean isChange = true;
    /**
     * Picks which of the two row layouts is visible, and blocks the image click that opens the
     * detail screen.
     */
    private boolean editMode;
    /**
     * Position of the row whose quantity field was last touched, or -1 when none has focus.
     * getView uses it to give focus back to that field after the row is rebound.
     */
    private int mTouchItemPosition = -1;
    /**
     * Ids of the selected items, matched against CarmlandData.id. fl_choice clicks add to it and
     * remove from it, selectAll and clearAllSelection rebuild it, and setDataAndMode appends
     * without clearing, so an id passed in again is stored twice.
     */
    private ArrayList<String> selectLandList = new ArrayList<>();
    private OnDeleteClickListener<CarmlandData> mDeleteListener;
    /**
     * Built once in the constructor and reused by every Glide load, so all images share the same
     * placeholder, error image and corner rounding.
     */
    private final RequestOptions requestOptions;
    /**
     * Coupon choices matched to rows by commodity id in findMatchedData. Only entries whose
     * isCheck is 1 change the shown price.
     */
    private List<CouponDetails> couponDetailsList = new ArrayList<>();
    // 添加批量操作标志，避免频繁通知
    private boolean isBatchOperation = false;
    /**
     * Raised only inside clearAllSelection. Like isBatchOperation, it makes fl_choice clicks and
     * notifyDataSetChanged return early.
     */
    private boolean isBatchClearOperation = false;

    // 创建时只绑定数据和模式，列表不持有context
    public CartListLandAdapter(ArrayList<CarmlandData> arrayList, boolean editMode) {
        // A null list leaves the adapter empty. No Context is kept; getView takes one from its
        // parent each time.
        this.editMode = editMode;
        if (arrayList != null) {
            this.arrayList.addAll(arrayList);
        }
        // RoundedCorners takes its radius in pixels, so the value is the same on every screen
        // density.
        RoundedCorners corners=new RoundedCorners(8);
        //重设图片显示配置
        requestOptions=new RequestOptions()
                .placeholder(R.drawable.error_172)
                .priority(Priority.HIGH)
                .dontAnimate()
                .transform(corners)
                .error(R.drawable.error_172);
    }

    /**
     * A null list keeps the current items but still applies the new mode and selections. The
     * selected ids are added to the existing ones, not put in their place.
     */
    public void setDataAndMode(ArrayList<CarmlandData> arrayList, boolean editMode, ArrayList<String> selectedItems) {
        if (arrayList != null) {
            this.arrayList.clear();
            this.arrayList.addAll(arrayList);
        }
        this.editMode = editMode;
        if (selectedItems != null) {
            selectLandList.addAll(selectedItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public CarmlandData getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when an item above it is removed.
        return position;
    }

    /**
     * 判断编辑框是否可以垂直滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        if (editText == null) {
            return false;
        }
        if( editText.getLayout() == null){
            return false;
        }
        //滚动的距离
        int offset = editText.getScrollY();
        //editText的总高度-控件的高-控件的内边距高度
        int range = editText.getLayout().getHeight() - (editText.getHeight()- editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom());
        // A range of 0 means the text exactly fills the box, so there is nothing to scroll.
        if ( 0 == range){
            return false;
        }
        //如果小于滚动范围-1 表示向上也能移动，-1是为了以防万一
        //如果大于0，表示可以向上滚动。
        return offset>0 || offset<range-1;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position gets an empty placeholder view with no holder attached.
        if (arrayList == null || position < 0 || position >= arrayList.size()) {
            return new View(parent.getContext());
        }
        View view;
        final HolderView holder;
        Context context = parent.getContext();
        // A new row inflates both halves and wires the listeners that do not depend on the bound
        // item. Listeners that capture position are set again on every bind further down.
        if (convertView == null) {
            holder = new HolderView();
            View viewLeft = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_new, parent, false);
            View viewRight = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, parent, false);
            holder.tv_img = (ImageView) viewLeft.findViewById(R.id.iv_adapter_list_pic);
            holder.tv_num =  viewLeft.findViewById(R.id.pop_num);
            holder.tv_name = (TextView) viewLeft.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) viewLeft.findViewById(R.id.tv_price);
            holder.fl_choice =  viewLeft.findViewById(R.id.fl_choice);
            holder.cb_choice = (CheckBox)  viewLeft.findViewById(R.id.cb_choice);
            holder.tv_reduce = viewLeft.findViewById(R.id.pop_reduce);
            holder.tv_add = viewLeft.findViewById(R.id.pop_add);
            holder.ll_line_normal = viewLeft.findViewById(R.id.iv_line_normal);
            holder.ll_line_edit = viewLeft.findViewById(R.id.iv_line_edit);
            holder.tv_delimg = (ImageView) viewLeft.findViewById(R.id.iv_edit_del);
            holder.tv_price_e = viewLeft.findViewById(R.id.tv_price_e);
            holder.tv_num_e = viewLeft.findViewById(R.id.pop_num_e);
            holder.tv_reduce_e = viewLeft.findViewById(R.id.pop_reduce_e);
            holder.tv_add_e = viewLeft.findViewById(R.id.pop_add_e);
            holder.tv_fullreduction = viewLeft.findViewById(R.id.tv_fullreduction);
            holder.tv_endTime = viewLeft.findViewById(R.id.tv_endTime);
            holder.tv_timeNum = viewLeft.findViewById(R.id.tv_timeNum);
            holder.tv_unit=viewLeft.findViewById(R.id.tv_unit);
            holder.tv_oldPrice=viewLeft.findViewById(R.id.tv_oldPrice);
            holder.ll_discountCoupon=viewLeft.findViewById(R.id.ll_discountCoupon);
            holder.tv_afterTicket=viewLeft.findViewById(R.id.tv_afterTicket);
            // The tag read here is the Integer position set during the bind, which always happens
            // before the view can be touched. Returning false lets the EditText still handle the
            // touch itself, for focus and cursor placement.
            holder.tv_num.setOnTouchListener((view1, event) -> {
                mTouchItemPosition = (int) view1.getTag();
                if (view1.getId() == R.id.pop_num) {
                    EditText editText = (EditText) view1;
                    if (canVerticalScroll(editText)) {
                        // 说明当前是可以滚动的，所以触摸的是EditText
                        //通知父控件不要干扰
                        view1.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            //通知父控件恢复拦截
                            view1.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            });
            // Losing focus clears the remembered row, so later binds stop pulling focus back to
            // it.
            holder.tv_num.setOnFocusChangeListener((view1, hasFocus) -> {
                if (!hasFocus) {
                    mTouchItemPosition = -1;
                }
            });
            holder.tv_num_e.setOnTouchListener((view1, event) -> {
                mTouchItemPosition = (int) view1.getTag();
                if (view1.getId() == R.id.pop_num_e) {
                    EditText editText = (EditText) view1;
                    if (canVerticalScroll(editText)) {
                        // 说明当前是可以滚动的，所以触摸的是EditText
                        //通知父控件不要干扰
                        view1.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            //通知父控件恢复拦截
                            view1.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            });
            holder.tv_num_e.setOnFocusChangeListener((view1, hasFocus) -> {
                if (!hasFocus) {
                    mTouchItemPosition = -1;
                }
            });

            // One watcher serves both quantity fields of this row view. Only one of the two is
            // visible at a time.
            holder.mTextWatcher = new MyTextWatcher(context);
            holder.tv_num.addTextChangedListener(holder.mTextWatcher);
            holder.tv_num_e.addTextChangedListener(holder.mTextWatcher);
            // mTextWatcher must be assigned before this call, because updatePosition forwards the
            // position to it.
            holder.updatePosition(position);

            holder.tv_imgdelete = (ImageView) viewRight.findViewById(R.id.tv_delete);
            view = new SwipeItemLayout(viewLeft, viewRight, null, null);
            view.setTag(holder);
        } else {

            holder = (HolderView) convertView.getTag();
            // A recycled row gets its watcher pointed at the new position. Without this, typing
            // would edit the item that was bound to this view before.
            holder.updatePosition(position);
            view = convertView;
        }
        if (arrayList.size() != 0) {
            if (position < arrayList.size()) {
                Glide.with(context)
                        .load(arrayList.get(position).getImg())
                        .apply(requestOptions)
                        .into(holder.tv_img);
                // Raised here and lowered only after tv_num_e has been filled below, so both
                // setText calls in between are ignored by the watcher.
                isChange = true;
                holder.tv_num.setText(arrayList.get(position).num);
                holder.tv_num.setTag(position);
                holder.tv_name.setText(ChineseUtils.translate(arrayList.get(position).name));
                /** couponStatus 0:无独立优惠券 1有独立优惠券 */
                if(arrayList.get(position).couponStatus==0){
                    // INVISIBLE rather than GONE keeps the coupon area's space, so row height is
                    // the same with or without a coupon.
                    holder.ll_discountCoupon.setVisibility(View.INVISIBLE);
                }else {
                    holder.ll_discountCoupon.setVisibility(View.VISIBLE);
                    CartCouponData couponData=arrayList.get(position).couponData;
                    if(couponData!=null){
                        holder.tv_fullreduction.setText(couponData.getCondition());
                    }
                    // 计算剩余时间 仅展示天或时
                    if(couponData!=null){
                        // endtime is in seconds and is scaled to milliseconds. An unparsable value
                        // becomes 0, the remaining time goes negative, and it is clamped to 0,
                        // which shows "0" with the hour unit.
                        long endTime = NumberParseUtil.parseLong(couponData.getEndtime(), 0L) * 1000;
                        long nowTime = System.currentTimeMillis();
                        long surplusTime=endTime-nowTime;
                        if(surplusTime<0){
                            surplusTime=0;
                        }
                        // Worked example: 77 hours left gives day 3 and hour 5, so "3" is shown
                        // with the day unit. 20 hours left gives day 0, so "20" is shown with the
                        // hour unit. The remainder is dropped whenever days are shown.
                        long totalhours = surplusTime / 1000 / 60 / 60;
                        long day=totalhours/24;
                        long hour=totalhours%24;
                        if (day>0){
                            holder.tv_timeNum.setText(day+"");
                            holder.tv_unit.setText(context.getResources().getString(R.string.day));
                        }else {
                            holder.tv_timeNum.setText(hour+"");
                            holder.tv_unit.setText(context.getResources().getString(R.string.hour));
                        }
                    }
                }
                // editMode is read when the click happens, so a mode change applied later still
                // disables navigation.
                holder.tv_img.setOnClickListener(v -> {
                    if(editMode){
                        return;
                    }
                    GameDetailJumpHelper.getInstance().startDetailActivity(context,arrayList.get(position).pid,arrayList.get(position).id);
                });
                // This reads the visibility left on the view by its previous bind, because this
                // bind's mode visibility is applied further down.
                if (holder.ll_line_normal.getVisibility() == View.VISIBLE) {
                    // A recycled view must not keep focus for another item, so only the remembered
                    // row requests focus, with the cursor moved to the end of the text.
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
                holder.tv_price.setText(String.format("¥%s", arrayList.get(position).price));
                HolderView finalHolder = holder;
                // isChoice is the state before the toggle, so a checked box removes the id and an
                // unchecked box adds it. ArrayList.remove drops only the first matching entry. The
                // listener receives the checkbox after it has been toggled.
                holder.fl_choice.setOnClickListener(v -> {
                    if (isBatchOperation) {
                        return;
                    }
                    if (isBatchClearOperation) {
                        return;
                    }
                    boolean isChoice = finalHolder.cb_choice.isChecked();
                    finalHolder.cb_choice.setChecked(!isChoice);
                    String mId = arrayList.get(position).id;
                    if (isChoice) {
                        selectLandList.remove(mId);
                    } else {
                        selectLandList.add(mId);
                    }
                    if (listener != null) {
                        listener.getChoiceData(0, position,  finalHolder.cb_choice);
                    }
                });
                // Linear scan of the selected ids on every bind. Null entries are skipped, and an
                // empty list unchecks the box directly.
                boolean isSelect = false;
                if (selectLandList.size() > 0) {
                    for (int i = 0, len = selectLandList.size(); i < len; i++) {
                        if (selectLandList.get(i) != null && selectLandList.get(i).equals(arrayList.get(position).id)) {
                            isSelect = true;
                            break;
                        }
                    }
                    holder.cb_choice.setChecked(isSelect);
                } else {
                    holder.cb_choice.setChecked(false);
                }
                // Parses num, and an unparsable value counts as 0. It only decreases and notifies
                // while the count is above 1, so the quantity never drops below 1 here. The
                // analytics event is sent on every click. This method does not refresh the
                // adapter, so the row shows the new num on its next bind.
                holder.tv_reduce.setOnClickListener(v -> {
                    int count = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                    if (count > 1) {
                        count = count - 1;
                        arrayList.get(position).num = count + "";
                        if (listener != null) {
                            listener.getNumChanged(0, position, false);
                        }
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","reduce（-）");
                });
                // Worked example: num 3, max 10, limit_num 5 gives 4. num 5 with the same limits
                // gives 6, which is capped to 5 with the limit toast. num 10 with max 10 takes the
                // stock branch and stays at 10. The listener is told in every case, even when
                // nothing changed.
                holder.tv_add.setOnClickListener(v -> {
                    int count = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                    int maxNum = NumberParseUtil.parseInt(arrayList.get(position).max, 0);
                    int timeNum = NumberParseUtil.parseInt(arrayList.get(position).limit_num, 0);
                    if (count < maxNum) {
                        count = count + 1;
                        if(count > timeNum){
                            count=timeNum;
                            GlobalToast.showToastShort("超过购买限额数量（" + timeNum + "）");
                        }
                        arrayList.get(position).num = count + "";
                    }else {
                        arrayList.get(position).num = maxNum + "";
                        GlobalToast.showToastShort("库存不足（" + maxNum + "）");
                    }
                    if (listener != null) {
                        listener.getNumChanged(0, position, true);
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","add (+)");
                });
                holder.tv_num_e.setText(arrayList.get(position).num);
                holder.tv_num_e.setTag(position);
                isChange = false;
                holder.tv_price_e.setText(String.format("¥%s", arrayList.get(position).price));
                // Edit-mode twin of tv_reduce with the same rule, but it sends no analytics event.
                holder.tv_reduce_e.setOnClickListener(v -> {
                    int count = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                    if (count > 1) {
                        count = count - 1;
                        arrayList.get(position).num = count + "";
                        if (listener != null) {
                            listener.getNumChanged(0, position, false);
                        }
                    }
                });
                // Edit-mode twin of tv_add with the same clamping, but it sends no analytics
                // event.
                holder.tv_add_e.setOnClickListener(v -> {
                    int count = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                    int maxNum = NumberParseUtil.parseInt(arrayList.get(position).max, 0);
                    int timeNum = NumberParseUtil.parseInt(arrayList.get(position).limit_num, 0);
                    if (count < maxNum) {
                        count = count + 1;
                        if(count > timeNum){
                            count=timeNum;
                            GlobalToast.showToastShort("超过购买限额数量（" + timeNum + "）");
                        }
                        arrayList.get(position).num = count + "";
                    }else {
                        arrayList.get(position).num = maxNum + "";
                        GlobalToast.showToastShort("库存不足（" + maxNum + "）");
                    }
                    if (listener != null) {
                        listener.getNumChanged(0, position, true);
                    }
                });
                // Only asks for confirmation. Removing the item is left to mDeleteListener, which
                // receives the item at the position captured at bind time.
                holder.tv_delimg.setOnClickListener(v -> {
                    new CustomDialog.Builder(context)
                            .setMessage("确实要删除商品吗？")
                            .setTitle(R.string.custom_title)
                            .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                                dialog.dismiss();
                                if (mDeleteListener != null) mDeleteListener.onDelete(arrayList.get(position));
                            })
                            .setNegativeButton(R.string.custom_cancel, (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                });
                // Each bind shows the edit layout in edit mode and the normal layout otherwise.
                holder.ll_line_normal.setVisibility(editMode ? View.GONE : View.VISIBLE);
                holder.ll_line_edit.setVisibility(editMode ? View.VISIBLE : View.GONE);
                // Delete button on the swiped-open side, with the same confirmation and callback
                // as tv_delimg.
                holder.tv_imgdelete.setOnClickListener(v -> {
                    new CustomDialog.Builder(context)
                            .setMessage("确实要删除商品吗？")
                            .setTitle(R.string.custom_title)
                            .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                                dialog.dismiss();
                                if (mDeleteListener != null) mDeleteListener.onDelete(arrayList.get(position));
                            })
                            .setNegativeButton(R.string.custom_cancel, (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                });

                if(arrayList.get(position)!=null){
                    if(arrayList.get(position).oldprice != null&& !arrayList.get(position).oldprice.isEmpty()){
                        // The strike-through flag is added to the paint's existing flags. The else
                        // branch only empties the text.
                        holder.tv_oldPrice.setText(context.getResources().getString(R.string.rmb_symbol_format, arrayList.get(position).oldprice));
                        Paint paint = holder.tv_oldPrice.getPaint();
                        paint.setFlags(paint.getFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                    }else{
                        holder.tv_oldPrice.setText("");
                    }
                }
                //修改购物车选择优惠券后得价格
                CouponDetails mData=findMatchedData(arrayList.get(position).id);
                if (mData != null && mData.getIsCheck() != null && mData.getIsCheck()==1){
                    holder.tv_afterTicket.setVisibility(View.VISIBLE);
                    // PriceCalculator receives the unit price, the coupon discount and the current
                    // quantity. Its string result is shown as-is after the currency sign.
                    String newPrices= PriceCalculator.calculatePriceDifference(arrayList.get(position).price,
                            mData.getDiscount(), arrayList.get(position).num);
                    holder.tv_price.setText(String.format("¥%s", newPrices));
                    holder.tv_price_e.setText(String.format("¥%s", newPrices));
                }else{
                    holder.tv_afterTicket.setVisibility(View.GONE);
                    holder.tv_price.setText(String.format("¥%s", arrayList.get(position).price));
                    holder.tv_price_e.setText(String.format("¥%s", arrayList.get(position).price));
                }
            }
        }
        return view;
    }

    /**
     * Each row view owns one instance. mPosition follows whichever item the view is currently
     * bound to.
     */
    class MyTextWatcher implements TextWatcher {
        private final Context mContext;
        private int mPosition;

        MyTextWatcher(Context context) {
            this.mContext = context;
        }

        public void updatePosition(int position) {
            this.mPosition = position;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Worked example with max 10 and limit_num 5: typing 7 passes the first test (7 <= 10) and
         * is capped to 5 with the limit toast. Typing 12 also passes, because max 10 > limit 5,
         * and is capped to 5. With max 3 and limit 5, typing 4 fails both tests, so num becomes 3
         * with the stock toast. Empty, zero or unparsable input resets num to 1.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // While isChange is true, edits are ignored. getView raises it only around its own
            // setText calls, so every edit typed by the user is handled.
            if (isChange) {
                return;
            }
            // 确保位置有效
            if (mPosition >= 0 && mPosition < arrayList.size()) {
                String input = s.toString();
                if(!TextUtils.isEmpty(input) && NumberParseUtil.parseInt(input, 0) >= 1){
                    int current=NumberParseUtil.parseInt(input, 0);
                    int max=NumberParseUtil.parseInt(arrayList.get(mPosition).max, 0);
                    int timeNum= NumberParseUtil.parseInt(arrayList.get(mPosition).limit_num, 0);
                    if(current<=max || max>timeNum){
                        if(current>timeNum){
                            arrayList.get(mPosition).num = timeNum + "";
                            if (listener != null) listener.getNumChanged(0, mPosition, true);
                            // Refreshing redraws the field with the clamped value. The accepted
                            // branch below skips it because the text already matches num.
                            notifyDataSetChanged();
                            GlobalToast.showToastShort("超过购买限额数量（" + timeNum + "）");
                        }else {
                            arrayList.get(mPosition).num = current + "";
                            if (listener != null) listener.getNumChanged(0, mPosition, true);
                        }
                    }else{
                        GlobalToast.showToastShort("库存不足（" + max + "）");
                        arrayList.get(mPosition).num = max + "";
                        if (listener != null) listener.getNumChanged(0, mPosition, true);
                        notifyDataSetChanged();
                    }
                }else {
                    arrayList.get(mPosition).num = "1";
                    if (listener != null) listener.getNumChanged(0, mPosition, true);
                    notifyDataSetChanged();
                    GlobalToast.showToastShort("购买数量不能低于1件");
                }
            }
        }
    }

    /**
     * Caches one row's child views so recycled rows skip findViewById. Fields ending in _e belong
     * to the edit-mode layout.
     */
    public static class HolderView {

        private ImageView tv_img;
        private ImageView tv_delimg;
        private EditText tv_num;
        private TextView tv_reduce;
        private TextView tv_add;
        MyTextWatcher mTextWatcher;
        private TextView tv_name;
        private TextView tv_price;
        private CheckBox cb_choice;
        private LinearLayout fl_choice;
        private LinearLayout ll_line_normal;
        private RelativeLayout ll_line_edit;
        private ImageView tv_imgdelete;
        private TextView tv_price_e;
        private EditText tv_num_e;
        private TextView tv_reduce_e;
        private TextView tv_add_e;
        private TextView tv_fullreduction;
        private TextView tv_endTime;
        private TextView tv_timeNum;
        private TextView tv_unit;
        private TextView tv_oldPrice;
        private LinearLayout ll_discountCoupon;
        private TextView tv_afterTicket;


        public void updatePosition(int position) {
            mTextWatcher.updatePosition(position);
        }
    }

    /**
     * Counts stored entries, so an id stored twice counts twice.
     */
    public int getSelectNum() {
        return selectLandList != null ? selectLandList.size() : 0;
    }

    /**
     * Returns the live list. Changes the caller makes alter the adapter's selection without a
     * refresh.
     */
    public ArrayList<String> getSelectLandList() {
        return selectLandList;
    }

    /**
     * Returns the live item list, including quantities changed by the row controls.
     */
    public ArrayList<CarmlandData> getALlData() {
        return arrayList;
    }

    /**
     * 设置优惠券数据
     */
    public void setCouponDetailList(List<CouponDetails> couponList) {
        if (couponList != null && couponList.size()>0) {
            if (couponDetailsList != null) {
                couponDetailsList.clear();
                couponDetailsList.addAll(couponList);
            }else {
                couponDetailsList=couponList;
            }
            notifyDataSetChanged();
        }else{
            if(couponDetailsList!=null){
                couponDetailsList.clear();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 在 couponDetailsList 集合中根据 commodityId 查找 CouponDetails 对象
     */
    private CouponDetails findMatchedData(String commodityId) {
        if (couponDetailsList != null && commodityId != null) {
            for (CouponDetails coupon : couponDetailsList) {
                if (coupon.getCommodityId() != null && coupon.getCommodityId().equals(commodityId)) {
                    return coupon;
                }
            }
        }
        return null;
    }

    /**
     * Clearing first means ids selected before this call are not stored again. The flag must be
     * lowered before notifyDataSetChanged, or the override below would swallow the refresh. The
     * callback receives the number of ids added, one per item.
     */
    public void selectAll() {
        isBatchOperation = true;  // 开始批量操作

        // 清空已选列表
        selectLandList.clear();

        for (int i = 0; i < arrayList.size(); i++) {
            String mId = arrayList.get(i).id;
            selectLandList.add(mId);
        }

        isBatchOperation = false;  // 结束批量操作

        // 更新UI
        notifyDataSetChanged();

        // 回调处理结果
        if (listener != null) {
            listener.onBatchSelectionComplete(selectLandList.size());
        }
    }

    /**
     * The list is always empty by the time the callback runs, so it always receives 0.
     */
    public void clearAllSelection() {
        isBatchClearOperation = true;  // 开始批量操作

        // 彻底清空已选列表
        selectLandList.clear();

        isBatchClearOperation = false;  // 结束批量操作

        // 更新UI
        notifyDataSetChanged();

        // 回调处理结果
        if (listener != null) {
            listener.onBatchClearComplete(selectLandList.size());
        }
    }

    public void setOnCheckedChanged(OnCheckedChanged listener) {
        this.listener = listener;
    }

    /**
     * The adapter always passes 0 as mType. getNumChanged gets isAdd true from the add buttons and
     * typed edits, and false from the reduce buttons.
     */
    public interface OnCheckedChanged {
        void getChoiceData(int mType, int position,  CheckBox cb_choice);
        void getNumChanged(int mType, int position, boolean isAdd);


        void onBatchSelectionComplete(int selectedCount);


        void onBatchClearComplete(int selectedCount);
    }

    public interface OnDeleteClickListener<T> {
        void onDelete(T data);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener<CarmlandData> listener) {
        this.mDeleteListener = listener;
    }

    /**
     * 批量操作期间不触发数据变化通知
     */
    @Override
    public void notifyDataSetChanged() {
        // 如果是批量操作中，不触发通知
        if (isBatchOperation || isBatchClearOperation) {
            return;
        }

        // 执行正常的通知
        super.notifyDataSetChanged();
    }

}
