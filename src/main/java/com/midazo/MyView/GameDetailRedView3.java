/*
 * Header view that inflates a fixed layout holding one CornerImageView. It loads an ad image into
 * that view with Glide and forwards taps on it, together with the ad's data, to a ClickListener.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.CompanyztAdData;
import com.midazo.gamesstore.R;

public class GameDetailRedView3 extends ConstraintLayout {

    private ClickListener clickListener;

    public GameDetailRedView3(Context context) {
        super(context);
        init();
    }

    public GameDetailRedView3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gamedetail_type_head3, this);
    }

    /**
     * A null item leaves the previous image and tap handler in place. Otherwise the handler
     * captures this item, so a later call replaces it.
     */
    public void setData(CompanyztAdData.DataDTO e) {
        if (e == null) {
            return;
        }
        CornerImageView ivImg = findViewById(R.id.iv_img);
        Glide.with(ivImg).load(e.getImg()).into(ivImg);
        ivImg.setOnClickListener(v -> {
            // The listener is looked up at tap time, so it may be set after setData.
            if (clickListener != null) {
                clickListener.clickView(e);
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the same DataDTO that was passed to setData.
     */
    public interface ClickListener {
        void clickView(CompanyztAdData.DataDTO e);
    }
}
