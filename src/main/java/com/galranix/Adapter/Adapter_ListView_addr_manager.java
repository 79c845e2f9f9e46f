/*
 * Lists saved addresses in swipeable rows, each pairing a content layout with a delete layout
 * inside a SwipeItemLayout. Each row's default, edit and delete buttons get their listeners once,
 * when the row is created. Those listeners read the position that getView writes into the shared
 * HolderView on every bind, so a recycled row always acts on the item it currently shows. The
 * default click keeps one default address in memory and reports it through ClickListener. The edit
 * click opens NewAddressActivity for a result, and the delete click asks for confirmation, then
 * posts the id to the Handler and drops the row locally.
 */
package com.galranix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.SwipeItemLayout;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.NewAddressActivity;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class Adapter_ListView_addr_manager extends BaseAdapter {
    /**
     * Text colours for the default-address button: the first marks the current default, the second
     * every other row.
     */
    private static final int COLOR_DEFAULT = 0xfffa4f20;
    private static final int COLOR_NON_DEFAULT = 0xff999999;

    private static final int ZERO = 0;
    private ArrayList<AddressData> arrayList = new ArrayList<AddressData>();
    private Context context;
    /**
     * A confirmed delete sends its message here, so this must be supplied through the
     * three-argument constructor before any delete is confirmed.
     */
    private Handler myHandler;
    private LayoutInflater mInflater;
    /**
     * Optional; when null, default changes are still applied to the list but nobody is told.
     */
    private ClickListener clickListener;

    public Adapter_ListView_addr_manager(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public Adapter_ListView_addr_manager(Context context,
                                         ArrayList<AddressData> arrayList, Handler handler) {
        this.context = context;
        // A null list is replaced by an empty one, so the bounds checks below can compare against
        // a real size.
        this.arrayList = (arrayList == null ? new ArrayList<AddressData>() : arrayList);
        this.myHandler = handler;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference rather than copying it, then redraws; a null argument again
     * becomes an empty list.
     */
    public void ChangeData(ArrayList<AddressData> arrayList, boolean isAddItem) {
        this.arrayList = (arrayList == null ? new ArrayList<AddressData>() : arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList == null ? ZERO : arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        if (null == arrayList || position < 0 || position >= arrayList.size()) {
            return null;
        }
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when a row above is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView viewHolder;
        if (convertView == null) {
            viewHolder = new HolderView();

            // 1.内容布局
            View contentView = mInflater.inflate(R.layout.adapter_listview_addr_manager, parent, false);

            // 2.删除按钮布局
            View deleteView = mInflater.inflate(R.layout.adapter_listview_addr_del, parent, false);

            viewHolder.tv_phone = (TextView) contentView.findViewById(R.id.iv_phone);
            viewHolder.tv_name = (TextView) contentView.findViewById(R.id.iv_name);
            viewHolder.tv_address = (TextView) contentView.findViewById(R.id.iv_address);
            viewHolder.tv_default = (Button) contentView.findViewById(R.id.tv_default);
            viewHolder.tv_imgedit = (ImageView) contentView.findViewById(R.id.tv_edit);
            viewHolder.tv_imgdelete = (ImageView) deleteView.findViewById(R.id.tv_delete);

            convertView = new SwipeItemLayout(contentView, deleteView, null, null);

            convertView.setTag(viewHolder);

            // 绑定事件
            final HolderView holder = viewHolder;

            viewHolder.tv_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDefaultClick(holder);
                }
            });

            viewHolder.tv_imgedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEditClick(holder);
                }
            });

            viewHolder.tv_imgdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClick(holder);
                }
            });
        } else {
            viewHolder = (HolderView) convertView.getTag();
        }

        // This must be set before any click can occur on the row, since all three handlers read it
        // instead of a captured position.
        viewHolder.position = position;
        bindItemData(viewHolder, position);
        updateDefaultButton(viewHolder, position);

        return convertView;
    }

    /**
     * 绑定数据到视图
     */
    private void bindItemData(HolderView holder, int position) {
        if (arrayList == null || arrayList.size() == 0 || position < 0 || position >= arrayList.size()) {
            return;
        }

        AddressData data = arrayList.get(position);

        // 处理电话
        String phone = data.phone;
        if (phone != null && phone.length() > 0) {
            // Keeps only the text after the first space, or failing that after the first hyphen,
            // using a limit of 2 so later separators survive: "aa bb-cc" shows "bb-cc", "aa-bb"
            // shows "bb", and "aabb" is left as is.
            String[] spPhone = phone.split(" ", 2);
            if (spPhone.length > 1) {
                phone = spPhone[1];
            } else {
                spPhone = phone.split("-", 2);
                if (spPhone.length > 1) {
                    phone = spPhone[1];
                }
            }
        } else {
            // A null or empty phone shows as blank rather than the text "null".
            phone = "";
        }

        holder.tv_phone.setText(phone);
        holder.tv_name.setText(data.name != null ? data.name : "");

        // 拼接地址
        StringBuilder addressBuilder = new StringBuilder();
        appendIfNotNull(addressBuilder, data.province);
        appendIfNotNull(addressBuilder, data.city);
        appendIfNotNull(addressBuilder, data.area);
        appendIfNotNull(addressBuilder, data.address);

        holder.tv_address.setText(addressBuilder.toString());
    }

    private void appendIfNotNull(StringBuilder builder, String str) {
        if (str != null) {
            builder.append(str);
        }
    }

    /**
     * 更新默认按钮状态
     */
    private void updateDefaultButton(HolderView holder, int position) {
        if (arrayList == null || position < 0 || position >= arrayList.size()) {
            return;
        }

        AddressData data = arrayList.get(position);
        // Only the exact value 1 counts as default; any other value gets the grey, non-default
        // look.
        if (data.isDefault == 1) {
            holder.tv_default.setText(R.string.address_default);
            holder.tv_default.setTextColor(COLOR_DEFAULT);
            holder.tv_default.setBackgroundResource(R.drawable.btn_btn_red4);
        } else {
            holder.tv_default.setText(R.string.address_setdefaulting);
            holder.tv_default.setTextColor(COLOR_NON_DEFAULT);
            holder.tv_default.setBackgroundResource(R.drawable.btn_btn_gray4);
        }
    }

    /**
     * 设置默认地址
     */
    private void onDefaultClick(HolderView holder) {
        final int position = holder.position;
        if (arrayList == null || position < 0 || position >= arrayList.size()) {
            return;
        }
        AddressData data = arrayList.get(position);
        // 取消其他默认地址
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).isDefault = 0;
        }
        // 设置当前地址
        data.isDefault = 1;
        // Redraws every visible row so each button's text, colour and background match the new
        // flags.
        notifyDataSetChanged();

        // 通知设置默认地址
        if (clickListener != null && position < arrayList.size() ) {
            clickListener.clickItem(position, arrayList.get(position));
        }
    }


    /**
     * 编辑地址
     */
    private void onEditClick(HolderView holder) {
        // The position comes from the holder at click time, so it is re-checked against the
        // current list size.
        final int position = holder.position;
        if (arrayList == null || position < 0 || position >= arrayList.size()) {
            return;
        }
        AddressData data = arrayList.get(position);

        Intent mIntent = new Intent();
        // The receiving screen gets each field under these keys as they stand, plus "newaddress"
        // set to 1; the keys must match what that screen reads.
        mIntent.putExtra("newaddress", 1);
        mIntent.putExtra("name", data.name);
        mIntent.putExtra("id", data.id);
        mIntent.putExtra("dedefault", data.isDefault);
        mIntent.putExtra("phone", data.phone);
        mIntent.putExtra("detail", data.address);
        mIntent.putExtra("sheng", data.province);
        mIntent.putExtra("shengcode", data.provinceCode);
        mIntent.putExtra("shi", data.city);
        mIntent.putExtra("shicode", data.cityCode);
        mIntent.putExtra("qu", data.area);
        mIntent.putExtra("qucode", data.areaCode);

        mIntent.setClass(context, NewAddressActivity.class);
        ((Activity) context).startActivityForResult(mIntent, 1);
        // 添加过度动画
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "地址管理内页", "编辑");
    }

    /**
     * 删除地址
     */
    private void onDeleteClick(HolderView holder) {
        final int position = holder.position;
        if (arrayList == null || position < 0 || position >= arrayList.size()) {
            return;
        }

        final AddressData clickData = arrayList.get(position);

        // The id is the only payload sent on deletion, so a row without one cannot be deleted.
        if (clickData == null || clickData.id == null) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // The fixed prompt is converted to the logged-in user's language setting before display.
        builder.setMessage(ChineseUtils.toConvert("地址删除后将不可恢复，确定需要删除吗？", DataHelper.getInstance(context).getUserinfo().getLang()));
        builder.setTitle(R.string.custom_title);
        builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The list may have changed while the dialog was open, so the item is found again
                // by identity; if it is gone, nothing is sent or removed.
                int realchoose = -1;
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i) == clickData) {
                        realchoose = i;
                        break;
                    }
                }
                if (realchoose < 0) {
                    return;
                }

                // Sends the id under the key "json" with what set to 16, then removes the row at
                // once without waiting for any reply from the handler's owner.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("json", clickData.id);
                msg.setData(bundle);
                msg.what = 16;
                myHandler.sendMessage(msg);

                arrayList.remove(realchoose);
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

    /**
     * Called after a default-address click, with the clicked position and its AddressData already
     * flagged as default.
     */
    public interface ClickListener {
        public void clickItem(final int position, final AddressData data);
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public class HolderView {
        /**
         * Updated on every bind; the click handlers read it to find their item.
         */
        private int position;
        private TextView tv_phone;
        private TextView tv_name;
        private TextView tv_address;
        private Button tv_default;
        private ImageView tv_imgedit;
        private ImageView tv_imgdelete;
    }
}
