/*
 * Shows a non-cancelable progress dialog for one step: a waiting title, an "underway" label and an
 * animated GIF, with the confirm button not yet revealed by this code. onCreate inflates the
 * binding and then runs initView, so changeState touches views that exist only after the dialog
 * has been created. changeState switches the dialog to its failed or succeeded look and makes the
 * confirm button visible. Pressing confirm dismisses the dialog first and then calls the
 * registered ClickShowSteamInfoDialog. getTaskState returns the last value passed to changeState,
 * or 2 before any call.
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
import com.midazo.gamesstore.databinding.DialogTreasureShowsteaminfoBinding;

public class TreasureSteamInfoShowDialog extends Dialog {

    private int taskState=2;   //0失败  1成功  2正在进行
    private DialogTreasureShowsteaminfoBinding mBinding;
    private Context context;
    private ClickShowSteamInfoDialog clickShowSteamInfoDialog;

    public TreasureSteamInfoShowDialog(Context context){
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
            // The window background is transparent and the dim behind it is at full strength, so
            // only the inflated layout stands out against a dark backdrop.
            window.setDimAmount(1f);
        }
        mBinding = DialogTreasureShowsteaminfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView(){
        mBinding.tvTitle.setText(R.string.title_addWish_wait);
        mBinding.textCompelete1.setText(R.string.title_underway);
        mBinding.textStep1.setText(R.string.title_showSteamHope);
        Glide.with(context)
                .asGif()
                .load(R.drawable.steam_liwu_b)
                .into(mBinding.stepImg1);
        // The callback is called with no null check, so setClickShowSteamInfoDialog must run
        // before the user can press the button.
        mBinding.tvSure.setOnClickListener(view -> {
            dismiss();
            clickShowSteamInfoDialog.clickShowSteamInfoDialog();
        });
    }

    /**
     * The value is stored whatever it is, but only 0 and 1 change the views; any other value, such
     * as 2, leaves the current display as it is. On failure the GIF keeps running over a gray
     * background. On success the GIF is loaded again so that it plays once over a blue background.
     */
    public void changeState(int state){
        taskState=state;
        if(state==0){  //失败
            mBinding.tvTitle.setText(R.string.title_showSteamHope_failed);
            mBinding.textCompelete1.setText(R.string.title_fail);
            mBinding.tvSure.setVisibility(View.VISIBLE);
            mBinding.stepImg1.setBackgroundResource(R.drawable.btn_steam_bg_gray);
        }else if(state==1){
            mBinding.tvTitle.setText(R.string.title_showSteamHope_succeed);
            mBinding.textCompelete1.setText(R.string.custom_complete);
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.steam_liwu_b)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failed load in its usual way.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A loop count of 1 makes the success animation play once and stop,
                            // and returning false still lets Glide put the drawable into stepImg1.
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

    public void setClickShowSteamInfoDialog(ClickShowSteamInfoDialog clickShowSteamInfoDialog) {
        this.clickShowSteamInfoDialog = clickShowSteamInfoDialog;
    }

    public interface ClickShowSteamInfoDialog{
        void clickShowSteamInfoDialog();
    }
}
