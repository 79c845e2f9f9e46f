/*
 * Binds shopping-cart rows, each with an image, name, price, quantity controls and an optional
 * coupon countdown, and wraps every row in a SwipeItemLayout so a delete button can be swiped in.
 * Each row shows either a normal or an edit layout, chosen by editMode. A quantity changed with
 * the plus or minus buttons, or typed into either quantity field, is written into the item's num
 * string and reported through OnCheckedChanged.getNumChanged, usually followed by
 * notifyDataSetChanged. Two fields are shared by all rows: isChange stops getView's own setText
 * calls from counting as edits, and mTouchItemPosition keeps focus in the field being typed in
 * across a redraw. A delete is confirmed in a dialog and the item is handed to
 * OnDeleteClickListener.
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
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CartCouponData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class CartListMainlandAdapter extends BaseAdapter {
    private ArrayList<CarmlandData> arrayList;
    /**
     * Must be set before the user ticks a row, taps plus or minus, or types a quantity, because
     * those paths call it without a null check.
     */
    private OnCheckedChanged listener;
    /**
     * Guards the shared text watcher. It is true while getView sets field text, so that text is
     * not taken as user input. It is false after binding and stays false after each handled
     * edit.
     */
    private boolean isChange=true;
    /**
     * May stay null. A confirmed delete then only closes the dialog and leaves the checkbox as it
     * is.
     */
    private OnDeleteClickListener<CarmlandData> mDeleteListener;

    /**
     * Selects which row layout is visible, and while true the image click does not open the detail
     * screen.
     */
    private boolean editMode = false;
    /**
     * Built once and reused for every image load: 8-pixel rounded corners, the same drawable for
     * placeholder and error, high priority and no animation.
     */
    private final RequestOptions requestOptions ;


    /**
     * Row whose quantity field was last touched, or -1 for none. notifyDataSetChanged rebuilds the
     * rows, and getView uses this value to put focus and the cursor back into that field.
     */
    private int mTouchItemPosition = -1;

    public CartListMainlandAdapter(ArrayList<CarmlandData> arrayList, boolean editMode){
        this.editMode = editMode;
        // The first list is copied, so later changes to the caller's list do not reach the adapter
        // until setDataAndMode is called.
        this.arrayList = new ArrayList<>(arrayList);
        RoundedCorners roundedCorners= new RoundedCorners(8);

        //通过RequestOptions扩展功能
        requestOptions = new RequestOptions().
                placeholder(R.drawable.error_172).
                priority(Priority.HIGH).
                dontAnimate().
                transform(roundedCorners).
                error(R.drawable.error_172);

    }

    public void setDataAndMode(ArrayList<CarmlandData> arrayList, boolean editMode) {
        // Unlike the constructor, this keeps the caller's list itself, so quantity changes made by
        // the adapter show up in that list.
        this.arrayList = arrayList;
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList == null ? 0 : arrayList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder = null;
        Context context = parent.getContext();
        // A new row gets its child views, its touch and focus listeners and one text watcher set
        // up once, while a recycled row only moves its watcher to the new position. The touch
        // listeners read the row from the field's tag instead of a captured position, because the
        // view outlives the position it was first built for.
        if (convertView == null) {
            holder = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart, parent, false);
            View deleteView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, parent, false);
            holder.tv_img = convertView.findViewById(R.id.iv_adapter_list_pic);
            holder.tv_num = convertView.findViewById(R.id.pop_num);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.fl_choice=convertView.findViewById(R.id.fl_choice);
            holder.cb_choice = convertView.findViewById(R.id.cb_choice);
            holder.tv_reduce = convertView.findViewById(R.id.pop_reduce);
            holder.tv_add = convertView.findViewById(R.id.pop_add);
            holder.ll_line_normal=convertView.findViewById(R.id.iv_line_normal);
            holder.ll_line_edit=convertView.findViewById(R.id.iv_line_edit);
            holder.tv_delimg=convertView.findViewById(R.id.iv_edit_del);
            holder.tv_price_e=convertView.findViewById(R.id.tv_price_e);
            holder.tv_num_e=convertView.findViewById(R.id.pop_num_e);
            holder.tv_reduce_e=convertView.findViewById(R.id.pop_reduce_e);
            holder.tv_add_e=convertView.findViewById(R.id.pop_add_e);
            holder.tv_fullreduction = convertView.findViewById(R.id.tv_fullreduction);
            holder.tv_timeNum = convertView.findViewById(R.id.tv_timeNum);
            holder.tv_unit = convertView.findViewById(R.id.tv_unit);
            holder.ll_discountCoupon = convertView.findViewById(R.id.ll_discountCoupon);

            // Records the touched row from the tag set during binding. While the text can scroll
            // vertically, it asks the parent list not to intercept the drag until the finger
            // lifts. Returning false lets the field still handle the touch itself.
            holder.tv_num.setOnTouchListener((view, event) -> {
                mTouchItemPosition= (int)view.getTag();
                if (view.getId() == R.id.pop_num) {
                    if (canVerticalScroll((EditText) view)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            });
            // Losing focus clears the remembered row, so later redraws do not pull focus back into
            // this field.
            holder.tv_num.setOnFocusChangeListener((view, b) -> {
                if (!b){
                    mTouchItemPosition=-1;
                }
            });

            // Same touch handling for the quantity field of the edit layout.
            holder.tv_num_e.setOnTouchListener((view, event) -> {
                mTouchItemPosition= (int)view.getTag();
                if (view.getId() == R.id.pop_num_e) {
                    if (canVerticalScroll((EditText) view)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            });
            holder.tv_num_e.setOnFocusChangeListener((view, b) -> {
                if (!b){
                    mTouchItemPosition=-1;
                }
            });



            // One watcher serves both quantity fields of the row. Its position has to be refreshed
            // on every bind, or typing would change the item the view showed when it was created.
            holder.mTextWatcher = new MyTextWatcher(context);
            holder.tv_num.addTextChangedListener(holder.mTextWatcher);
            holder.tv_num_e.addTextChangedListener(holder.mTextWatcher);
            holder.mTextWatcher.updatePosition(position);


            holder.tv_imgdelete = deleteView.findViewById(R.id.tv_delete);
            // The content and the delete view are placed in a SwipeItemLayout, which becomes the
            // row view. The holder is tagged on that wrapper because the wrapper is what comes
            // back as convertView on reuse.
            SwipeItemLayout swipeItemLayout=new SwipeItemLayout(convertView, deleteView, null, null);
            convertView=swipeItemLayout;
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
            holder.updatePosition(position);
        }

        // An empty list leaves the row as it was, unbound.
        if (arrayList.size()!=0){
            Glide.with(context).load(arrayList.get(position).getImg()).apply(requestOptions).into(holder.tv_img);
            // Set before the first setText and cleared only after the second, so the watcher
            // ignores both updates made here. Each setTag follows its setText so the touch
            // listeners read the current position.
            isChange=true;
            holder.tv_num.setText(arrayList.get(position).num);
            holder.tv_num.setTag(position);
            holder.tv_name.setText(ChineseUtils.translate(arrayList.get(position).name));
            if (arrayList.get(position).couponStatus == 0) {
                holder.ll_discountCoupon.setVisibility(View.INVISIBLE);
            } else {
                holder.ll_discountCoupon.setVisibility(View.VISIBLE);
                CartCouponData couponData = arrayList.get(position).couponData;
                if (couponData != null) {
                    holder.tv_fullreduction.setText(couponData.getCondition());

                    // endtime holds seconds; an unparsable value reads as 0 and, like any past
                    // time, is clamped to 0. For example, 90,000 s left gives hour 25 and day 1,
                    // shown as "1" with the day unit, and 18,000 s left gives day 0 and lastHour
                    // 5, shown as "5" with the hour unit.
                    long endTime = NumberParseUtil.parseLong(couponData.getEndtime(), 0) * 1000;
                    long now = System.currentTimeMillis();
                    long time = endTime - now;
                    if (time < 0) {
                        time = 0L;
                    }
                    long second = time / 1000;
                    long hour = second / 3600;
                    long day = hour / 24;

                    long lastHour = hour % 24;
                    if (day > 0) {
                        holder.tv_timeNum.setText("" + day);
                        holder.tv_unit.setText(context.getResources().getString(R.string.day));
                    } else {
                        holder.tv_timeNum.setText("" + lastHour);
                        holder.tv_unit.setText(context.getResources().getString(R.string.hour));
                    }
                }
            }
            // Listeners are assigned again on every bind, so each lambda captures the position the
            // row shows now.
            holder.tv_img.setOnClickListener(v -> {
                if (editMode){
                    return;
                }
                GameDetailJumpHelper.getInstance().startDetailActivity(context, arrayList.get(position).pid);
            });
            // Only the field in the visible layout gets focus back, with the cursor at the end so
            // typing carries on; every other row drops focus. Visibility here is what the previous
            // bind left, as it is set further down.
            if(holder.ll_line_normal.getVisibility()==View.VISIBLE) {
                if (mTouchItemPosition==position){
                    holder.tv_num.requestFocus();
                    holder.tv_num.setSelection(holder.tv_num.getText().length());
                }else {
                    holder.tv_num.clearFocus();
                }
            }else {
                if (mTouchItemPosition==position){
                    holder.tv_num_e.requestFocus();
                    holder.tv_num_e.setSelection(holder.tv_num_e.getText().length());
                }else {
                    holder.tv_num_e.clearFocus();
                }
            }
            holder.tv_price.setText(String.format("¥%s", arrayList.get(position).price));

            HolderView finalHolder3 = holder;
            // The whole frame toggles the checkbox, then the listener receives the checkbox itself
            // to read its new state. from is 0 at every call in this adapter.
            holder.fl_choice.setOnClickListener(l->{
                finalHolder3.cb_choice.setChecked(!finalHolder3.cb_choice.isChecked());
                listener.getChoiceData(0,position,finalHolder3.cb_choice);
            });
            // Minus stops at 1. A quantity of 1, or one that does not parse (read as 0), leaves
            // the item unchanged and sends no callback.
            holder.tv_reduce.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                if (num > 1) {
                    arrayList.get(position).num = "" + (--num);
                    listener.getNumChanged(0,position, false);
                    notifyDataSetChanged();
                }
            });
            // Plus steps up one at a time, capped first by stock and then by the purchase limit.
            // With max 10 and limit 4: 3 becomes 4, 4 becomes 5 and is cut back to 4 with a toast,
            // and 10 fails the stock check, so a toast shows and num is set to 10.
            holder.tv_add.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                int max = NumberParseUtil.parseInt(arrayList.get(position).max, 0);
                int limitNum = NumberParseUtil.parseInt(arrayList.get(position).limit_num,0);
                if (num < max) {
                    num++;
                    if (num > limitNum) {
                        Toast.makeText(context, "超过购买限额数量（" + limitNum + "）", Toast.LENGTH_SHORT).show();
                        num = limitNum;
                    }
                    arrayList.get(position).num = "" + num;
                } else {
                    Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
                    arrayList.get(position).num = "" + max;
                }
                listener.getNumChanged(0,position, true);
                notifyDataSetChanged();
            });



            holder.tv_num_e.setText(arrayList.get(position).num);
            holder.tv_num_e.setTag(position);
            isChange=false;
            holder.tv_price_e.setText(String.format("¥%s", arrayList.get(position).price));
            // The minus and plus buttons of the edit layout follow the same rules as the normal
            // layout.
            holder.tv_reduce_e.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                if (num > 1) {
                    arrayList.get(position).num = "" + (--num);
                    listener.getNumChanged(0,position, false);
                    notifyDataSetChanged();
                }
            });
            holder.tv_add_e.setOnClickListener(v -> {
                int num = NumberParseUtil.parseInt(arrayList.get(position).num, 0);
                int max = NumberParseUtil.parseInt(arrayList.get(position).max, 0);
                int limitNum = NumberParseUtil.parseInt(arrayList.get(position).limit_num,0);
                if (num < max) {
                    num++;
                    if (num > limitNum) {
                        Toast.makeText(context, "超过购买限额数量（" + limitNum + "）", Toast.LENGTH_SHORT).show();
                        num = limitNum;
                    }
                    arrayList.get(position).num = "" + num;
                } else {
                    Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
                    arrayList.get(position).num = "" + max;
                }
                listener.getNumChanged(0,position, true);
                notifyDataSetChanged();
            });

            HolderView finalHolder2 = holder;
            // Opens a confirmation dialog; on OK the item is handed to the delete listener and the
            // row's checkbox is unticked.
            holder.tv_delimg.setOnClickListener(l->{
                new CustomDialog.Builder(context)
                        .setMessage("确实要删除商品吗？")
                        .setTitle(R.string.custom_title)
                        .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                            dialog.dismiss();
                            if (mDeleteListener != null) {
                                mDeleteListener.onDelete(arrayList.get(position));
                                finalHolder2.cb_choice.setChecked(false);
                            }
                        })
                        .setNegativeButton(R.string.custom_cancel, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            });
            // Every bind shows the edit layout in edit mode and the normal layout otherwise.
            holder.ll_line_normal.setVisibility(editMode ? View.GONE : View.VISIBLE);
            holder.ll_line_edit.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The swipe-revealed delete button uses the same confirmation flow as the edit-layout
            // delete icon.
            holder.tv_imgdelete.setOnClickListener(l->{
                new CustomDialog.Builder(context)
                        .setMessage("确实要删除商品吗？")
                        .setTitle(R.string.custom_title)
                        .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                            dialog.dismiss();
                            if (mDeleteListener != null) {
                                mDeleteListener.onDelete(arrayList.get(position));
                                finalHolder2.cb_choice.setChecked(false);
                            }
                        })
                        .setNegativeButton(R.string.custom_cancel, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            });
        }
        return convertView;
    }

    /**
     * True when the text is taller than the visible area and can still scroll. For example,
     * content 300 px tall in a 200 px area gives a difference of 100, so scrollY 0 returns true (0
     * < 99) and scrollY 100 returns true (100 > 0). Content equal to or shorter than the area
     * gives false.
     */
    private boolean canVerticalScroll(EditText editText) {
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

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * getNumChanged gets add true for increments and typed values and false for decrements.
     */
    public interface OnCheckedChanged {
        void getChoiceData(int from,int position, CheckBox chose);

        void getNumChanged(int from,int position, boolean add);
    }
    /**
     * Holds the views of one row plus its text watcher, and is stored as the row's tag.
     */
    public static class HolderView {
        private ImageView tv_img;
        private TextView tv_name;
        private EditText tv_num,tv_num_e;
        private TextView tv_price;
        private TextView tv_reduce;
        private TextView tv_add,tv_add_e,tv_reduce_e;
        private CheckBox cb_choice;
        private FrameLayout fl_choice;
        private RelativeLayout ll_line_edit;
        private LinearLayout ll_line_normal;
        private LinearLayout ll_discountCoupon;
        private TextView tv_fullreduction;
        private TextView tv_oldPrice;
        private TextView tv_endTime;
        private TextView tv_timeNum;
        private TextView tv_unit;
        private ImageView tv_delimg;
        private TextView tv_price_e;
        private ImageView tv_imgdelete;
        MyTextWatcher mTextWatcher;
        public void updatePosition(int position){
            mTextWatcher.updatePosition(position);
        }
    }

    public void setOnCheckedChanged(OnCheckedChanged listener) {
        this.listener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener<CarmlandData> listener) {
        this.mDeleteListener = listener;
    }

    /**
     * Inner class, so it works directly on the adapter's list, listener and isChange. There is one
     * instance per row, shared by both quantity fields.
     */
    class MyTextWatcher implements TextWatcher {

        private final Context mContext;
        private int mPosition;

        MyTextWatcher(Context context) {
            mContext = context;
        }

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
            // Skips text set by getView. After one edit is handled the flag stays false, so
            // further typing is handled as well.
            if (isChange) {
                return;
            }
            String value = s.toString();
            // Empty or zero input resets the quantity to "1" with a toast.
            if (!TextUtils.isEmpty(value) && NumberParseUtil.parseInt(value, 0) > 0) {
                int num = NumberParseUtil.parseInt(value, 0);
                int max = NumberParseUtil.parseInt(arrayList.get(mPosition).max, 0);
                int limitNum = NumberParseUtil.parseInt(arrayList.get(mPosition).limit_num,0);
                // A typed value below max is checked against the limit. With max 10 and limit 5,
                // typing 7 stores "5" with a toast and a redraw.
                if (num < max) {
                    if (num > limitNum) {
                        arrayList.get(mPosition).num = "" + limitNum;
                        listener.getNumChanged(0,mPosition, true);
                        notifyDataSetChanged();
                        Toast.makeText(mContext, "超过购买限额数量（" + limitNum + "）", Toast.LENGTH_SHORT).show();

                    } else {
                        // A valid value is stored without notifyDataSetChanged, so the field keeps
                        // focus and the text the user typed.
                        arrayList.get(mPosition).num = "" + num;
                        listener.getNumChanged(0,mPosition, true);
                    }
                } else {
                    Toast.makeText(mContext, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
                    // A value at or above stock gets the lower of max and limit. With max 10 and
                    // limit 5, typing 12 stores "5"; with limit 20, it stores "10".
                    arrayList.get(mPosition).num = "" + Math.min(max, limitNum);
                    listener.getNumChanged(0,mPosition, true);
                    notifyDataSetChanged();
                }
            }else {
                arrayList.get(mPosition).num = "1";
                listener.getNumChanged(0,mPosition, true);
                notifyDataSetChanged();
                Toast.makeText(mContext, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
            }

            isChange = false;
        }
    }

    /**
     * Receives the item itself, not its position. The adapter does not remove it from its list.
     */
    public interface OnDeleteClickListener<T> {
        void onDelete(T item);
    }
}
