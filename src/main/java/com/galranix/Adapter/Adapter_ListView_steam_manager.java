/*
 * Builds swipeable rows for SteamData entries, each pairing a content view with nickname and image
 * and a delete view, both handed to SwipeItemLayout. The delete listener is attached once per
 * created row and finds its entry through the holder's position, which getView refreshes on every
 * bind. A delete tap posts a Message carrying the entry's openid to the handler given at
 * construction; the adapter does not remove the entry itself.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.MyView.SwipeItemLayout;
import com.midazo.gamesstore.Data.SteamData;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Adapter_ListView_steam_manager extends BaseAdapter {
    private Context context;
    private Handler myHandler;
    private ArrayList<SteamData> arrayList = new ArrayList<SteamData>();
    private DisplayImageOptions options;
    private LayoutInflater mInflater;
    private boolean bManager = false;
    private String token = "";

    public Adapter_ListView_steam_manager(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list or token becomes an empty list or empty string, so getCount and later reads need
     * no extra null checks.
     */
    public Adapter_ListView_steam_manager(Context context, ArrayList<SteamData> list, DisplayImageOptions options, Handler handle, String token) {
        this.myHandler = handle;
        this.context = context;
        this.arrayList = (null == list ? new ArrayList<SteamData>() : list);
        this.options = options;
        this.token = (null == token ? "" : token);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the flag and swaps in the new list, treating null as empty, then asks the ListView to
     * rebind.
     */
    public void ChangeData(ArrayList<SteamData> list, boolean bManger) {
        this.bManager = bManger;

        this.arrayList = (null == list ? new ArrayList<SteamData>() : list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (null == arrayList ? 0 : arrayList.size());
    }

    @Override
    public Object getItem(int whichItem) {
        // Out-of-range or missing data returns null instead of throwing, for example getItem(3) on
        // a three-entry list.
        if (null == arrayList || whichItem < 0 || whichItem >= arrayList.size()) {
            return null;
        }
        return arrayList.get(whichItem);
    }

    @Override
    public long getItemId(int itemId) {
        return itemId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HolderView viewHolder = null;
        View view = convertView;
        if (view == null) {
            viewHolder = new HolderView();
            // Both layouts are inflated with the parent for layout params but not attached to it,
            // since they are handed to SwipeItemLayout rather than to the ListView.
            View itemlayout = mInflater.inflate(R.layout.adapter_listview_steam_manager, parent, false);
            View itemmanagerlayout = mInflater.inflate(R.layout.adapter_listview_steam_del, parent, false);
            viewHolder.iv_image = (ImageView) itemlayout.findViewById(R.id.iv_image);
            viewHolder.tv_name = (TextView) itemlayout.findViewById(com.sj.emoji.R.id.title);
            viewHolder.tv_del = (TextView) itemmanagerlayout.findViewById(R.id.tv_delete);

            // 条目内容与左滑出的删除按钮
            view = new SwipeItemLayout(itemlayout, itemmanagerlayout, null, null);
            view.setTag(viewHolder);
            // A final copy lets the listener keep this holder; because views are recycled, the
            // listener must read holder.position at tap time rather than capture the position of
            // the first bind.
            final HolderView holder = viewHolder;
            viewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClick(holder);
                }
            });

        } else {
            viewHolder = (HolderView) view.getTag();
        }
        // Updated on every bind, including reuse, so the delete button of a recycled row refers to
        // the entry it now shows.
        viewHolder.position = position;

        bindItemData(viewHolder, position);


        return view;
    }

    private void bindItemData(HolderView holder, int position) {
        if (null != arrayList && position >= 0 && position < arrayList.size()) {
            SteamData steamData = arrayList.get(position);
            if (null == steamData) {
                return;
            }
            holder.tv_name.setText(null != steamData.nickname ? steamData.nickname : "");
            String imgurl = "";
            // A missing or empty img leaves the URL empty instead of the bare host; displayImage
            // is still called, so this view gets a fresh load request each bind.
            if (null != steamData.img && !steamData.img.isEmpty()) {
                imgurl = "https://img.midazo.com" + steamData.img;
            }

            ImageLoader.getInstance().displayImage(imgurl, holder.iv_image, options);

        }

    }

    private void onDeleteClick(HolderView holder) {
        int position = holder.position;
        // Checks the index again because ChangeData may have replaced the list between binding and
        // the tap.
        if (null != arrayList && position >= 0 && position < arrayList.size()) {
            SteamData steamData = arrayList.get(position);
            if (null != steamData && null != steamData.openid) {

                // The openid travels under the bundle key json with what code 16; nothing is sent
                // if no handler was supplied.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("json", steamData.openid);
                message.setData(bundle);
                message.what = 16;
                if (myHandler != null) {
                    myHandler.sendMessage(message);
                }

            }
        }

    }


    public class HolderView {
        private TextView tv_name;
        private ImageView iv_image;
        private TextView tv_del;
        private int position;
    }
}
