/*
 * Shows one user's vote as a compact card: the constructor inflates the layout into this view, and
 * setData fills in the vote title, the chosen game's name after a "Ta的选择：" prefix, and the game
 * image through Glide. The position passed to setData decides which bottom decoration is shown.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PGAShareReultData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

public class PGAVoteGameSmallView extends ConstraintLayout {
    private Context context;
    public PGAVoteGameSmallView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_pgashareimg_small, this);
    }

    /**
     * Null data leaves the views unchanged. Position 0 shows view_bottom and hides view_bottom2,
     * and any other position does the reverse.
     */
    public void setData(PGAShareReultData.DataDTO.UservoteDTO data,int position) {
        if (data==null){
            return;
        }

        TextView title = findViewById(R.id.tv_title);
        ImageView img = findViewById(R.id.iv_img);
        TextView gameName = findViewById(R.id.tv_gameName);
        View view_bottom = findViewById(R.id.view_bottom);
        View view_bottom2 = findViewById(R.id.view_bottom2);

        title.setText(ChineseUtils.translate(data.getVname()));
        // The prefix is joined to the name before translation, so both are converted together.
        gameName.setText(ChineseUtils.translate("Ta的选择："+data.getName()));
        Glide.with(context).load(data.getImg()).into(img);

        if (position ==0){
            view_bottom.setVisibility(VISIBLE);
            view_bottom2.setVisibility(GONE);
        }else {
            view_bottom.setVisibility(GONE);
            view_bottom2.setVisibility(VISIBLE);
        }



    }

    public interface loadFinishListener{
        void loadFinish(int position);
    }
    private int position;
    private loadFinishListener listener;
}
