/*
 * Binds a list of CarOlandData cart items to list rows that show a picture, a name, a price and a
 * sold-out overlay. Each row is wrapped in a SwipeItemLayout that reveals a delete button. Edit
 * mode comes from the constructor or from ChangeData; in edit mode each row shows a checkbox and
 * tapping the picture no longer opens BabyActivity. Checkbox changes and quantity changes go to
 * the listener registered with setOnCheckedChanged. A confirmed delete starts a NetThread bound to
 * the Handler given to the constructor.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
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

public class Adapter_ListView_ocart_hg extends BaseAdapter {
    private Context context;
    private DisplayImageOptions options;
    private RequestOptions requestOptions;
    private ArrayList<CarOlandData> arrayList = new ArrayList();
    /**
     * When true, rows show the choice checkbox and picture taps are ignored.
     */
    private boolean editmode = false;
    private Handler myHandler;
    private boolean isshow = false;
    private onoCheckedChanged_hg listener;
    /**
     * Set to true on each bind in getView; MyTextWatcher skips any edit while this is true and
     * sets it back to true after handling one.
     */
    private boolean ischange = true;
    private int mTouchItemPosition = -1;

    public Adapter_ListView_ocart_hg(Context context) {
        this.context = context;

    }

    public Adapter_ListView_ocart_hg(Context context, ArrayList<CarOlandData> arrayList, DisplayImageOptions options) {
        this.context = context;
        this.arrayList = arrayList;
        this.options = options;
    }

    public Adapter_ListView_ocart_hg(Context context, ArrayList<CarOlandData> arrayaList, DisplayImageOptions options, boolean edit, Handler mHandler) {
        this.editmode = edit;
        this.context = context;
        this.arrayList = arrayaList;
        this.options = options;
        this.myHandler = mHandler;
        // The same drawable serves as the loading placeholder and as the error image.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_172)
                .priority(Priority.HIGH)
                .error(R.drawable.error_172);
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show up after the next refresh.
     */
    public void ChangeData(ArrayList<CarOlandData> arrayaList, boolean edit) {
        this.arrayList = arrayaList;
        this.editmode = edit;
        this.notifyDataSetChanged();
    }

    public void ShowHGData(boolean ishow) {
        this.isshow = ishow;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Both branches give the same count: 0 for an empty list and the size otherwise.
        if (arrayList != null && arrayList.size() == 0) {
            return 0;
        } else
            return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when earlier items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        HolderView myHolder;
        // On a fresh row, both the content layout and the delete layout are inflated and joined in
        // a SwipeItemLayout. That wrapper is returned and keeps the holder as its tag, so a
        // recycled view is always the wrapper.
        if (null == view) {
            myHolder = new HolderView();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_hg, null);
            View deleteView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, null);
            myHolder.tv_img = (ImageView) view.findViewById(R.id.iv_adapter_list_pic);
            myHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            myHolder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            myHolder.cb_choice = (CheckBox) view.findViewById(R.id.cb_choice);
            myHolder.tv_over = (TextView) view.findViewById(R.id.text_over);
            myHolder.tv_bg = view.findViewById(R.id.view_bg);
            // The delete button lives in the separate delete layout, not the row layout, so it
            // must be looked up there.
            myHolder.tv_imgdelete = (ImageView) deleteView.findViewById(R.id.tv_delete);
            SwipeItemLayout mSwipeItemLayout = new SwipeItemLayout(view, deleteView, null, null);
            view = mSwipeItemLayout;
            view.setTag(myHolder);
        } else myHolder = (HolderView) view.getTag();

        if (arrayList.size() != 0) {
            Glide.with(context).load(arrayList.get(position).getImg()).apply(requestOptions).into(myHolder.tv_img);
            // Marks this as a rebind so that text-watcher callbacks caused by filling the row are
            // ignored.
            ischange = true;
            // The name is converted with ChineseUtils for the language in the stored user info and
            // shown after ten leading spaces.
            myHolder.tv_name.setText("          " + ChineseUtils.toConvert(arrayList.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));
            // Status 0 shows the overlay text and background; any other status hides both, so a
            // recycled row does not keep a stale overlay.
            if (arrayList.get(position).status == 0) {
                myHolder.tv_over.setVisibility(View.VISIBLE);
                myHolder.tv_bg.setVisibility(View.VISIBLE);
            } else {
                myHolder.tv_over.setVisibility(View.GONE);
                myHolder.tv_bg.setVisibility(View.GONE);

            }
//        返回详情
            myHolder.tv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editmode)
                        return;
                    else {
                        Intent intent = new Intent();
                        // Sends the item's pid under the key "id" as an Integer.
                        intent.putExtra("id", Integer.valueOf(arrayList.get(position).pid));
                        intent.setClass(context, BabyActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });

            myHolder.tv_price.setText("¥" + arrayList.get(position).price);
            if (editmode) {
                myHolder.cb_choice.setVisibility(View.VISIBLE);
                myHolder.cb_choice.setFocusable(true);
                myHolder.cb_choice.setClickable(true);
            } else myHolder.cb_choice.setVisibility(View.GONE);

            // Forwards each toggle to the listener with type 1, the row position and the new
            // checked state.
            myHolder.cb_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    listener.getChoiceData(1, position, b);
                }
            });
            myHolder.tv_imgdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setMessage("确实要删除商品吗？");
                    builder.setTitle(R.string.custom_title);
                    builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            NetThread thread = new NetThread(myHandler);
                            // The key joins the item id and did around "-2-"; for example, id 5
                            // and did 9 give "5-2-9". The user token is read through the
                            // application context.
                            thread.SetParamByDelCart(28, arrayList.get(position).id + "-2-" + arrayList.get(position).did, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getToken());
                            thread.start();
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
        return view;
    }

    /**
     * Callback for row events; both methods get a type code (1 in every call here) and the row
     * position.
     */
    public interface onoCheckedChanged_hg {
        void getChoiceData(int type, int positon, boolean change);

        void getNumChanged(int type, int position, boolean change);
    }

    public class HolderView {
        private ImageView tv_img;
        private ImageView tv_imgdelete;
        private View tv_bg;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_over;
        private CheckBox cb_choice;
    }

    /**
     * Returns false when the content height equals the visible height (padding excluded).
     * Otherwise it returns true when the text is scrolled down at all or is short of the last
     * pixel. For example, with 300 px of content and 200 px visible, the difference is 100 and
     * scrollY 0 gives true. With a difference of 1, scrollY 0 gives false.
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

        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Must be called before any checkbox or quantity change reaches the adapter, because those
     * callbacks call the listener directly.
     */
    public void setOnCheckedChanged(onoCheckedChanged_hg listener) {
        this.listener = listener;
    }

    /**
     * A single watcher follows one row at a time; updatePosition points it at the item whose
     * quantity field it watches.
     */
    class MyTextWatcher implements TextWatcher {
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

        @Override
        public void afterTextChanged(Editable s) {
            if (ischange == true)
                return;
            //text after the change
            String str = s.toString();
            if (!TextUtils.isEmpty(str)) {
                // The text must parse as an integer, and so must the item's max and limit_num, or
                // Integer.valueOf throws.
                int num = Integer.valueOf(str);
                int maxnum = Integer.valueOf(arrayList.get(mPosition).max);
                int dismaxnum = Integer.valueOf(arrayList.get(mPosition).limit_num);
                // Worked case with max "10" and limit_num "5": typing 3 stores "3"; typing 7
                // stores "5" and shows the limit toast; typing 10 or 12 stores "10" and shows the
                // stock toast. A typed value equal to max takes the stock branch.
                if (num < maxnum) {
                    if (num > dismaxnum) {
                        arrayList.get(mPosition).num = "" + dismaxnum;
                        listener.getNumChanged(1, mPosition, true);
                        notifyDataSetChanged();
                        Toast toast = Toast.makeText(context, "超过购买限额数量（" + dismaxnum + "）", Toast.LENGTH_SHORT);
                        toast.show();
                        ischange = true;
                    } else {
                        arrayList.get(mPosition).num = "" + num;
                        listener.getNumChanged(1, mPosition, true);
                        ischange = true;
                    }
                } else {
                    Toast toast = Toast.makeText(context, "库存不足（" + maxnum + "）", Toast.LENGTH_SHORT);
                    toast.show();
                    arrayList.get(mPosition).num = "" + maxnum;
                    listener.getNumChanged(1, mPosition, true);
                    notifyDataSetChanged();
                    ischange = true;
                }
            } else {
                // Clearing the field resets the quantity to "1" and tells the user it cannot go
                // below one item.
                arrayList.get(mPosition).num = "1";
                listener.getNumChanged(1, mPosition, true);
                notifyDataSetChanged();
                Toast toast = Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT);
                toast.show();
                ischange = true;
            }
        }
    }

}
