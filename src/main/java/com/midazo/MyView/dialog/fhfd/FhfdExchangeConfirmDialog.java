/*
 * A confirmation dialog for exchanging one commodity. It shows the commodity's image, translated
 * name and, when present, its platform, and labels its two buttons with the caller's text. Both
 * buttons pass the same commodity object to the optional ClickListener and then dismiss. The close
 * icon only dismisses. The window is transparent and 82.66% of the screen width wide, with its
 * height set by the layout.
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
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeGameListData;
import com.midazo.gamesstore.databinding.DialogFhfdExchangeResultBinding;
import com.galranix.chinese.ChineseUtils;

public class FhfdExchangeConfirmDialog extends Dialog {
    private Context context;
    private DialogFhfdExchangeResultBinding binding;
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.35f;
    /**
     * The commodity may be null. In that case the title, image and name keep their layout values,
     * and the listener receives null.
     */
    private FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO data;
    private String leftBtn;
    private String rightBtn;

    public FhfdExchangeConfirmDialog(@NonNull Context context, FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO  data, String leftBtn, String rightBtn) {
        super(context);
        this.context = context;
        this.data = data;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the window background lets the layout's own shape show in place of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogFhfdExchangeResultBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);

        if (data != null) {
            binding.tvTitle.setText(ChineseUtils.translate("确认交换以下游戏："));
            // Images are loaded with Glide from the URL values on the data object.
            Glide.with(context).load(data.getCommodityImg()).into(binding.civImg);
            binding.tvGameName.setText(ChineseUtils.translate(data.getCommodityName()));
            // The platform icon and text are filled only when plat is non-null and non-empty.
            // Otherwise both keep their layout defaults.
            if (data.getPlat() != null && !data.getPlat().isEmpty()) {
                Glide.with(context).load(data.getPlatimgBlack()).into(binding.ivPlat);
                binding.tvPlat.setText(data.getPlat());
            }
        }

        binding.tvLeftBtn.setText(ChineseUtils.translate(leftBtn));
        binding.tvRightBtn.setText(ChineseUtils.translate(rightBtn));

        // The listener is called before dismiss, and dismiss runs whether or not a listener is
        // set.
        binding.tvLeftBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.left(data);
            }
            dismiss();
        });
        binding.tvRightBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.right(data);
            }
            dismiss();

        });
        // The close icon does not notify the listener.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void setDialogSize(Context context) {
        //        获取Dialog的Window的属性
        Window window = getWindow();
        //        获取屏幕的尺寸
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // For a 1080 px wide screen, 1080 × 0.8266 = 892.728, which is cast down to 892 px.
        params.width = (int) (width * SCALE_WIDTH);
        window.setAttributes(params);
    }

    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void left(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO data);

        void right(FdMonthlyExchangeGameListData.DataDTO.CommodityListDTO data);
    }
}
