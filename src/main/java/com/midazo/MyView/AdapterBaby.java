/*
 * Binds a list of Item entries, each a label plus an optional drawable resource, into rows of the
 * adapter_baby layout. Row taps are forwarded through the base adapter's item-click callback with
 * TAG_CLICK. onCreateViewHolder inflates a row, ViewHolder looks up its three views once, and
 * onBindViewHolder fills them for each position.
 */
package com.midazo.MyView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.midazo.gamesstore.R;

public class AdapterBaby extends RecyclerAdapter<AdapterBaby.Item, AdapterBaby.ViewHolder> {
    /**
     * Tag passed with every row click so a shared click handler can tell which control fired; rows
     * here have only one.
     */
    public static final int TAG_CLICK = 0;


    public AdapterBaby(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baby, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null list, an out-of-range position or a null entry is skipped without error, which
        // leaves the recycled row showing whatever it was last bound to.
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        final Item item = data.get(position);
        if (item == null) {
            return;
        }
        holder.name.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
        // A resourceid of 0 means no image, and GONE removes the view from the layout; the else
        // branch restores visibility because the holder may be recycled from a row that was
        // hidden.
        if (item.resourceid == 0) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageResource(item.resourceid);
        }


        // Position and item are captured at bind time, and the callback is looked up on each tap,
        // so a tap is ignored while no callback is set.
        holder.lineBaby.setOnClickListener(v -> {
            if (getRecItemClick() != null)
                getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
        });


    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView img;
        public LinearLayout lineBaby;

        public ViewHolder(View view) {
            super(view);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            lineBaby = itemView.findViewById(R.id.line_baby);
        }
    }

    public static class Item {
        public String name;

        public int resourceid;

        public Item(String name, int resourceid) {
            this.name = name;
            this.resourceid = resourceid;
        }

    }

}
