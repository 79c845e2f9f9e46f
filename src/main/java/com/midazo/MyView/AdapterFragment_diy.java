/*
 * Shows picture entries in rows, keeps at most one of them marked as selected, and shows that with
 * a red or white frame background. Each bind has Glide load the image from a fixed host string
 * with item.img appended, then picks the frame background from isselected. A tap first notifies
 * the base adapter's item-click callback. It then rewrites every item's flag through selectedItem
 * and rebinds the whole list, so both the old and the new selection redraw.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AdapterFragment_diy extends RecyclerAdapter<AdapterFragment_diy.Item, AdapterFragment_diy.ViewHolder> {
    public static final int TAG_CLICK = 0;
    private int mScreenWitdh;

    public DisplayImageOptions options;

    public AdapterFragment_diy(Context context) {
        super(context);
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm2 = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(dm2);
        mScreenWitdh = dm2.widthPixels;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_diy_pic, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Item item = data.get(position);

            // item.img is appended directly to the host string, so it must carry its own leading
            // path separator.
            Glide.with(context).load("https://img.store.example" + item.img).into(holder.img);

        // The else branch is needed because holders are recycled; without it, a row reused from a
        // selected item would keep its red frame.
        if (item.isselected)
            holder.frame.setBackgroundResource(R.drawable.diy_select_red);
        else
            holder.frame.setBackgroundResource(R.drawable.diy_select_white);


        holder.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the flags change, so the listener still sees the
                // previous selection state in data.
                getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
                selectedItem(position);
                // The whole list is refreshed rather than one item, because the previously
                // selected row also has to lose its red frame.
                notifyDataSetChanged();
            }
        });


    }

    /**
     * Sets isselected to true only at position and false for every other entry. Example: with
     * three items and position 1, the flags become false, true, false. A position outside the list
     * clears every flag.
     */
    private void selectedItem(int position) {
        for (int i = 0; i < data.size(); i++) {
            if (i == position)
                data.get(i).isselected = true;
            else
                data.get(i).isselected = false;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView price;
        public TextView old_price;
        public TextView sale;

        public ImageView img;
        public FrameLayout frame;

        public ViewHolder(View view) {
            super(view);
            img = itemView.findViewById(R.id.img);
            frame = itemView.findViewById(R.id.frame);
        }
    }

    public static class Item {

        public String img;
        /**
         * Starts false, so nothing is highlighted until the first tap.
         */
        public boolean isselected = false;

        public Item(String img) {
            this.img = img;
        }

    }


}
