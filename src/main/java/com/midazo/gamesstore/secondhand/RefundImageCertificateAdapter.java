/*
 * Shows a list of image URLs as proof pictures, loading each one with Glide and a nine-patch error
 * image. Tapping an item opens ShowBigPictrue at that position with the whole list. setData only
 * swaps the list reference, so the caller has to notify the adapter afterwards.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.ShowBigPictrue;
import com.midazo.gamesstore.tool.NinePatchUtils;

import java.util.ArrayList;
import java.util.List;

class RefundImageCertificateAdapter extends RecyclerView.Adapter<RefundImageCertificateAdapter.ViewHolder> {
    /**
     * Null until setData is called; getItemCount treats null as empty.
     */
    private List<String> mData;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.itemView)
                .load(mData.get(position))
                .into(NinePatchUtils.buildGlideTarget(holder.ivImage, R.drawable.error_9patch));

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), ShowBigPictrue.class);
            // position is captured when the item is bound, so the list must be rebound after it
            // changes for the index to stay right.
            intent.putExtra("position", position);
            // The extra needs an ArrayList, so any other List type is copied into one; an
            // ArrayList is passed as is.
            if (!(mData instanceof ArrayList)) {
                intent.putStringArrayListExtra("imagelist", new ArrayList<>(mData));
            }else{
                intent.putStringArrayListExtra("imagelist", ((ArrayList<String>) mData));
            }
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<String> data) {
        mData = data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CornerImageView ivImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
