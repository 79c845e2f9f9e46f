/*
 * Binds message rows to a RecyclerView. Each Item carries a title, time, content, image path and
 * an isend flag. Binding runs the title and content through ChineseUtils.translate, loads the
 * image with Glide from a fixed base URL plus the item's path, and styles the row as read or
 * unread. A tap on the row is passed to the click listener held by the RecyclerAdapter base with
 * TAG_CLICK, and that row is then rebound.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

public class MyHDMsgRecAdapter extends RecyclerAdapter<MyHDMsgRecAdapter.Item, MyHDMsgRecAdapter.ViewHolder> {
    //未读消息
    private static final int COLOR_TEXT_UNREAD = 0xFF333333;
    //已读消息
    private static final int COLOR_TEXT_READ = 0xFFCCCCCC;

    /**
     * Tag passed to onItemClick to mark a tap on the whole row.
     */
    public static final int TAG_CLICK = 0x0;

    public MyHDMsgRecAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHDMsgRecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_msg_hd, parent, false);
        return new MyHDMsgRecAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHDMsgRecAdapter.ViewHolder holder, int position) {
        // Skips binding when data is missing, the position is out of range, or the item is null,
        // leaving the holder as it was.
        if(data==null||position<0||position>=data.size()) return;
        MyHDMsgRecAdapter.Item item = data.get(position);
        if(item==null) return;

        holder.tv_title.setText(ChineseUtils.translate(item.tvtitle));
        holder.tv_time.setText(item.tvtime);
        holder.tv_content.setText(ChineseUtils.translate(item.tvcontent));


        // The image loads only for a non-empty path. Otherwise the drawable is cleared so a reused
        // holder does not keep the previous row's picture.
        if(item.tvimg!=null&&item.tvimg.length()>0)
            Glide.with(context).load("https://img.shop.example"+item.tvimg).into(holder.tv_img);
        else holder.tv_img.setImageDrawable(null);


        // isend false gets dark text with both overlay views hidden, and true gets light text with
        // them shown. Both branches set every one of these properties, so a reused holder carries
        // no state from its previous row.
        if (!item.isend) {
            holder.tv_title.setTextColor(COLOR_TEXT_UNREAD);
            holder.tv_content.setTextColor(COLOR_TEXT_UNREAD);
            holder.tv_line_bg.setVisibility(View.GONE);
            holder.tv_text_bg.setVisibility(View.GONE);
        } else {
            holder.tv_title.setTextColor(COLOR_TEXT_READ);
            holder.tv_content.setTextColor(COLOR_TEXT_READ);
            holder.tv_line_bg.setVisibility(View.VISIBLE);
            holder.tv_text_bg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Value holder filled only through the constructor. The outer adapter reads its private fields
     * directly.
     */
    public static class Item{
        private String tvcontent;
        private String tvtime;
        private String tvtitle;
        private String tvimg;
        private boolean isend;

        public Item(String content, String time, String title,String img,boolean end) {
            tvcontent = content;
            tvtime = time;
            tvtitle = title;
            isend = end;
            tvimg = img;
        }

    }


    /**
     * Not static, so the click handler can read the adapter's data and call notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout tv_line;
        TextView tv_title;
        TextView tv_time;
        TextView tv_content;
        LinearLayout tv_line_bg;
        TextView tv_text_bg;
        CornerImageView tv_img;

        public ViewHolder(View view) {
            super(view);
            tv_line = (RelativeLayout) view.findViewById(R.id.line);

            tv_img = (CornerImageView) view.findViewById(R.id.id_item_image);
            // The title, time and content views are looked up with id constants from other
            // libraries' R classes, and the rest with the app's own R.
            tv_title = (TextView) view.findViewById(com.sj.emoji.R.id.title);
            tv_time = (TextView) view.findViewById(com.sj.emoji.R.id.time);
            tv_content = (TextView) view.findViewById(com.allpayx.sdk.R.id.content);
            tv_line_bg = (LinearLayout) view.findViewById(R.id.line_bg);
            tv_text_bg = (TextView) view.findViewById(R.id.text_bg);

            tv_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at tap time, not at bind time, so the handler still sees
                    // the right row after inserts or removals. NO_POSITION means the holder is not
                    // currently bound.
                    final int p = getAdapterPosition();
                    if(p==RecyclerView.NO_POSITION) return;

                    if (getRecItemClick() != null&&data!=null&&(p>=0&&p < data.size())) {
                        Item item = data.get(p);
                        if(item==null) return;
                        getRecItemClick().onItemClick(p, item, TAG_CLICK, ViewHolder.this);
                        // Rebinds only the tapped row once the listener has run.
                        notifyItemChanged(p);
                    }
                }
            });
        }
    }
}
