/*
 * Binds shopping-cart items to ListView rows and lets the user change each item's quantity, select
 * it or delete it. Each row wraps the item layout and a separate delete view in a SwipeItemLayout,
 * and editMode decides which of the row's two control sets is visible. Quantity changes come from
 * the plus and minus buttons or from typing. Each is limited by the item's max and limit_num,
 * written back into the item's num string and reported to the OnCheckedChanged listener. The
 * shared isChange flag keeps text set during binding from being handled as user input, and
 * mTouchItemPosition brings keyboard focus back to the touched row after a rebind.
 */
package com.galranix.Adapter;

import android.content.Context;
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
import android.widget.FrameLayout;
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
import com.midazo.gamesstore.Data.CartCouponData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

/**
 * 编辑-购物车数据适配
 */
public class CartListOverseasAdapter extends BaseAdapter {

    /**
     * True shows the edit controls instead of the normal ones, and it stops taps on the image from
     * opening the detail page.
     */
    private boolean editMode = false;
    /**
     * Rows read and write this list directly; button and text changes overwrite an item's num in
     * place.
     */
    private ArrayList<CarOlandData> arrayList;
    /**
     * Built once in the constructor and reused for every image load, so all rows share the same
     * placeholder and corner transform.
     */
    private RequestOptions requestOptions;
    /**
     * Called without a null check from the choice and quantity handlers, so it must be set before
     * the user can tap a row.
     */
    private CartListMainlandAdapter.OnCheckedChanged listener;
    private CartListMainlandAdapter.OnDeleteClickListener<CarOlandData> mDeleteClickListener;
    /**
     * Shared by all rows: true while getView puts the model's numbers into the EditTexts, so
     * MyTextWatcher ignores those text changes.
     */
    private boolean isChange = true;
    // 记录正在触摸编辑的列表项位置，刷新后恢复焦点
    private int mTouchItemPosition = -1;

    /**
     * The list is kept by reference rather than copied, so later changes the caller makes to it
     * show up on the next refresh.
     */
    public CartListOverseasAdapter(ArrayList<CarOlandData> arrayList, boolean editMode) {
        this.editMode = editMode;
        this.arrayList = arrayList;

        // A RoundedCorners radius of 8 is in pixels; the same drawable serves as both placeholder
        // and error image.
        RoundedCorners roundedCorners = new RoundedCorners(8);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_172)//设置占位图
                .priority(Priority.HIGH)//优先级
                .dontAnimate()
                .transform(roundedCorners)//圆角
                .error(R.drawable.error_172);

    }

    /**
     * 设置新数据和编辑模式
     */
    public void setDataAndMode(ArrayList<CarOlandData> arrayList, boolean editMode) {
        // The view refresh must come after both fields are assigned, because getView reads both of
        // them.
        this.arrayList = arrayList;
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so getView is never called while arrayList is null.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay tied to an item once items are
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        View view = null;
        Context context = parent.getContext();
        // A new row is built only when the ListView has nothing to recycle; otherwise the holder
        // is taken from the recycled row's tag.
        if (convertView == null) {
            holderView = new HolderView();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart, parent, false);

            // Holds the delete icon shown when the row is swiped; only that icon is looked up from
            // it.
            View fv = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, parent, false);
            holderView.tv_img = (ImageView) view.findViewById(R.id.iv_adapter_list_pic);
            holderView.tv_num = (EditText) view.findViewById(R.id.pop_num);
            holderView.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holderView.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holderView.fl_choice = (FrameLayout) view.findViewById(R.id.fl_choice);
            holderView.cb_choice = (CheckBox) view.findViewById(R.id.cb_choice);

            holderView.tv_reduce = (TextView) view.findViewById(R.id.pop_reduce);
            holderView.tv_add = (TextView) view.findViewById(R.id.pop_add);
            holderView.ll_line_normal = (LinearLayout) view.findViewById(R.id.iv_line_normal);

            holderView.ll_line_edit = (RelativeLayout) view.findViewById(R.id.iv_line_edit);
            holderView.tv_price_e = (TextView) view.findViewById(R.id.tv_price_e);
            holderView.tv_delimg = (ImageView) view.findViewById(R.id.iv_edit_del);
            holderView.tv_num_e = (EditText) view.findViewById(R.id.pop_num_e);
            holderView.tv_reduce_e = (TextView) view.findViewById(R.id.pop_reduce_e);
            holderView.tv_add_e = (TextView) view.findViewById(R.id.pop_add_e);

            holderView.tv_fullreduction = (TextView) view.findViewById(R.id.tv_fullreduction);
            holderView.tv_endTime = (TextView) view.findViewById(R.id.tv_endTime);
            holderView.tv_timeNum = (TextView) view.findViewById(R.id.tv_timeNum);
            holderView.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            holderView.tv_oldPrice = (TextView) view.findViewById(R.id.tv_oldPrice);
            holderView.ll_discountCoupon = (LinearLayout) view.findViewById(R.id.ll_discountCoupon);

            // The tag is the position set during binding, so touching a field records which row is
            // being typed in. Returning false lets the EditText still handle the touch and show
            // the cursor.
            holderView.tv_num.setOnTouchListener((v, e) -> {
                mTouchItemPosition = (int) v.getTag();
                if (v.getId() == R.id.pop_num) {
                    // While the field's own text can still scroll, the ListView is kept from
                    // stealing the gesture; it is allowed to intercept again on finger up.
                    if (canVerticalScroll((EditText) v)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (e.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            });
            // Losing focus clears the recorded row, so a later rebind does not pull focus back
            // into this field.
            holderView.tv_num.setOnFocusChangeListener((v, b) -> {
                if (!b){
                    mTouchItemPosition = -1;
                }
            });

            holderView.tv_num_e.setOnTouchListener((v, e) -> {
                mTouchItemPosition = (int) v.getTag();
                if (v.getId() ==  R.id.pop_num_e) {
                    if (canVerticalScroll((EditText) v)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (e.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            });
            holderView.tv_num_e.setOnFocusChangeListener((v, b) -> {
                if (!b){
                    mTouchItemPosition = -1;
                }
            });

            // One watcher serves both EditTexts of the row, so both write to the same item
            // position.
            holderView.mTextWatcher = new MyTextWatcher(context);
            holderView.tv_num.addTextChangedListener(holderView.mTextWatcher);
            holderView.tv_num_e.addTextChangedListener(holderView.mTextWatcher);
            // Must run after mTextWatcher is assigned, because HolderView.updatePosition forwards
            // to it.
            holderView.updatePosition(position);

            //ListView 的条目删除图标
            holderView.tv_imgdelete = (ImageView) fv.findViewById(R.id.tv_delete);

            // The holder is tagged on the outer swipe layout, since that is the view returned and
            // later handed back as convertView.
            SwipeItemLayout swipeItemLayout = new SwipeItemLayout(view, fv, null, null);
            swipeItemLayout.setTag(holderView);
            view = swipeItemLayout;
        } else {
            // A recycled row keeps its watcher, so only the watcher's position is moved to the new
            // item.
            holderView = (HolderView) convertView.getTag();
            holderView.updatePosition(position);
            view = convertView;
        }

        // Guards against an empty list; getCount already returns 0 when the list is null.
        if (arrayList.size() != 0) {
            Glide.with(context).load(arrayList.get(position).getImg()).apply(requestOptions).into(holderView.tv_img);//通过glide加载图片
            // Set before either setText call so both programmatic writes pass through the watcher
            // without effect.
            isChange = true;
            holderView.tv_num.setText(arrayList.get(position).num);
            holderView.tv_num.setTag(position);
            holderView.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name,
                    DataHelper.getInstance(context).getUserinfo().getLang()));

            // A couponStatus of 0 hides the coupon strip but keeps its space in the layout; any
            // other value shows it.
            if (arrayList.get(position).couponStatus == 0) {
                holderView.ll_discountCoupon.setVisibility(View.INVISIBLE);
            } else {
                holderView.ll_discountCoupon.setVisibility(View.VISIBLE);
                CartCouponData data = arrayList.get(position).couponData;
                if (data != null) {
                    holderView.tv_fullreduction.setText(data.getCondition());//满减
                    //计算时间差 单位：*天或*小时
                    long ms = NumberParseUtil.parseLong(data.getEndtime(), 0) * 1000 - System.currentTimeMillis();
                    if (ms < 0) {
                        ms = 0;
                    }
                    // endtime is read as seconds and compared with the current time. For example,
                    // 90000 seconds left gives hour 25, day 1, so "1" is shown with the day unit.
                    // With 7200 seconds left, day is 0 and hourLeft is 2, so "2" is shown with the
                    // hour unit. An unparsable endtime becomes 0, the difference is negative and
                    // is clamped, so "0" hours is shown.
                    long second = ms / 1000;//剩余秒数
                    long hour = second / 3600;//剩余小时数
                    long day = hour / 24;//天数
                    long hourLeft = hour % 24;//剩下的小时
                    if(day > 0) {
                        holderView.tv_timeNum.setText(day + "");//时间间隔
                        holderView.tv_unit.setText(context.getResources().getString(R.string.day));//时间间隔的单位
                    }else {
                        holderView.tv_timeNum.setText(hourLeft + "");//时间间隔
                        holderView.tv_unit.setText(context.getResources().getString(R.string.hour));//时间间隔的单位
                    }
                }
            }

            // Listeners are set on every bind, so each lambda captures this binding's position
            // instead of the position of whatever item the recycled row showed before.
            holderView.tv_img.setOnClickListener(v -> {
                if (editMode) {
                    return;
                }
                GameDetailJumpHelper.getInstance().startDetailActivity(context,arrayList.get(position).pid);
            });

            //normals
            if (holderView.ll_line_normal.getVisibility() == View.VISIBLE) {
                // The visibility checked here is set further down, so it reflects the layout
                // default or this row's previous binding. If this row was the touched one, focus
                // returns with the cursor at the end of the text.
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
            holderView.tv_price.setText(String.format("¥%s", arrayList.get(position).price));//正常
            HolderView finalHolderView = holderView;
            // The whole frame toggles the checkbox; the listener receives the checkbox itself and
            // can read the new state from it.
            holderView.fl_choice.setOnClickListener(v -> {
                finalHolderView.cb_choice.setChecked(!finalHolderView.cb_choice.isChecked());
                listener.getChoiceData(1, position, finalHolderView.cb_choice);
            });
            // Quantity never drops below 1: at 1 the tap does nothing and the listener is not
            // told.
            holderView.tv_reduce.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                if(num > 1) {
                    num--;
                    arrayList.get(position).num = num + "";
                    listener.getNumChanged(1, position, false);
                    notifyDataSetChanged();
                }
            });
            holderView.tv_add.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                int maxNum = NumberParseUtil.parseInt(arrayList.get(position).max, 0);
                int limitNum = NumberParseUtil.parseInt(arrayList.get(position).limit_num, 0);

                // Stock is checked before the limit. For example, with max 10, limit 3 and num 3,
                // num becomes 4, is clamped back to 3 and a toast is shown. When num is already at
                // or above max, the item is set to max, which is not checked against limit_num.
                if(num < maxNum) {
                    num++;
                    if(num > limitNum){
                        num = limitNum;
                        Toast.makeText(context, "超过购买限额数量（" + limitNum + "）", Toast.LENGTH_SHORT).show();
                    }
                    arrayList.get(position).num = num + "";
                }else{
                    Toast.makeText(context, "库存不足（" + maxNum + "）", Toast.LENGTH_SHORT).show();
                    arrayList.get(position).num = maxNum + "";
                }

                // Unlike the minus button, this reports a change and refreshes even when the
                // quantity ended up unchanged.
                listener.getNumChanged(1, position, true);
                notifyDataSetChanged();
            });

            // isChange is still true here, so this write to the edit field is ignored by the
            // watcher as well.
            holderView.tv_num_e.setText(arrayList.get(position).num);
            holderView.tv_num_e.setTag(position);

            // From here until the next bind, text changes in this row's fields are treated as user
            // input.
            isChange = false;
            holderView.tv_price_e.setText(String.format("¥%s", arrayList.get(position).price));//修改
            // Same rules as the normal-mode buttons above, applied from the edit-mode controls.
            holderView.tv_reduce_e.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                if(num > 1) {
                    num--;
                    arrayList.get(position).num = num + "";
                    listener.getNumChanged(1, position, false);
                    notifyDataSetChanged();
                }
            });
            holderView.tv_add_e.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                int maxNum = NumberParseUtil.parseInt(arrayList.get(position).max, 0);
                int limitNum = NumberParseUtil.parseInt(arrayList.get(position).limit_num, 0);

                if(num < maxNum) {
                    num++;
                    if(num > limitNum){
                        num = limitNum;
                        Toast.makeText(context, "超过购买限额数量（" + limitNum + "）", Toast.LENGTH_SHORT).show();
                    }
                    arrayList.get(position).num = num + "";
                }else{
                    Toast.makeText(context, "库存不足（" + maxNum + "）", Toast.LENGTH_SHORT).show();
                    arrayList.get(position).num = maxNum + "";
                }

                listener.getNumChanged(1, position, true);
                notifyDataSetChanged();
            });
            // The edit-mode delete icon and the swipe delete icon both confirm first; the adapter
            // only passes the item to the delete listener and does not remove it from the list.
            holderView.tv_delimg.setOnClickListener(v -> {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确实要删除商品吗？");
                builder.setTitle(R.string.custom_title);
                builder.setPositiveButton(R.string.address_ok, (dialog, which) -> {
                    dialog.dismiss();
                    // Confirming with no delete listener set just closes the dialog and leaves the
                    // item in place.
                    if (mDeleteClickListener != null){
                        mDeleteClickListener.onDelete(arrayList.get(position));
                    }
                });
                builder.setNegativeButton(R.string.custom_cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            });
            // Exactly one of the two control rows is shown, chosen by editMode at each bind.
            holderView.ll_line_normal.setVisibility(editMode ? View.GONE : View.VISIBLE);
            holderView.ll_line_edit.setVisibility(editMode ? View.VISIBLE : View.GONE);

            //删除图标
            holderView.tv_imgdelete.setOnClickListener(v -> {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确实要删除商品吗？");
                builder.setTitle(R.string.custom_title);
                builder.setPositiveButton(R.string.address_ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (mDeleteClickListener != null){
                        mDeleteClickListener.onDelete(arrayList.get(position));
                    }
                });
                builder.setNegativeButton(R.string.custom_cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            });
        }
        return view;
    }

    /**
     * Returns true when the text is taller than the visible area and not pinned at both ends. For
     * example, with content 120 px high and a visible area of 80 px, the difference is 40, so a
     * scrollY of 0 gives true because 0 < 39. When the content is shorter than the visible area,
     * the difference is negative and scrollY 0 gives false.
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();//EditText已滚动的像素距离
        int scrollRange = editText.getLayout().getHeight();//返回Layout高度，即文本内容的总高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();//EditText的实际显示高度
        int scrollDifference = scrollRange - scrollExtent;//能滚动的总剩余高度
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 暴露给activity的监听事件
     */
    public void setOnCheckedChanged(CartListMainlandAdapter.OnCheckedChanged listener) {
        // Both the button handlers and MyTextWatcher report through this listener.
        this.listener = listener;
    }

    /**
     * Without a delete listener, confirming a delete has no effect.
     */
    public void setOnDeleteClickListener(CartListMainlandAdapter.OnDeleteClickListener<CarOlandData> mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    /**
     * 缓存列表项中的视图
     */
    public static class HolderView {
        /**
         * Fields ending in _e belong to the edit-mode control row; the rest belong to the normal
         * row, except the image views and tv_imgdelete from the swipe view.
         */
        private ImageView tv_img, tv_delimg, tv_imgdelete;
        private EditText tv_num;
        private TextView tv_name, tv_price, tv_reduce, tv_add, tv_price_e, tv_reduce_e, tv_add_e,
                tv_fullreduction, tv_endTime, tv_timeNum, tv_unit, tv_oldPrice;
        private LinearLayout ll_line_normal, ll_discountCoupon;
        private RelativeLayout ll_line_edit;
        private EditText tv_num_e;
        private FrameLayout fl_choice;
        private CheckBox cb_choice;
        /**
         * 监听器更新position
         */
        private MyTextWatcher mTextWatcher;

        /**
         * 更新TextWatcher的position
         */
        public void updatePosition(int position) {
            // mTextWatcher must already be set, or this throws.
            mTextWatcher.updatePosition(position);
        }
    }

    /**
     * EditText的引用多个地方，造成数据位置刷新错误，通过记录position区分
     */
    class MyTextWatcher implements TextWatcher {
        /**
         * An inner class, so it reads and writes the adapter's arrayList, listener and isChange
         * directly.
         */
        private Context mContext;

        MyTextWatcher(Context context) {
            this.mContext = context;
        }

        /**
         * Points the watcher at the item the row currently shows; it is moved on every bind.
         */
        private int mPosition;

        /**
         * 更新position
         */
        public void updatePosition(int position) {
            mPosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //代码设置文本时不处理
            if (isChange) {
                return;
            }
            // The check below treats empty text, zero, negatives and anything NumberParseUtil
            // cannot parse as below 1.
            String str = s.toString();
            if(!TextUtils.isEmpty(str) && NumberParseUtil.parseInt(str, 0) > 0){
                int num = NumberParseUtil.parseInt(str, 0);
                int maxNum = NumberParseUtil.parseInt(arrayList.get(mPosition).max, 0);
                int limitNum = NumberParseUtil.parseInt(arrayList.get(mPosition).limit_num, 0);
                // Same order as the add buttons: stock first, then limit. Example: with max 10 and
                // limit 5, typing 7 and typing 12 both store 5, each with a toast. A value
                // within range is stored without notifyDataSetChanged, so the field being typed in
                // is not rebuilt.
                if(num < maxNum){
                    if(num > limitNum){
                        arrayList.get(mPosition).num = limitNum + "";
                        listener.getNumChanged(0, mPosition, true);
                        notifyDataSetChanged();
                        Toast.makeText(mContext, "超过购买限额数量（" + limitNum + "）", Toast.LENGTH_SHORT).show();
                    }else{
                        arrayList.get(mPosition).num = num + "";
                        listener.getNumChanged(0, mPosition, true);
                        return;
                    }
                }else{
                    Toast.makeText(mContext, "库存不足（" + maxNum + "）", Toast.LENGTH_SHORT).show();
                    // At or above stock, the smaller of max and limit_num is stored. For example,
                    // with max 4 and limit 6, typing 9 stores 4.
                    arrayList.get(mPosition).num = Math.min(maxNum, limitNum) + "";
                    listener.getNumChanged(0, mPosition, true);
                    notifyDataSetChanged();
                }
            }else{
                // An empty field or zero is stored as 1 and rebound into the field.
                arrayList.get(mPosition).num = "1";
                // The value passed as the first listener argument is 0 here, where the buttons
                // pass 1.
                listener.getNumChanged(0, mPosition, true);
                notifyDataSetChanged();
                Toast.makeText(mContext, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
            }
            // Set after a value is clamped or replaced. An in-range value returns earlier without
            // reaching this line.
            isChange = true;
        }
    }
}
