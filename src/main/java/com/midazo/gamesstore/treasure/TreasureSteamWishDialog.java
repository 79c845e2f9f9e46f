/*
 * Shows a non-cancelable dialog that tracks adding a wish: a waiting title and an "underway" label
 * over an animated GIF. Views exist only after onCreate has inflated the binding, so changeState
 * must be called after the dialog is created. changeState switches the display to failed or
 * succeeded and shows the confirm button. Pressing confirm does not dismiss the dialog; it only
 * calls the registered ClickWishDialog, so the caller decides when to close it. getTaskState
 * returns the last value passed to changeState, starting at 2.
 */
package com.midazo.gamesstore.treasure;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTreasureAddsetamwishBinding;

public class TreasureSteamWishDialog extends Dialog {

    private int taskState=2;  //0失败  1成功  2正在进行
    private DialogTreasureAddsetamwishBinding mBinding;
    private Context context;
    private ClickWishDialog clickWishDialog;

    public TreasureSteamWishDialog(Context context){
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent window background plus full dim leaves only the layout visible
            // against a dark backdrop.
            window.setDimAmount(1f);
        }
        mBinding = DialogTreasureAddsetamwishBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView(){
        mBinding.tvTitle.setText(R.string.title_addWish_wait);
        mBinding.textCompelete1.setText(R.string.title_underway);
        Glide.with(context)
                .asGif()
                .load(R.drawable.steam_liwu_b)
                .into(mBinding.stepImg1);
        // The dialog stays open after the click, and the callback is called without a null check,
        // so setClickWishDialog must come first.
        mBinding.tvSure.setOnClickListener(view -> clickWishDialog.clickWishDialog());
    }

    /**
     * Only 0 and 1 update the views; any other value is stored and nothing else changes. On
     * failure the looping GIF stays, with a gray background. On success the GIF is reloaded to
     * play a single time over a blue background.
     */
    public void changeState(int state){
        taskState=state;
        if(state==0){  //失败
            mBinding.tvTitle.setText(R.string.title_addWish_failed);
            mBinding.textCompelete1.setText(R.string.title_fail);
            mBinding.tvSure.setVisibility(View.VISIBLE);
            mBinding.stepImg1.setBackgroundResource(R.drawable.btn_steam_bg_gray);
        }else if(state==1){
            mBinding.tvTitle.setText(R.string.title_addWish_succeed);
            mBinding.textCompelete1.setText(R.string.custom_complete);
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.steam_liwu_b)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false keeps Glide's normal handling of a failed load.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Setting the loop count to 1 stops the animation after one play, and
                            // returning false still lets Glide set the drawable on stepImg1.
                            resource.setLoopCount(1);
                            return false;
                        }
                    })
                    .into(mBinding.stepImg1);
            mBinding.stepImg1.setBackgroundResource(R.drawable.btn_steam_bg_blue);
            mBinding.tvSure.setVisibility(View.VISIBLE);
        }
    }

    public int getTaskState(){
        return taskState;
    }

    public void setClickWishDialog(ClickWishDialog clickWishDialog) {
        this.clickWishDialog = clickWishDialog;
    }

    public interface ClickWishDialog{
        void clickWishDialog();
    }

}
