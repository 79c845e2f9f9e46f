/*
 * Renders one user's vote as a shareable card. The game image is loaded twice: once heavily
 * blurred as the background and once sharp in the foreground, with the vote title and the chosen
 * game name shown on top. The type given at construction picks the bottom decoration. If a
 * loadFinishListener is set, it is told when the background load ends, whether it succeeded or
 * failed.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.midazo.gamesstore.Data.PGAShareReultData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PGAVoteGameView extends ConstraintLayout {
    private Context context;

    /**
     * Type 0 selects view_bottom; any other value selects view_bottom2.
     */
    public PGAVoteGameView(Context context,int type) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.adapter_pgashareimg, this);
        this.type = type;
    }

    /**
     * Null data returns before any view is looked up or changed.
     */
    public void setData(PGAShareReultData.DataDTO.UservoteDTO data) {

        if (data==null){
            return;
        }
        ImageView bg = findViewById(R.id.iv_bg);
        TextView title = findViewById(R.id.tv_title);
        ImageView img = findViewById(R.id.iv_img);
        TextView gameName = findViewById(R.id.tv_gameName);
        View view_bottom = findViewById(R.id.view_bottom);
        View view_bottom2 = findViewById(R.id.view_bottom2);

        if (type ==0){
            view_bottom.setVisibility(VISIBLE);
            view_bottom2.setVisibility(GONE);
        }else {
            view_bottom.setVisibility(GONE);
            view_bottom2.setVisibility(VISIBLE);
        }

        // A single blur with radius 100, applied only to the background request.
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                new BlurTransformation(100));

        title.setText(ChineseUtils.translate(data.getVname()));
        gameName.setText(ChineseUtils.translate("Ta的选择："+data.getName()));

        // Only the background request has a listener. Both callbacks report the stored position,
        // so a waiting caller hears back whether the image loaded or failed.
        Glide.with(context).load(data.getImg()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener!=null){
                    listener.loadFinish(position);
                }
                // Returning false lets Glide carry on with its normal handling of the target, such
                // as setting the loaded or error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener!=null){
                    listener.loadFinish(position);
                }
                return false;
            }
        }).apply(RequestOptions.bitmapTransform(multi)).into(bg);

        // A separate request with no transformation draws the sharp foreground image; its
        // completion is not reported.
        Glide.with(context).load(data.getImg()).into(img);

    }
    /**
     * Field initializers run before the constructor body, so the type assigned in the constructor
     * replaces this 0.
     */
    private int type = 0;
    public interface loadFinishListener{
        void loadFinish(int position);
    }
    private int position;
    private loadFinishListener listener;
}
