/*
 * Binds TJHomeData items into adapter_rm rows showing name, price, a struck-through old price, an
 * optional sale label and a rounded image loaded with Glide. Screen width is read once in the
 * constructor and scales every image in onBindViewHolder. TextHolder caches the child views found
 * when onCreateViewHolder inflates a row.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.TJHomeData;
import com.midazo.gamesstore.R;

public class AdapterFragment_rm  extends ClickableRecyclerViewAdapter<TJHomeData, AdapterFragment_rm.TextHolder>{

    private LayoutInflater inflater;
    private Context context;
    private int mScreenWitdh;

    public AdapterFragment_rm(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenWitdh = outMetrics.widthPixels;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_rm,parent,false);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterFragment_rm.TextHolder holder, int position) {

        TJHomeData data = getItem(position);
        holder.name.setText(data.name);
        holder.price.setText("￥"+data.price);
        holder.old_price.setText("￥"+data.oldprice);
        // Visibility is reset in both branches because recycled holders keep their last state;
        // empty info hides the sale label.
        if (data.info.equals("")) {
            holder.sale.setVisibility(View.GONE);
        }else{
            holder.sale.setVisibility(View.VISIBLE);
            holder.sale.setText("—"+data.info);
        }
        // setFlags overwrites existing paint flags, so anti-aliasing is set again together with
        // strike-through.
        holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ViewGroup.LayoutParams paramsBottom = holder.img.getLayoutParams();
        // Image width is 164/375 of screen width and height is in 164:77 proportion, with integer
        // division. A 1080-pixel screen gives 1080*164/375 = 472, then 472*77/164 = 221.
        paramsBottom.width=mScreenWitdh*164/375;
        paramsBottom.height=paramsBottom.width*77/164;
        holder.img.setLayoutParams(paramsBottom);
        // The item's img path is appended to a fixed host prefix to form the URL that Glide loads
        // into the holder's image.
        Glide.with(context).load("https://img.gamestore.example"+data.img).into(holder.img);

        enableClickOnView(position, holder.itemView, getItem(position));
        enableClickOnView(position, holder.name, getItem(position));
    }


    public class TextHolder extends RecyclerView.ViewHolder {

        private TextView name,price,old_price,sale;
        private RoundImageView img;

        public TextHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            price = (TextView)itemView.findViewById(R.id.price);
            old_price = (TextView)itemView.findViewById(R.id.old_price);
            sale = (TextView)itemView.findViewById(R.id.sale);
            img = (RoundImageView)itemView.findViewById(R.id.img);
        }


    }
}
