/*
 * Shows a RecyclerView grid of avatar options. Every row shows the same user image, set through
 * setUserImg, in front of a background loaded as a Bitmap from the item's own img. Each holder
 * keeps its current Glide background target and clears it on rebind and on recycle, so a late load
 * cannot paint a reused row. Two per-item flags drive the row: isCheck shows the tick icon, and
 * the selcet flag, set through setSelect, chooses the background and title colour. Tapping a row
 * updates those flags and reports the item to the ClickListener, but the caller has to notify the
 * adapter for the rows to redraw.
 */
package com.midazo.gamesstore.adapter.myavatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.MyAvatarListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterAvatarlistBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description	: 我的头像页面 列表adapter
 */
public class AvatarListAdapter extends RecyclerView.Adapter<AvatarListAdapter.ViewHolder> {
    private List<MyAvatarListData.DataDTO.ListDTO> list = new ArrayList<>();
    private Context context;
    /**
     * Shared by every row. It must be set before binding, or Glide is given a null model.
     */
    private String userImg;

    private int selectColor;
    private int unselectColor;

    private ClickListener clickListener;

    public AvatarListAdapter(Context context) {
        this.context = context;
        // Resolved once here so binding only swaps ints instead of looking up resources for every
        // row.
        selectColor = ContextCompat.getColor(context, R.color.black);
        unselectColor = ContextCompat.getColor(context, R.color.dn_color_a5);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterAvatarlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        MyAvatarListData.DataDTO.ListDTO data = list.get(position);
        if (data == null) {
            return;
        }

        // isCheck only controls the tick icon. It is separate from the selcet flag that drives the
        // background and text colour below.
        if ("1".equals(data.getIsCheck())) {
            viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivSelect.setVisibility(View.GONE);
        }

        viewHolder.binding.tvTitle.setText(data.getName());

        if (data.isSelcet()) {
            viewHolder.binding.rlBg.setBackgroundResource(R.drawable.bg_avatar_select);
            viewHolder.binding.tvTitle.setTextColor(selectColor);

        } else {
            viewHolder.binding.rlBg.setBackgroundResource(R.drawable.bg_avatar_unselect);
            viewHolder.binding.tvTitle.setTextColor(unselectColor);
        }

        Glide.with(context).load(userImg).into(viewHolder.binding.civImg);

        // Clearing the previous target cancels this holder's earlier background request, so it
        // cannot finish into the reused view. Glide then calls onLoadCleared on it, which resets
        // the background.
        if (viewHolder.avatarTarget != null) {
            Glide.with(context).clear(viewHolder.avatarTarget);
            viewHolder.avatarTarget = null;
        }

        // The target captures the bind-time position, which is compared in onResourceReady to drop
        // late results.
        viewHolder.avatarTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int adapterPosition = viewHolder.getBindingAdapterPosition();
                if (adapterPosition != position) { //原本位置的 view的holder被复用，会触发 onResourceReady，此时holder.getBindingAdapterPosition()已经变为被复用的新的绑定的item position对应的值，后续不执行 rlAvatar 背景设置
                    return;
                }

                BitmapDrawable drawable = new BitmapDrawable(resource);
                viewHolder.binding.rlAvatar.setBackground(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide passes the request's placeholder, or null when none is set, which removes
                // the old bitmap background.
                viewHolder.binding.rlAvatar.setBackground(placeholder);
            }
        };
        Glide.with(context).asBitmap().load(data.getImg()).into(viewHolder.avatarTarget);

        // Selection changes only while a listener is set. The listener gets the bind-time data and
        // position, and the rows do not redraw until the adapter is notified.
        viewHolder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                setSelect(position);
                clickListener.clickItem(data, position);
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.avatarTarget != null) {
            Glide.with(context).clear(holder.avatarTarget);
            holder.avatarTarget = null;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<MyAvatarListData.DataDTO.ListDTO> list) {
        // Stored by reference without refreshing. A null list yields zero items.
        this.list = list;
    }

    public List<MyAvatarListData.DataDTO.ListDTO> getList() {
        // Returns the same instance the adapter reads, so the caller's changes show up on the next
        // bind.
        return list;
    }

    /**
     * An out-of-range position leaves every flag unchanged. Otherwise exactly one item ends up
     * selected: for three items, setSelect(1) leaves the flags false, true, false.
     */
    public void setSelect(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelcet(true);
            } else {
                list.get(i).setSelcet(false);
            }
        }
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterAvatarlistBinding binding;
        /**
         * The background request currently tied to this holder, or null after it has been cleared.
         */
        private SimpleTarget<Bitmap> avatarTarget;

        public ViewHolder(AdapterAvatarlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void clickItem(MyAvatarListData.DataDTO.ListDTO data, int index);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
