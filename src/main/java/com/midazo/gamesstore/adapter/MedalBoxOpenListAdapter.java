/*
 * Lists the medals of a box in rows of one layout, each row loading its image with Glide. modid
 * picks the row style. With "1", the row shows the image only. With "2", it also shows a
 * zero-padded id and an "x" count label, and the admin background image is applied when isadminpic
 * is "1" and imgData is set. The setters only store values and do not notify, so the caller must
 * refresh the adapter afterwards.
 */
package com.midazo.gamesstore.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.MedalBoxOpenDetailData;
import com.midazo.gamesstore.Data.MedalOpenImgData;
import com.midazo.gamesstore.databinding.ItemMedalboxOpenlistBinding;

import java.util.ArrayList;
import java.util.List;

public class MedalBoxOpenListAdapter extends RecyclerView.Adapter<MedalBoxOpenListAdapter.ViewHolder> {

    /**
     * Never null after setList, which turns null into an empty list.
     */
    private List<MedalBoxOpenDetailData.DataDTO.ProclaimListDTO> list = new ArrayList<>();
    /**
     * Defaults to "1", and setModid maps null back to "1"; values other than "1" and "2" leave the
     * labels as the previous bind left them.
     */
    private String modid = "1";
    private MedalOpenImgData imgData;
    /**
     * Null until set, and only "1" turns the admin background on.
     */
    private String isadminpic;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMedalboxOpenlistBinding binding = ItemMedalboxOpenlistBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MedalBoxOpenDetailData.DataDTO.ProclaimListDTO item = getDataItem(position);
        if (item == null) {
            // An out-of-range position clears the image and hides both labels, so the recycled row
            // shows nothing stale.
            resetRow(holder);
            return;
        }

        // Glide bound to the view cancels any earlier request into ivMedal when the row is
        // rebound.
        Glide.with(holder.binding.ivMedal).load(item.getImg()).into(holder.binding.ivMedal);

        if ("1".equals(modid)) {
            bindDefaultUi(holder);
        } else if ("2".equals(modid)) {
            bindFragmentUi(holder, item);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<MedalBoxOpenDetailData.DataDTO.ProclaimListDTO> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setModid(String modid) {
        this.modid = modid == null ? "1" : modid;
    }

    public void setImgData(MedalOpenImgData imgData) {
        this.imgData = imgData;
    }

    public void setIsadminpic(String isadminpic) {
        this.isadminpic = isadminpic;
    }

    private MedalBoxOpenDetailData.DataDTO.ProclaimListDTO getDataItem(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    private void resetRow(ViewHolder holder) {
        holder.binding.ivMedal.setImageDrawable(null);
        holder.binding.tvNum.setVisibility(View.GONE);
        holder.binding.tvGetNum.setVisibility(View.GONE);
    }

    private void bindDefaultUi(ViewHolder holder) {
        holder.binding.tvNum.setVisibility(View.GONE);
        holder.binding.tvGetNum.setVisibility(View.GONE);
    }

    private void bindFragmentUi(ViewHolder holder, MedalBoxOpenDetailData.DataDTO.ProclaimListDTO item) {
        holder.binding.tvNum.setVisibility(View.VISIBLE);
        holder.binding.tvGetNum.setVisibility(View.VISIBLE);
        holder.binding.tvNum.setText(formatNumId(item.getId()));
        // The count gets an "x" prefix, so a num of "3" shows "x3".
        holder.binding.tvGetNum.setText("x" + item.getNum());

        // This overrides the VISIBLE set above: an empty or "0" count hides the label, while a
        // null num matches neither and stays visible.
        if (!"".equals(item.getNum()) && !"0".equals(item.getNum())) {
            holder.binding.tvGetNum.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvGetNum.setVisibility(View.GONE);
        }
        bindAdminBackground(holder);
    }

    /**
     * Pads a single non-zero character with a leading zero, so "7" gives "07"; "0", "12" and null
     * come back unchanged.
     */
    private String formatNumId(String rawId) {
        if (rawId != null && rawId.length() == 1 && !"0".equals(rawId)) {
            return "0" + rawId;
        }
        return rawId;
    }

    private void bindAdminBackground(ViewHolder holder) {
        // Without the admin flag or image data, nothing is set and the row keeps its current
        // background.
        if ("1".equals(isadminpic) && imgData != null) {
            Glide.with(holder.binding.clMyTransaction)
                    .asBitmap()
                    .load(imgData.getWapbgfive())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bgDrawable = new BitmapDrawable(resource);
                            holder.binding.clMyTransaction.setBackground(bgDrawable);
                        }
                    });
        }
    }

    /**
     * Holds the generated binding so bind methods reach child views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMedalboxOpenlistBinding binding;

        ViewHolder(@NonNull ItemMedalboxOpenlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
