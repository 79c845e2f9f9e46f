/*
 * Shows a RecyclerView grid of picture tiles: uploaded or uploading images, each with a remove
 * button and a status overlay, plus an add-picture tile that is marked by an Item whose isImg flag
 * is false. onBindViewHolder sizes every cell as a square of showPicSize and picks which child
 * views to show from the item's kind and status. Dragging runs through the ItemDragTouchHelper
 * callbacks: onItemSelect enlarges the tile, onItemMove swaps two image entries in the shared data
 * list and tells ChangeDataListener, and onItemClear restores the scale. Taps on remove, retry and
 * add are passed to the base class's item-click callback with the codes 55, 57 and 56.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.ItemDragTouchHelper;

import java.util.Collections;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ImageAdapater extends RecyclerAdapter<ImageAdapater.Item, ImageAdapater.ViewHolder> implements ItemDragTouchHelper {


    /**
     * Receives the old and new positions after each successful swap; while null, swaps happen
     * without any notification.
     */
    private ChangeDataListener listener;
    /**
     * Side length in pixels given to every cell's frame on each bind.
     */
    private int showPicSize;

    @Override
    public long getItemId(int position) {
        // The id is the current position, so an item's id changes whenever it is swapped or
        // removed.
        return position;
    }

    public ImageAdapater(Context context) {
        super(context);
        // dip2px scales 60 dp by the screen density, e.g. 180 px at density 3.
        showPicSize = UIUtil.dip2px(context, 60);//开始的默认大小
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.image_adapter, parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Out-of-range or null entries are skipped, which leaves the recycled holder showing
        // whatever it had before.
        if (data == null || position < 0 || position >= data.size())
            return;
        Item item = data.get(position);
        if (item == null)
            return;
        // The frame's existing params are reused and only forced square, so other layout
        // attributes from the XML stay in place.
        ViewGroup.LayoutParams layoutParams = holder.frameLayout.getLayoutParams();
        layoutParams.width = showPicSize;
        layoutParams.height = showPicSize;
        holder.frameLayout.setLayoutParams(layoutParams);
        if (item.isImg()) {
            holder.iv_remove.setVisibility(View.VISIBLE);
            holder.iv_showpic.setVisibility(View.GONE);
            Glide.with(context).load(item.getImg()).into(holder.show_finish);

            // Status 1 shows the loaded picture and hides the overlay; any other value keeps the
            // overlay, with the spinner for 0 and the failure text for 2.
            int isstatus = item.getIsstatus();
            holder.show_finish.setVisibility(isstatus == 1 ? View.VISIBLE :View.GONE);
            holder.flUploadProgress.setVisibility(isstatus == 1 ? View.GONE : View.VISIBLE);
            holder.pbUploading.setVisibility(isstatus == 0 ? View.VISIBLE : View.GONE);
            holder.tvUploadFailed.setVisibility(isstatus == 2 ? View.VISIBLE : View.GONE);
        } else {
            // Holders are recycled, so every image-only view is hidden here explicitly.
            holder.flUploadProgress.setVisibility(View.GONE);
            holder.iv_remove.setVisibility(View.GONE);
            holder.show_finish.setVisibility(View.GONE);
            // The add tile is hidden only when it is the last entry and the list holds more than 9
            // entries, e.g. 9 images plus the tile gives size 10 and hides it, while 8 plus the
            // tile gives 9 and shows it.
            boolean hideAdd = position == data.size() - 1 && data.size() > 9;
            holder.iv_showpic.setVisibility(hideAdd ? View.GONE : View.VISIBLE);
            holder.iv_showpic.setImageResource(R.drawable.add_pic);
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder sour, RecyclerView.ViewHolder tag) {
        int fromPosition = sour.getBindingAdapterPosition();
        int toPosition = tag.getBindingAdapterPosition();
        // Binding positions can be NO_POSITION while the layout is changing; an invalid move only
        // resets the dragged tile's scale.
        if (data == null || fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION || fromPosition < 0 || fromPosition >= data.size() || toPosition < 0 || toPosition >= data.size()) {
            onItemClear(sour);
            return;
        }
        Item item1 = data.get(fromPosition);
        Item item2 = data.get(toPosition);
        // Both entries must be images, so the add tile can neither be dragged nor displaced.
        if (item1 == null || !item1.isImg() || item2 == null || !item2.isImg()) {
            onItemClear(sour);
            return;
        }

        // Collections.swap exchanges two entries, but notifyItemMoved describes a shift; with data
        // A,B,C,D and a move from 1 to 3, the first notify shows A,C,D,B and the second moves
        // index 2 back to 1, giving A,D,C,B, which matches the swapped list.
        Collections.swap(data, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (Math.abs(fromPosition - toPosition) > 1) {
            notifyItemMoved(fromPosition < toPosition ? toPosition - 1 : toPosition + 1, fromPosition);
        }
        if (listener != null) {
            // The listener gets the original positions, after data already holds the swapped
            // order.
            listener.ChangeData(fromPosition, toPosition);
        }
        // Scale is reset after every move call, successful or not.
        onItemClear(sour);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {//变大一点
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {//变回原大小
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }


    public void setListener(ChangeDataListener listener) {
        this.listener = listener;
    }

    /**
     * One tile entry: img is the picture source given to Glide, and isImg false marks the add
     * tile.
     */
    public static class Item {
        private String img;
        private boolean isImg;

        private int isstatus = 0;//0是上传中，1是上传成功，2 是上传失败


        /**
         * Leaves the status at its default of 0, so a new image starts out showing the uploading
         * spinner.
         */
        public Item(String img, boolean isImg) {
            this.img = img;
            this.isImg = isImg;
        }

        public Item(String img, boolean isImg, int isstatus) {
            this.img = img;
            this.isImg = isImg;
            this.isstatus = isstatus;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isImg() {
            return isImg;
        }

        /**
         * Overloads setImg by argument type: this one sets the image flag, not the source string.
         */
        public void setImg(boolean img) {
            isImg = img;
        }

        public int getIsstatus() {
            return isstatus;
        }

        public void setIsstatus(int isstatus) {
            this.isstatus = isstatus;
        }
    }

    public interface ChangeDataListener {
        void ChangeData(int oldpos, int newpos);
    }


    /**
     * A non-static inner class, so its click handlers can read the adapter's data and call its
     * notify methods.
     */
    public class ViewHolder extends BaseHolder {
        FrameLayout frameLayout;
        ImageView iv_showpic, iv_remove, show_finish;
        public ViewHolder(int res, ViewGroup parent, int viewType) {
            super(res, parent, viewType);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.image);
            iv_showpic = (ImageView) itemView.findViewById(R.id.show_img);
            show_finish = (ImageView) itemView.findViewById(R.id.show_finish);
            iv_remove = (ImageView) itemView.findViewById(R.id.remove_img);
            flUploadProgress = (FrameLayout) itemView.findViewById(R.id.fl_uploading_progress);
            pbUploading = (ProgressBar) itemView.findViewById(R.id.pb_uploading);
            tvUploadFailed = (TextView) itemView.findViewById(R.id.tv_upload_failed);

            iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because a tile may have moved since it
                    // was bound.
                    int position = getBindingAdapterPosition();
                    if (position == -1 || data == null || position < 0 || position >= data.size())
                        return;
                    Item item = data.get(position);
                    if (item == null)
                        return;
                    if (getRecItemClick() != null) {
                        // The callback runs before removal, while position and item still point at
                        // the tapped entry.
                        getRecItemClick().onItemClick(position, item, 55, ViewHolder.this);
                    }
                    // Item does not override equals, so this removes the first entry that is this
                    // same object, then redraws the whole list.
                    data.remove(item);
                    notifyDataSetChanged();
                }
            });
            tvUploadFailed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getBindingAdapterPosition();
                    if (position == -1 || data == null || position < 0 || position >= data.size())
                        return;
                    Item item = data.get(position);
                    if (item == null)
                        return;
                    // Setting status 0 makes the rebind show the spinner again before the callback
                    // is told to retry.
                    item.setIsstatus(0);
                    notifyDataSetChanged();
                    if (getRecItemClick() != null) {
                        getRecItemClick().onItemClick(position, item, 57, ViewHolder.this);
                    }
                }
            });

            iv_showpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getBindingAdapterPosition();
                    if (position == -1 || data == null || position < 0 || position >= data.size())
                        return;
                    Item item = data.get(position);
                    if (item == null)
                        return;
                    if (getRecItemClick() != null) {
                        // The add tile only reports the tap; the list itself is not changed here.
                        getRecItemClick().onItemClick(position, item, 56, ViewHolder.this);
                    }
                }
            });
        }

        /**
         * These overlay views are declared after the constructor but are assigned inside it.
         */
        FrameLayout flUploadProgress;
        ProgressBar pbUploading;
        TextView tvUploadFailed;
    }
}
