/*
 * Binds vote-result entries for a share image. Each row shows the translated vote title and a
 * translated "Ta的选择：" line with the chosen name. It also loads the same image twice: blurred as
 * the background and plain in the foreground. Glide requests use the context given to the
 * constructor, and rows come from the list passed to setList.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.PGAShareReultData;
import com.midazo.gamesstore.databinding.AdapterPgashareimgBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PGAShareImgAdapter extends RecyclerView.Adapter<PGAShareImgAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder{
        private AdapterPgashareimgBinding binding;
        public ViewHolder(AdapterPgashareimgBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    private List<PGAShareReultData.DataDTO.UservoteDTO> list = new ArrayList<>();
    private Context context;

    public PGAShareImgAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdapterPgashareimgBinding binding = AdapterPgashareimgBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A new blur is built on every bind; radius 100 blurs strongly enough that the background
        // only suggests the image.
        MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(100));
        viewHolder.binding.tvTitle.setText(ChineseUtils.translate(list.get(i).getVname()));
        // The label prefix and the name are joined before translation, so the whole line is
        // translated as one string.
        String str = "Ta的选择：" + list.get(i).getName();
        viewHolder.binding.tvGameName.setText(ChineseUtils.translate(str));
        // Loading through the stored context ties both requests to that context's lifecycle rather
        // than to the row view.
        Glide.with( context).load( list.get(i).getImg())
                .apply(RequestOptions.bitmapTransform(multi)).into(viewHolder.binding.ivBg);
        Glide.with( context).load( list.get(i).getImg()).into(viewHolder.binding.ivImg);

    }

    @Override
    public int getItemCount() {
        // A null list set through setList gives zero rows.
        return list==null?0:list.size();
    }

    public void setList(List<PGAShareReultData.DataDTO.UservoteDTO> list) {
        // Replaces the reference only; no change notification is sent here.
        this.list = list;
    }
}
