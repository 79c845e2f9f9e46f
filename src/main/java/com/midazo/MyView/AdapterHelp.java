/*
 * Shows help entries, each with a title, an optional image and four content lines. Taps on the
 * title bar or on any content line go to the shared item listener, with a tag that names which
 * part was tapped. onBindViewHolder checks the position and the item before writing the text, and
 * it either loads the image without disk caching or clears it. Click listeners are attached once
 * per holder in its constructor. onItemClick reads the holder's current adapter position at tap
 * time, so a tap after list changes still reports the current item.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.R;

public class AdapterHelp extends RecyclerAdapter<AdapterHelp.Item, AdapterHelp.ViewHolder> {

    /**
     * Tags passed as the third argument to the listener: 0 for the title bar, and 1 to 4 for the
     * matching content line.
     */
    public static final int TAG_CLICK = 0;
    public static final int CONTENT1_CLICK = 1;
    public static final int CONTENT2_CLICK = 2;
    public static final int CONTENT3_CLICK = 3;
    public static final int CONTENT4_CLICK = 4;

    /**
     * One options instance shared by every image load; it keeps no disk cache.
     */
    private static final RequestOptions GLIDE_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    public AdapterHelp(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_help, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Out-of-range positions and missing data leave the row as it was, with no binding.
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        Item item = data.get(position);

        if (item == null) {
            return;
        }

        holder.name.setText(item.name);
        holder.content1.setText(item.content1);
        holder.content2.setText(item.content2);
        holder.content3.setText(item.content3);
        holder.content4.setText(item.content4);

        // Clearing the drawable when there is no image stops a recycled row from showing the
        // previous entry's picture.
        if (item.img != null && item.img.length() > 0) {
            Glide.with(context).load(item.img).apply(GLIDE_OPTIONS).into(holder.img);
        } else {
            holder.img.setImageDrawable(null);
        }
    }

    /**
     * The class is non-static so that the click handler can reach the adapter's data and
     * getRecItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView img;
        public TextView content1;
        public TextView content2;
        public TextView content3;
        public TextView content4;
        public RelativeLayout line_title;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.help_title);
            img = (ImageView) view.findViewById(R.id.help_img);
            content1 = (TextView) view.findViewById(R.id.content1);
            content2 = (TextView) view.findViewById(R.id.content2);
            content3 = (TextView) view.findViewById(R.id.content3);
            content4 = (TextView) view.findViewById(R.id.content4);

            line_title = (RelativeLayout) view.findViewById(R.id.iv_line_title);
            // Listeners are set once here rather than on each bind, because onItemClick looks up
            // the item at tap time.
            line_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(TAG_CLICK);
                }
            });

            content1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(CONTENT1_CLICK);
                }
            });
            content2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(CONTENT2_CLICK);
                }
            });
            content3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(CONTENT3_CLICK);
                }
            });
            content4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(CONTENT4_CLICK);
                }
            });
        }

        private void onItemClick(int clickTag) {
            // NO_POSITION means the holder is being removed or the adapter has pending changes, so
            // the tap is dropped.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            // A missing listener, missing data, an out-of-range position or a null item each drop
            // the tap silently instead of throwing.
            if (getRecItemClick() == null || data == null) {
                return;
            }

            if (pos < 0 || pos >= data.size()) {
                return;
            }

            Item object = data.get(pos);
            if (object == null) {
                return;
            }

            getRecItemClick().onItemClick(pos, object, clickTag, this);
        }
    }


    /**
     * Any field may be null: setText accepts null, and the bind step checks img for null or empty.
     */
    public static class Item {

        public String name;
        public String img;
        public String content1;
        public String content2;
        public String content3;
        public String content4;

        public Item(String name, String img, String content1, String content2, String content3, String content4) {
            this.name = name;
            this.img = img;
            this.content1 = content1;
            this.content2 = content2;
            this.content3 = content3;
            this.content4 = content4;
        }
    }
}
