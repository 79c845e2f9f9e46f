/*
 * A purchase-progress dialog with two stages, a "create" row and an "order" row, plus a loading
 * image loaded through Glide. The caller creates it, calls show() so that onCreate inflates the
 * binding, and then moves the rows forward by calling setMsg(type) with a stage code. Calls to
 * setMsg made before onCreate are ignored because the binding is still null. The window is drawn
 * without the default frame, ignores touches outside, and is 82.6% of the screen width wide.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogSteambuyBinding;

public class SteamBuyDialog extends Dialog {
    private Context context;
    private DialogSteambuyBinding binding;
    private static final float SCALE_WIDTH = 0.826f;
    private static final float SCALE_HEIGHT = 0.600f;


    public SteamBuyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background stops the default dialog background from showing behind
        // the layout's own drawables.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSteambuyBinding.inflate(LayoutInflater.from(getContext()));
        // Tapping outside does not close the dialog, but the back key still cancels it because the
        // dialog stays cancelable by default.
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();

    }

    private void initView() {
        // The drawable is loaded through Glide into ivLoading, using the context given to the
        // constructor.
        Glide.with(context).load(R.drawable.iv_loading).into(binding.ivLoading);
    }

    /**
     * Each code changes only the views in its branch, and every other code changes nothing. 1 and
     * 2 set the create row to loading and then finished. 3 recolors the create row and sets the
     * order row to loading. 4 finishes the order row and swaps its image for the finish colour. 5
     * and 6 finish the order row but keep its current image.
     */
    public void setMsg(int type) {
        if (binding == null) {
            return;
        }
        // The title colour is read on each call, but only codes 3 to 6 use it.
        int titleColor = ContextCompat.getColor(context, R.color.color_steambuy_title);
        if (type == 1) {
            binding.ivCreateImg.setImageResource(R.drawable.bar_loading);
            binding.tvCreateMsg.setVisibility(View.VISIBLE);
            binding.ivCreateFinish.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.tvCreateMsg.setVisibility(View.GONE);
            binding.ivCreateFinish.setVisibility(View.VISIBLE);
            // When a colour resource is passed to setImageResource, the image view fills with that
            // solid colour.
            binding.ivCreateImg.setImageResource(R.color.color_steambuy_finishbg);
        } else if (type == 3) {
            binding.tvCreateTitle.setTextColor(titleColor);
            binding.tvCreateMsg.setTextColor(titleColor);
            binding.tvOrderMsg.setText(R.string.title_steambuy_loading);
            binding.tvOrderTitle.setTextColor(titleColor);
            binding.ivOrderFinish.setVisibility(View.GONE);
            binding.ivOrderImg.setImageResource(R.drawable.bar_loading);
        } else if (type == 4) {
            binding.tvCreateTitle.setTextColor(titleColor);
            binding.tvCreateMsg.setVisibility(View.GONE);
            binding.tvOrderMsg.setVisibility(View.GONE);
            binding.ivOrderFinish.setVisibility(View.VISIBLE);
            binding.ivOrderImg.setImageResource(R.color.color_steambuy_finishbg);
        } else if (type == 5) {
            binding.tvCreateTitle.setTextColor(titleColor);
            binding.tvCreateMsg.setVisibility(View.GONE);
            binding.tvOrderMsg.setVisibility(View.GONE);
            binding.ivOrderFinish.setVisibility(View.VISIBLE);
        }else if (type == 6) {
            binding.tvCreateTitle.setTextColor(titleColor);
            binding.tvCreateMsg.setVisibility(View.GONE);
            binding.tvOrderMsg.setVisibility(View.GONE);
            binding.ivOrderFinish.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only the width is set, so the height comes from the layout. For a 1080 px wide screen, 1080
     * × 0.826 = 892.08, which is cast down to 892 px.
     */
    private void setDialogSize(Context context) {
        //        获取Dialog的Window的属性
        Window window = getWindow();
        //        获取屏幕的尺寸
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (width * SCALE_WIDTH);

        window.setAttributes(params);
    }
}
