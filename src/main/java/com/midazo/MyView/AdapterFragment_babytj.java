/*
 * Binds name-and-image entries into adapter_baby_tj_item cells whose image and inner container
 * widths scale with the screen width. The constructor reads the default display's width in pixels
 * once. onBindViewHolder reuses that width on every bind to size the NiceImageView and the inner
 * LinearLayout, then has Glide load item.img into the image. Taps on the outer RelativeLayout go
 * to the base adapter's item-click callback with TAG_CLICK and the bind-time position and item.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AdapterFragment_babytj extends RecyclerAdapter<AdapterFragment_babytj.Item, AdapterFragment_babytj.ViewHolder> {
    public static final int TAG_CLICK = 0;
    /**
     * Screen width in pixels, captured once at construction; later rotation or resizing is not
     * picked up by this adapter.
     */
    private int mScreenWitdh;

    public DisplayImageOptions options;

    public AdapterFragment_babytj(Context context) {
        super(context);

        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm2 = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(dm2);
        mScreenWitdh = dm2.widthPixels;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baby_tj_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Item item = data.get(position);

        holder.name.setText(item.name);

        ViewGroup.LayoutParams layoutparams = holder.img.getLayoutParams();
        // The image takes 169/351 of the screen width, and its height keeps a 164:79
        // width-to-height ratio; multiplying before dividing limits integer truncation. For a 1080
        // px screen, width is 1080*169/351 = 520 and height is 520*79/164 = 250 after truncation.
        layoutparams.width = mScreenWitdh * 169 / 351;
        layoutparams.height = layoutparams.width * 79 / 164;
        holder.img.setLayoutParams(layoutparams);

        ViewGroup.LayoutParams layoutparams2 = holder.line_line2.getLayoutParams();
        // The inner container is slightly narrower at 165/351 of the screen width, which gives 507
        // px on a 1080 px screen.
        layoutparams2.width = mScreenWitdh * 165 / 351;
        holder.line_line2.setLayoutParams(layoutparams2);
        // item.img is passed to Glide unchanged, with no prefix added.
        Glide.with(context).load(item.img).into(holder.img);

        holder.line_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public RelativeLayout line_line;
        public NiceImageView img;
        public LinearLayout line_line2;

        public ViewHolder(View view) {
            super(view);
            name = itemView.findViewById(R.id.text_bdname);
            img = itemView.findViewById(R.id.id_item_image);
            line_line = itemView.findViewById(R.id.line_line);
            line_line2 = itemView.findViewById(R.id.line);
        }
    }

    public static class Item {
        public String name;
        public String img;


        public Item(String name, String img) {
            this.name = name;
            this.img = img;
        }

    }


}
