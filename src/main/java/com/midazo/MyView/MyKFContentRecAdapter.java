/*
 * Binds conversation lines to a RecyclerView. The istw flag of each Item decides which of two
 * blocks in the row is shown and which text view gets the content. Null time or content shows as
 * empty text. A tap on the row is forwarded with TAG_CLICK to the click listener held by the
 * RecyclerAdapter base.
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

import com.midazo.gamesstore.R;

public class MyKFContentRecAdapter extends RecyclerAdapter<MyKFContentRecAdapter.Item, MyKFContentRecAdapter.ViewHolder> {

    /**
     * Tag passed to onItemClick to mark a tap on the whole row.
     */
    public static final int TAG_CLICK = 0x0;

    public MyKFContentRecAdapter(Context context) {
        super(context);
    }



    @Override
    public MyKFContentRecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_msg_kf_content, parent, false);
        return new MyKFContentRecAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyKFContentRecAdapter.ViewHolder holder, int position) {
        // Skips binding when data is missing, the position is out of range, or the item is null.
        if(data==null||position<0||position>=data.size()) return;
        MyKFContentRecAdapter.Item item = data.get(position);
        if(item==null) return;

        // A null time becomes an empty string rather than being handed to setText.
        holder.tv_time.setText(item.tvtime!=null?item.tvtime:"");
        // istw true shows the msg_tw block with text in tv_content, and false shows the msg_kf
        // block with text in tv_content_kf. The hidden side's text is cleared each time, so a
        // reused holder cannot show an older message there.
        if (item.istw) {
            holder.tv_line_tw.setVisibility(View.VISIBLE);
            holder.tv_line_kf.setVisibility(View.GONE);

            holder.tv_content.setText(item.tvcontent!=null?item.tvcontent:"");
            holder.tv_content_kf.setText("");
        } else {
            holder.tv_line_tw.setVisibility(View.GONE);
            holder.tv_line_kf.setVisibility(View.VISIBLE);

            holder.tv_content_kf.setText(item.tvcontent!=null?item.tvcontent:"");
            holder.tv_content.setText("");
        }

    }

    /**
     * Value holder set only by the constructor. istw selects the block used to display the line.
     */
    public static class Item{
        private String tvcontent;
        private String tvtime;
        private boolean istw;

        public Item(String content, String time, boolean tw) {
            tvcontent = content;
            tvtime = time;
            istw = tw;
        }

    }


    /**
     * Not static, so the click handler can read the adapter's data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout tv_line;
        TextView tv_time;
        TextView tv_content;
        TextView tv_content_kf;
        LinearLayout tv_line_tw;
        LinearLayout tv_line_kf;

        public ViewHolder(View view) {
            super(view);
            tv_line = (RelativeLayout) view.findViewById(R.id.line);
            tv_line_kf = (LinearLayout) view.findViewById(R.id.msg_kf);
            tv_line_tw = (LinearLayout) view.findViewById(R.id.msg_tw);
            // The time and content views use id constants from other libraries' R classes, and the
            // rest use the app's R.
            tv_time = (TextView) view.findViewById(com.sj.emoji.R.id.time);
            tv_content = (TextView) view.findViewById(com.allpayx.sdk.R.id.content);
            tv_content_kf = (TextView) view.findViewById(R.id.content2);

            tv_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at tap time. NO_POSITION means the holder is not bound, so
                    // the tap is ignored.
                    final int p = getAdapterPosition();
                    if(p==RecyclerView.NO_POSITION) return;

                    if (getRecItemClick() != null&&data!=null&&(p>=0&&p < data.size())) {
                        Item item = data.get(p);
                        if(item==null) return;
                        // No change is notified here, so the row is not rebound after the listener
                        // returns.
                        getRecItemClick().onItemClick(p, item, TAG_CLICK, ViewHolder.this);
                    }
                }
            });
        }
    }
}
