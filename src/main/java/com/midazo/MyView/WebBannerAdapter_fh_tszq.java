/*
 * Shows TJJXData entries as banner cards from banner_tszq_item, with the image drawn by a
 * RoundImageView. It follows the same setData, setOnBannerItemClickListener, create and bind flow
 * as the other banner adapters. The image is loaded through Glide, the entry's name fills one
 * text, and its info fills the other. Clicking the image reports the entry's index to the listener
 * when one is set.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.R;

import java.util.List;

public class WebBannerAdapter_fh_tszq extends RecyclerView.Adapter<WebBannerAdapter_fh_tszq.MzViewHolder> {

    private int mScreenWidth = 0;
    private List<TJJXData> urlList;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter_fh_tszq(Context context, int mScreenWidth) {
        this.context = context;
        this.mScreenWidth = mScreenWidth;
    }

    /**
     * Keeps the given list reference and does not call any notify method, so the RecyclerView sees
     * new data only after the caller refreshes it.
     */
    public void setData(List<TJJXData> urlList) {
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_tszq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {
        // An empty or absent list returns early, which also prevents a modulo by zero on the next
        // line.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }

        // Because getItemCount equals the list size, index matches position; with 4 entries,
        // position 2 maps to entry 2.
        final int index = position % urlList.size();
        // The image URL is the host prefix concatenated with img as stored, with no slash added
        // between them.
        Glide.with(context).load("https://img.gamestore.example" + urlList.get(index).img).into(holder.mImg);
        String gb = urlList.get(index).price;
        String[] gbs = gb.split("\\.");
        holder.mText.setText(urlList.get(index).name);
        // The view found under the ename ID receives the entry's info field.
        holder.mEText.setText(urlList.get(index).info);
        // The click handler is rebuilt on each bind so a recycled holder reports the index of its
        // current entry.
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * Caches the image, both texts and the background image view found in the inflated item.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        RoundImageView mImg;
        TextView mText;
        TextView mEText;
        ImageView mbgImg;
        MzViewHolder(View view) {
            super(view);
            mImg = (RoundImageView) view.findViewById(R.id.id_item_image);
            mText = (TextView) view.findViewById(R.id.name);
            mEText = (TextView) view.findViewById(R.id.ename);
            mbgImg = (ImageView) view.findViewById(R.id.imagebg);
        }
    }
}
