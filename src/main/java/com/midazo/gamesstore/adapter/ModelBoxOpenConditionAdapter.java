/*
 * Shows one image per list item in one of three row layouts and lays a shared skin background
 * behind all three. `setType` picks the layout, `setList` supplies the items and `setImgData`
 * supplies the background. The setters only store their values, so the caller has to refresh the
 * adapter before changes appear. Each bind fetches the item with a bounds check, shows the
 * matching panel, loads the image with Glide, and then starts a bitmap load for the background.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.MedalBoxOpenDetailData;
import com.midazo.gamesstore.Data.MedalOpenImgData;
import com.midazo.gamesstore.databinding.AdapterModelboxopenconditionBinding;

import java.util.ArrayList;
import java.util.List;

public class ModelBoxOpenConditionAdapter extends RecyclerView.Adapter<ModelBoxOpenConditionAdapter.ViewHolder> {

    //行数量
    private int type=1;
    //当前上下文
    private Context context;
    //勋章列表
    private List<MedalBoxOpenDetailData.DataDTO.ProclaimListDTO> list=new ArrayList<>();
    //皮肤样式
    private MedalOpenImgData imgData;

    public ModelBoxOpenConditionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterModelboxopenconditionBinding binding= AdapterModelboxopenconditionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedalBoxOpenDetailData.DataDTO.ProclaimListDTO item = getDataItem(position);
        // A position outside the list hides all three panels and clears their images, so a
        // recycled row shows nothing stale.
        if (item == null) {
            resetRow(holder);
            return;
        }

        if (type == 1) {
            bindRowThree(holder, item);
        } else if (type == 2) {
            bindRowFour(holder, item);
        } else if (type == 3) {
            bindRowFive(holder, item);
        }

        // Runs after the panel choice for every bound item, whichever type is set.
        bindSeasonBackground(holder);
    }

    private MedalBoxOpenDetailData.DataDTO.ProclaimListDTO getDataItem(int position) {
        // Covers a null list and both ends of the range. For example, size 4 accepts positions 0
        // to 3 only.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    private void resetRow(ViewHolder holder) {
        holder.binding.pclThree.setVisibility(View.GONE);
        holder.binding.pclFour.setVisibility(View.GONE);
        holder.binding.pclFive.setVisibility(View.GONE);
        holder.binding.ivClThree.setImageDrawable(null);
        holder.binding.ivClFour.setImageDrawable(null);
        holder.binding.ivClFive.setImageDrawable(null);
    }

    private void bindRowThree(ViewHolder holder, MedalBoxOpenDetailData.DataDTO.ProclaimListDTO item) {
        holder.binding.pclThree.setVisibility(View.VISIBLE);
        holder.binding.pclFour.setVisibility(View.GONE);
        holder.binding.pclFive.setVisibility(View.GONE);
        // Only the visible panel's image is loaded; the images of the hidden panels are left as
        // they were.
        Glide.with(context).load(item.getImg()).into(holder.binding.ivClThree);
    }

    private void bindRowFour(ViewHolder holder, MedalBoxOpenDetailData.DataDTO.ProclaimListDTO item) {
        holder.binding.pclThree.setVisibility(View.GONE);
        holder.binding.pclFour.setVisibility(View.VISIBLE);
        holder.binding.pclFive.setVisibility(View.GONE);
        Glide.with(context).load(item.getImg()).into(holder.binding.ivClFour);
    }

    private void bindRowFive(ViewHolder holder, MedalBoxOpenDetailData.DataDTO.ProclaimListDTO item) {
        holder.binding.pclThree.setVisibility(View.GONE);
        holder.binding.pclFour.setVisibility(View.GONE);
        holder.binding.pclFive.setVisibility(View.VISIBLE);
        Glide.with(context).load(item.getImg()).into(holder.binding.ivClFive);
    }

    private void bindSeasonBackground(ViewHolder holder) {
        if (imgData == null || imgData.getWapbgfive() == null) {
            return;
        }

        // Each bind starts its own asynchronous bitmap load, and the callback applies the result
        // whenever it finishes.
        Glide.with(context).asBitmap().load(imgData.getWapbgfive()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // One drawable built from the loaded bitmap is shared as the background of all
                // three containers.
                BitmapDrawable bd=new BitmapDrawable(resource);
                holder.binding.clThree.setBackground(bd);
                holder.binding.clFour.setBackground(bd);
                holder.binding.clFive.setBackground(bd);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list==null?0:list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterModelboxopenconditionBinding binding;
        ViewHolder(AdapterModelboxopenconditionBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * A null argument becomes an empty list, so `getItemCount` and `getDataItem` always see a
     * list.
     */
    public void setList(List<MedalBoxOpenDetailData.DataDTO.ProclaimListDTO> list) {
        this.list = list==null?new ArrayList<>():list;
    }

    public void setImgData(MedalOpenImgData imgData) {
        this.imgData = imgData;
    }

    /**
     * Takes effect only on the next bind, because nothing is refreshed here.
     */
    public void setType(int type) {
        this.type = type;
    }
}
