/*
 * Shows a detail card for one game record. On first show it inflates the binding, widens the
 * window to a share of the screen width, and fills the name, cover image and optional platform row
 * from the FdMonthlyDetailBodyItem given to the constructor. The only interaction is the close
 * icon, which notifies an optional listener before dismissing.
 */
package com.midazo.MyView.dialog.fhfd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyDetailBodyItem;
import com.midazo.gamesstore.databinding.DialogFhfdGamedetailBinding;
import com.galranix.chinese.ChineseUtils;

public class FhfdGameDetailDialog extends Dialog {

    private Context context;
    /**
     * Share of the display width the window takes. A 1080 px wide screen gives (int)(1080 × 0.866)
     * = 935 px.
     */
    private final static float SCALE_WIDTH = 0.866f;
    private final static float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;
    private FdMonthlyDetailBodyItem data;

    private DialogFhfdGamedetailBinding binding;

    public FhfdGameDetailDialog(@NonNull Context context,  FdMonthlyDetailBodyItem data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background means only the layout's own drawables show around the
        // card.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogFhfdGamedetailBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);

        binding.tvGameName.setText(ChineseUtils.translate(data.getName()));
        Glide.with(context).load(data.getW_img()).into(binding.civImg);

        // The platform icon and label are filled only when a platform string exists. For null or
        // empty they keep whatever the layout declares.
        if(data.getPlat() != null && !data.getPlat().isEmpty()) {
            Glide.with(context).load(data.getPlatimg_black()).into(binding.ivPlat);
            binding.tvPlat.setText(data.getPlat());
        }

        // Close calls cancel first and then dismisses. With no listener set it just dismisses.
        binding.ivClose.setOnClickListener(v->{
            if(listener != null) {
                listener.cancel();
            }
            dismiss();
        });
    }

    /**
     * Only the width is set from the display metrics; the height stays as the window already has
     * it.
     */
    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        /**
         * 确定
         */
        void sure();

        /**
         * 取消
         */
        void cancel();
    }
}
