/*
 * Binds TJJXData items into adapter_jrzdm rows showing name, price, a struck-through old price, an
 * optional sale label, an optional sdprice view and a rounded image loaded with Glide. The
 * constructor reads the display width once. onBindViewHolder scales each image from that width,
 * and TextHolder caches the child views looked up when onCreateViewHolder inflates a row.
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
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.R;

public class AdapterFragment_jrzdm extends ClickableRecyclerViewAdapter<TJJXData, AdapterFragment_jrzdm.TextHolder> {

    private LayoutInflater inflater;
    private Context context;
    private int mScreenWitdh;

    public AdapterFragment_jrzdm(Context context) {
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
        View view = inflater.inflate(R.layout.adapter_jrzdm, parent, false);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterFragment_jrzdm.TextHolder holder, int position) {

        TJJXData data = getItem(position);
        holder.name.setText(data.name);
        holder.price.setText("￥" + data.price);
        holder.old_price.setText("￥" + data.oldprice);
        // Both branches set visibility because rows are recycled: a holder that last showed a sale
        // label must hide it again for an item with empty info.
        if (data.info.equals("")) {
            holder.sale.setVisibility(View.GONE);
        } else {
            holder.sale.setVisibility(View.VISIBLE);
            holder.sale.setText("—" + data.info);
        }
        // setFlags replaces all of the paint's flags, so anti-aliasing is passed along with
        // strike-through to keep it on.
        holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An empty or "0" lowest value hides sdprice, and any other string shows it; its text is
        // not set here.
        if (data.lowest.equals("") || data.lowest.equals("0")) {
            holder.sdprice.setVisibility(View.GONE);
        } else {
            holder.sdprice.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams paramsBottom = holder.img.getLayoutParams();
        // Image width is 150/375 of screen width and height keeps a 164:70 ratio, both with
        // integer division. On a 1080-pixel screen, 1080*150/375 = 432 and 432*70/164 = 184.
        paramsBottom.width = mScreenWitdh * 150 / 375;
        paramsBottom.height = paramsBottom.width * 70 / 164;
        holder.img.setLayoutParams(paramsBottom);
        Glide.with(context).load("https://img.gamestore.example" + data.wimg).into(holder.img);

        // The row and the name view get the same item and position.
        enableClickOnView(position, holder.itemView, getItem(position));
        enableClickOnView(position, holder.name, getItem(position));
    }


    public class TextHolder extends RecyclerView.ViewHolder {

        private TextView name, price, old_price, sale, sdprice;
        private RoundImageView img;

        public TextHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            price = (TextView) itemView.findViewById(R.id.price);
            old_price = (TextView) itemView.findViewById(R.id.old_price);
            sale = (TextView) itemView.findViewById(R.id.sale);
            img = (RoundImageView) itemView.findViewById(R.id.img);
            sdprice = (TextView) itemView.findViewById(R.id.sdprice);
        }


    }
}
