/*
 * Reuses the release-goods image picker for certification images and caps it at six cells. The add
 * cell gets its own icon, sized to 60% of the cell's width and 67% of its height. Image cells hide
 * the front-cover label.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;

/**
 * 功能说明 ：选择认证图片的适配器，最多显示6张认证图片
 */
class UploadCertificationAdapter extends ReleaseGoodsImageAdapter {

    UploadCertificationAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, so the changes below override its icon and label state.
        super.onBindViewHolder(holder, position);

        if (holder instanceof ReleaseGoodsImageAdapter.AddImageViewHolder) {
            ReleaseGoodsImageAdapter.AddImageViewHolder addViewHolder = (ReleaseGoodsImageAdapter.AddImageViewHolder) holder;
            addViewHolder.ivAdd.setImageResource(R.drawable.icon_upload_certification_add);

            //修改百分比调整界面大小
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning the current constraints keeps every other rule and changes only iv_add's
            // size.
            constraintSet.clone(addViewHolder.clImage);
            constraintSet.constrainPercentWidth(R.id.iv_add, 0.6f);
            constraintSet.constrainPercentHeight(R.id.iv_add, 0.67f);
            addViewHolder.clImage.setConstraintSet(constraintSet);
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            //不用显示正面图的标签
            imageViewHolder.tvFrontCover.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at six, e.g. a base count of 7 gives 6.
        return Math.min(super.getItemCount(), 6);
    }
}
