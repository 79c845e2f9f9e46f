/*
 * Binds TJJXData records to banner cards. Each card has a wide and a small image (a fixed host
 * prefix joined to each record's relative path), a price split at its dot, a struck-through old
 * price, two names and an optional badge image. setDataAndWidth stores the list without notifying
 * the RecyclerView, so a redraw depends on the caller notifying the adapter. Clicks on the wide
 * image report the bound item's index to the banner listener.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NumberParseUtil;

import java.util.List;

public class WebBannerAdapter_fh_tj extends RecyclerView.Adapter<WebBannerAdapter_fh_tj.MzViewHolder> {
    private Context context;
    private List<TJJXData> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private int mScreenWidth;

    public WebBannerAdapter_fh_tj(Context context,int mScreenWidth) {
        this.context = context;
        this.mScreenWidth=mScreenWidth;
    }

    /**
     * Keeps the list reference and does not call any notify method.
     */
    public void setDataAndWidth(List<TJJXData> urlList) {
        this.urlList = urlList;
    }


    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_fhtj_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MzViewHolder holder, final int position) {
        if (this.urlList == null || this.urlList.isEmpty()) {
            return;
        }
        // The position is taken modulo the list size and kept final so the click listener below
        // can capture it.
        final int P = position % this.urlList.size();
        Glide.with(context).load("https://img.shop.example" + this.urlList.get(P).wimg).into(holder.mImg);
        Glide.with(context).load("https://img.shop.example" + this.urlList.get(P).img).into(holder.mSImag);

        // info is parsed as an int, with 0 as the default. Zero hides the badge, and any other
        // value is used directly as a drawable resource id.
        int ptImgRes=NumberParseUtil.parseInt(this.urlList.get(P).info,0);
        if (ptImgRes==0) {
            holder.mPtImg.setVisibility(View.GONE);
        }else {
            holder.mPtImg.setVisibility(View.VISIBLE);
            holder.mPtImg.setImageResource(ptImgRes);
        }
        // Splits at every dot: "99.90" shows "99" and ".90", and "99" shows "99" with an empty
        // fraction, clearing a recycled holder's old decimals.
        String [] array= this.urlList.get(P).price.split("\\.");
        holder.mPriceText.setText(array[0]);
        // 价格可能没有小数部分
        holder.mfPriceText.setText(array.length > 1 ? "."+array[1] : "");
        // Reset to VISIBLE on every bind because holders are recycled. It becomes INVISIBLE,
        // keeping its space, when price equals oldprice. TextUtils.equals also counts two nulls as
        // equal.
        holder.mOldpriceText.setVisibility(View.VISIBLE);
        if (TextUtils.equals(this.urlList.get(P).price,this.urlList.get(P).oldprice)) {
            holder.mOldpriceText.setVisibility(View.INVISIBLE);
        }
        holder.mOldpriceText.setText(this.urlList.get(P).oldprice);
        // setFlags replaces the paint's flags, leaving strike-through plus anti-aliasing.
        holder.mOldpriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        holder.mText.setText(this.urlList.get(P).name);
        holder.mEText.setText(this.urlList.get(P).ename);
        holder.mImg.setOnClickListener(new View.OnClickListener() {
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
     * A non-static inner class, so each holder holds a reference to its adapter.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {

        NiceImageView mImg;
        NiceImageView mSImag;
        TextView mText;
        TextView mEText;
        TextView mPriceText;
        TextView mfPriceText;
        TextView mOldpriceText;
        ImageView mPtImg;

        MzViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.id_item_image);
            mSImag = itemView.findViewById(R.id.id_small_image);
            mText = itemView.findViewById(R.id.name);
            mEText = itemView.findViewById(R.id.ename);
            mPriceText = itemView.findViewById(R.id.price);
            mfPriceText = itemView.findViewById(R.id.fprice);
            mPriceText = itemView.findViewById(R.id.price);
            mOldpriceText = itemView.findViewById(R.id.oldprice);
            mPtImg = itemView.findViewById(R.id.pt);
        }
    }
}
