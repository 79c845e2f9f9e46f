/*
 * Binds CartHGData items to cards showing an image, a name, current and old prices prefixed with
 * "¥", and a selected or unselected state. The list comes from the constructor or setData, and
 * neither notifies the RecyclerView. Tapping the background image of an unselected card reports
 * that item's index to the banner listener.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.CartHGData;
import com.midazo.gamesstore.R;

import java.util.List;

public class WebBannerAdapter_hg extends RecyclerView.Adapter<WebBannerAdapter_hg.MzViewHolder> {
    private Context context;
    private List<CartHGData> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private int mScreenWidth;

    public WebBannerAdapter_hg(Context context, List<CartHGData> urlList, int mScreenWidth) {
        this.context = context;
        this.urlList = urlList;
        this.mScreenWidth = mScreenWidth;
    }

    /**
     * Stores the reference only, so the caller must notify the adapter to redraw.
     */
    public void setData(List<CartHGData> urlList) {
        this.urlList = urlList;
    }


    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cart_hg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MzViewHolder holder, final int position) {
        if (this.urlList == null || this.urlList.isEmpty()) {
            return;
        }
        // The position is taken modulo the list size and captured as final for the click listener.
        final int P = position % this.urlList.size();
        Glide.with(context).load(this.urlList.get(P).img).into(holder.mImg);
        this.urlList.get(P).price.split("\\.");
        holder.mText.setText(this.urlList.get(P).name);
        // A price of "12.5" shows as "¥12.5". The old price gets the same prefix and is then
        // struck through.
        holder.mPrice.setText("¥" + this.urlList.get(P).price);
        holder.mOldPrice.setText("¥" + this.urlList.get(P).oldprice);
        holder.mOldPrice.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Both branches set both views because holders are recycled. A selected item hides the
        // background image and shows the over text; an unselected item shows the image and removes
        // the text from layout with GONE.
        if(urlList.get(P).isselected) {
            holder.mbgImg.setVisibility(View.INVISIBLE);
            holder.mOver.setVisibility(View.VISIBLE);
        } else {
            holder.mbgImg.setVisibility(View.VISIBLE);
            holder.mOver.setVisibility(View.GONE);
        }


        // An INVISIBLE view receives no touches, so this listener only fires for unselected items.
        holder.mbgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(P);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.urlList != null ? this.urlList.size() : 0;
    }

    /**
     * Looks up the card's six child views once per inflated layout.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {

        RoundImageView mImg;
        TextView mText;
        TextView mPrice;
        TextView mOldPrice;
        TextView mOver;
        ImageView mbgImg;

        MzViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.product_img);
            mText = itemView.findViewById(R.id.product_name);
            mPrice = itemView.findViewById(R.id.product_price);
            mOldPrice = itemView.findViewById(R.id.product_unsale_price);
            mOver = itemView.findViewById(R.id.text_over);
            mbgImg = itemView.findViewById(R.id.imagetj);
        }
    }
}
