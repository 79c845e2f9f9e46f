/*
 * Binds rows with a title, status, time and content to a RecyclerView. The iscolor flag picks one
 * of two text colours for the status. Unlike the other adapters, the click listener is attached
 * during binding and captures that bind's position and item. After the listener runs, the whole
 * list is refreshed.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.midazo.gamesstore.R;

public class MyKFMsgRecAdapter extends RecyclerAdapter<MyKFMsgRecAdapter.Item, MyKFMsgRecAdapter.ViewHolder> {

    public static final int TAG_CLICK = 0x0;

    public MyKFMsgRecAdapter(Context context) {
        super(context);
    }

    @Override
    public MyKFMsgRecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_msg_kf, parent, false);
        return new MyKFMsgRecAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyKFMsgRecAdapter.ViewHolder holder, final int position) {
        // No range or null checks: data must be non-null and hold an item at position.
        final MyKFMsgRecAdapter.Item item = data.get(position);
        holder.tv_title.setText(item.tvtitle);
        holder.tv_status.setText(item.tvstatus);
        holder.tv_time.setText(item.tvtime);
        holder.tv_content.setText(item.tvcontent);
        // Marks this holder as not reusable, so RecyclerView does not recycle it when the row
        // scrolls away.
        holder.setIsRecyclable(false);
        // The status colour is one of two fixed colours, chosen by iscolor false or true.
        if (!item.iscolor) {
            holder.tv_status.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tv_status.setTextColor(Color.parseColor("#fa4f20"));
        }


        // A new listener is set on every bind. It uses the position and item captured here, not
        // the position at tap time.
        holder.tv_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
                    // Rebinds every row after the listener has run.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public static class Item{
        private String tvcontent;
        private String tvtime;
        private String tvtitle;
        private String tvstatus;
        private boolean iscolor;

        public Item(String content, String time, String title, String status, boolean color) {
            tvcontent = content;
            tvtime = time;
            tvtitle = title;
            iscolor = color;
            tvstatus = status;
        }

    }


    /**
     * Static, so it cannot reach the adapter's data. Click wiring is therefore done in
     * onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout tv_line;
        TextView tv_title;
        TextView tv_status;
        TextView tv_time;
        TextView tv_content;

        public ViewHolder(View view) {
            super(view);
            tv_line = (RelativeLayout) view.findViewById(R.id.line);
            tv_status = (TextView) view.findViewById(R.id.msg_kf_text);
            tv_title = (TextView) view.findViewById(com.sj.emoji.R.id.title);
            tv_time = (TextView) view.findViewById(com.sj.emoji.R.id.time);
            tv_content = (TextView) view.findViewById(com.allpayx.sdk.R.id.content);
        }
    }
}
