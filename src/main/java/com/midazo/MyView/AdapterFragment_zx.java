/*
 * Binds TJJXData entries into list rows that show a name, an ename line, an info line and a cover
 * image sized from the screen width. The width is read from the default display once, in the
 * constructor. Each bind sizes the image from it, loads the picture with Glide, and registers both
 * the whole row and the name view for clicks through the inherited enableClickOnView.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.R;

public class AdapterFragment_zx extends ClickableRecyclerViewAdapter<TJJXData, AdapterFragment_zx.TextHolder> {



        private Context context;
    /**
     * Display width in pixels, captured in the constructor and reused by every bind.
     */
    private int mScreenWitdh;

    private LayoutInflater inflater;


    public AdapterFragment_zx(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        final WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mScreenWitdh = metrics.widthPixels;

        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 填充布局 返回即可，不需要其他操作
            View layout = inflater.inflate(R.layout.zx_item, parent, false);

            return new TextHolder(layout);

        }

        @Override
        public void onBindViewHolder(TextHolder holder, final int position) {

            TJJXData data = getItem(position);

            holder.textView.setText(data.name);
            holder.etextView.setText(data.ename);
            holder.ttextView.setText(data.info);



                ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
                // On a 1080 px screen, integer math gives a width of 1080*107/375 = 308 px and a
                // height of 308*142/107 = 408 px. This keeps close to a 107:142 portrait ratio
                // whatever the screen width.
                layoutParams.width = mScreenWitdh * 107 / 375;
                layoutParams.height = layoutParams.width * 142 / 107;
                holder.img.setLayoutParams(layoutParams);

            Glide.with(context).load("https://img.store.example" +data.img).into(holder.img);

            // Both calls pass the same position and item, so a tap on the row or on its title
            // reaches the click handling with identical arguments.
            enableClickOnView(position, holder.itemView,getItem(position));
            enableClickOnView(position, holder.textView,getItem(position));
            }

       public class TextHolder extends RecyclerView.ViewHolder{
            private TextView textView;
            private TextView etextView;
           private TextView ttextView;
           private RoundImageView img;
           public TextHolder(View itemView) {
               super(itemView);


               textView = (TextView) itemView.findViewById(R.id.tv_item);
               etextView = (TextView) itemView.findViewById(R.id.tv_eitem);
               ttextView = (TextView) itemView.findViewById(R.id.tv_titem);
               img = (RoundImageView) itemView.findViewById(R.id.id_item_image);

           }

       }



    }
