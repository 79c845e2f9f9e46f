/*
 * Shows a list of TJJXData entries as banner cards in a RecyclerView. The caller supplies the list
 * through setData and a click listener through setOnBannerItemClickListener. onCreateViewHolder
 * inflates banner_fhcp_item, and onBindViewHolder loads the entry's image through Glide and fills
 * the name and ename texts. A click on the image reports the entry's list index to the listener.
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

public class WebBannerAdapter_fh_fhcp extends RecyclerView.Adapter<WebBannerAdapter_fh_fhcp.MzViewHolder> {

    private int mScreenWidth = 0;
    private List<TJJXData> urlList;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter_fh_fhcp(Context context, int mScreenWidth) {
        this.context = context;
        this.mScreenWidth = mScreenWidth;
    }

    /**
     * Stores the caller's list reference without notifying the adapter, so a caller that replaces
     * data after layout must request the refresh itself.
     */
    public void setData(List<TJJXData> urlList) {
        this.urlList = urlList;
    }

    /**
     * May be left null, in which case image clicks do nothing.
     */
    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_fhcp_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {
        // With no data there is nothing to show, and this also keeps the modulo below from
        // dividing by zero.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }

        // getItemCount returns the list size, so position is already below it and index equals
        // position; for example, size 5 and position 3 give 3.
        final int index = position % urlList.size();
        // The fixed host prefix is joined directly to img with no separator, so img has to carry
        // its own leading slash.
        Glide.with(context).load("https://img.gamestore.example" + urlList.get(index).img).into(holder.mImg);
        holder.mText.setText(urlList.get(index).name);
        holder.mEText.setText(urlList.get(index).ename);
        // A fresh listener is set on every bind because holders are recycled, and each listener
        // captures the index of the entry currently shown.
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
     * Looks up the three views once per inflated item so that binds reuse them.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mText;
        TextView mEText;
        MzViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.id_item_image);
            mText = (TextView) view.findViewById(R.id.name);
            mEText = (TextView) view.findViewById(R.id.ename);
        }
    }
}
