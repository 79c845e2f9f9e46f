/*
 * Backs a cart ListView: each row shows a product image, its name in the user's language setting,
 * a price and a sold-out overlay, inside a SwipeItemLayout that reveals a delete button. In edit
 * mode a checkbox appears whose changes go to the registered onCheckedChanged_hg listener, and
 * image taps are ignored; outside edit mode a tap opens the product detail screen. Delete asks for
 * confirmation, then starts a NetThread whose result goes to the Handler given to the
 * five-argument constructor. Only that constructor builds the Glide request options that getView
 * applies.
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
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.http.NetThread;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class Adapter_ListView_cart_hg extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty list so getCount answers 0 when the one-argument constructor is used.
     */
    private ArrayList<CarmlandData> arrayList = new ArrayList<CarmlandData>();
    /**
     * Receives checkbox and quantity events; every call in this adapter passes 0 as the type
     * argument.
     */
    private onCheckedChanged_hg listener;
    private DisplayImageOptions options;
    private boolean editmode = false;
    private boolean isshow = false;
    /**
     * Guard for MyTextWatcher: while true, afterTextChanged returns at once. getView sets it on
     * every bind, and each watcher branch sets it again after handling one edit.
     */
    private boolean ischange = true;
    private int mTouchItemPosition = -1;
    /**
     * Passed to the delete request thread so it can post its result back.
     */
    private Handler myHandler;
    private RequestOptions requestOptions;

    public Adapter_ListView_cart_hg(Context context) {
        this.context = context;
    }

    public Adapter_ListView_cart_hg(Context context, ArrayList<CarmlandData> arrayList, DisplayImageOptions options) {
        this.context = context;
        this.arrayList = arrayList;
        this.options = options;
    }

    public Adapter_ListView_cart_hg(Context context, ArrayList<CarmlandData> arrayList, DisplayImageOptions options, boolean editmode, Handler myHandler) {
        this.editmode = editmode;
        this.context = context;
        this.arrayList = arrayList;
        this.options = options;
        this.myHandler = myHandler;
        // The same drawable serves as placeholder and as error image, so a missing image looks the
        // same as one still loading.
        requestOptions = new RequestOptions().placeholder(R.drawable.error_172)
                .priority(Priority.HIGH)
                .error(R.drawable.error_172);
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up on the next redraw.
     */
    public void ChangeData(ArrayList<CarmlandData> arrayList, boolean editmode) {
        this.arrayList = arrayList;
        this.editmode = editmode;
        notifyDataSetChanged();
    }

    public void ShowHGData(boolean isshow) {
        this.isshow = isshow;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        if (arrayList == null || arrayList.size() == 0)
            return 0;
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holder = null;

        // A new row inflates the content view and the delete view separately and joins them in a
        // SwipeItemLayout; the holder stored in the tag lets recycled rows skip findViewById.
        if (convertView == null) {
            holder = new HolderView();

            /******************** 设置ListView item删除 ****************************************************/
            View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_hg, null);
            View deleteView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, null);

            holder.tv_img = (ImageView) itemView.findViewById(R.id.iv_adapter_list_pic);
            holder.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            holder.cb_choice = (CheckBox) itemView.findViewById(R.id.cb_choice);
            holder.tv_over = (TextView) itemView.findViewById(R.id.text_over);
            holder.tv_bg = itemView.findViewById(R.id.view_bg);
            holder.tv_imgdelete = (ImageView) deleteView.findViewById(R.id.tv_delete);

            convertView = new SwipeItemLayout(itemView, deleteView, null, null);
            /******************** 设置ListView item删除 ****************************************************/

            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        // With an empty list the recycled view is returned unchanged.
        if (arrayList.size() != 0) {
            Glide.with(context).load(arrayList.get(position).getImg()).apply(requestOptions).into(holder.tv_img);
            // Set before the row's views are filled so text set while binding is not handled as a
            // user edit.
            ischange = true;

            holder.tv_name.setText("          " + ChineseUtils.toConvert(arrayList.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));
            // Status 0 shows the sold-out text and background; any other status hides both, which
            // also clears them on a recycled row.
            if (arrayList.get(position).status == 0) {
                holder.tv_over.setVisibility(View.VISIBLE);
                holder.tv_bg.setVisibility(View.VISIBLE);
            } else {
                holder.tv_over.setVisibility(View.GONE);
                holder.tv_bg.setVisibility(View.GONE);
            }
            //商品详情
            holder.tv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product's pid is parsed to an Integer and sent under the key "id"; the
                    // transition call casts context, so it must be an Activity.
                    if (editmode) return;
                    Intent intent = new Intent();
                    intent.putExtra("id", Integer.valueOf(arrayList.get(position).pid));
                    intent.setClass(context, BabyActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });

            holder.tv_price.setText("¥" + arrayList.get(position).price);
            if (editmode) {
                holder.cb_choice.setVisibility(View.VISIBLE);
                holder.cb_choice.setFocusable(true);
                holder.cb_choice.setClickable(true);
            } else {
                holder.cb_choice.setVisibility(View.GONE);
            }
            // Replaced on every bind so the callback reports the position the row now shows, not
            // the one it showed before recycling.
            holder.cb_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.getChoiceData(0, position, isChecked);
                }
            });

            holder.tv_imgdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setMessage("确实要删除商品吗？");
                    builder.setTitle(R.string.custom_title);
                    builder.setPositiveButton(R.string.address_ok,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            NetThread th = new NetThread(myHandler);
                            // Request code 28 with a key of id, "-2-", then did: id 15 and did 3
                            // give "15-2-3". The list is not changed here; any refresh depends on
                            // the handler.
                            th.SetParamByDelCart(28,arrayList.get(position).id+"-2-"+arrayList.get(position).did, DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getToken());
                            th.start();
                        }
                    });
                    builder.setNegativeButton(R.string.custom_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }

        return convertView;
    }

    /**
     * getChoiceData reports checkbox changes and getNumChanged reports quantity corrections.
     */
    public interface onCheckedChanged_hg {
        void getChoiceData(int type, int position, boolean checked);

        void getNumChanged(int type,int position, boolean change);
    }


    /**
     * Clamps a typed quantity for the row chosen by updatePosition. With max 10 and limit 5,
     * typing 7 stores "5", typing 3 stores "3", typing 10 or 12 stores "10" with a low-stock
     * toast, and an empty field stores "1".
     */
    class MyTextWatcher implements TextWatcher {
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
            if (ischange) return;

            String num = s.toString();
            if (!TextUtils.isEmpty(num)) {
                int count = Integer.valueOf(num);
                // max and limit_num are strings on the data item and are parsed on each edit.
                int max = Integer.valueOf(arrayList.get(mPosition).max);
                int limit = Integer.valueOf(arrayList.get(mPosition).limit_num);
                // A count equal to max takes the low-stock branch and is stored as max. The
                // purchase limit is only checked when stock is enough.
                if (count < max) {
                    // 正常
                    if (count > limit) {
                        arrayList.get(mPosition).num = limit + "";
                        listener.getNumChanged(0, mPosition, true);
                        // Redraws only when the stored value differs from what was typed, so the
                        // field shows the clamped number; the plain case at 235 skips the redraw.
                        notifyDataSetChanged();
                        Toast.makeText(context, "超过购买限额数量（" + limit + "）", Toast.LENGTH_SHORT).show();
                        ischange = true;
                    } else {
                        arrayList.get(mPosition).num = count + "";
                        listener.getNumChanged(0, mPosition, true);
                        ischange = true;
                    }
                } else {
                    // 库存不足
                    Toast.makeText(context, "库存不足（" + max + "）", Toast.LENGTH_SHORT).show();
                    arrayList.get(mPosition).num = max + "";
                    listener.getNumChanged(0, mPosition, true);
                    notifyDataSetChanged();
                    ischange = true;
                }
            } else {
                arrayList.get(mPosition).num = "1";
                listener.getNumChanged(0, mPosition, true);
                notifyDataSetChanged();
                Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
                ischange = true;
            }
        }
    }

    /**
     * Must be called before any checkbox changes, because the check listener calls the listener
     * directly.
     */
    public void setOnCheckedChanged(onCheckedChanged_hg mylistener) {
        this.listener = mylistener;
    }

    /**
     * 判断EditText是否可以垂直滚动
     */
    private boolean canVerticalScroll(EditText edit) {
        // Compares the text layout's height with the visible height inside the compound padding.
        // With layout 300, view 200 and padding 10 top and bottom, the extent is 180 and the
        // difference 120, so scrollY 0 returns true because the text can still move down.
        int scrollY = edit.getScrollY();
        int scrollRange = edit.getLayout().getHeight();
        int scrollExtent = edit.getHeight() - edit.getCompoundPaddingTop()
                - edit.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        // No difference means the text fits exactly. A negative difference, where the text is
        // shorter than the view, also returns false below when scrollY is 0.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Caches a row's child views, including the delete icon from the swipe side, so rebinding
     * needs no lookups.
     */
    public class HolderView {
        private TextView tv_name;
        private TextView tv_over;
        private View tv_bg;
        private TextView tv_price;
        private ImageView tv_img;
        private ImageView tv_imgdelete;
        private CheckBox cb_choice;

    }

}
