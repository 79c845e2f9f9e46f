/*
 * A dialog showing the result of an exchange. It has a vertical list of expected commodities,
 * capped at 150dp tall, and a title that includes the result's name. The result object is stored
 * at construction and read in onCreate. Nulls at any level give an empty list and an empty name.
 * All three controls pass that same object to the optional ClickListener and then dismiss.
 */
package com.midazo.MyView.dialog.fhfd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeResultData;
import com.midazo.gamesstore.adapter.fhfd.FhfdExchangeResultAdapter;
import com.midazo.gamesstore.databinding.DialogFhfdExchangeResultListBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class FhfdExchangeResultDialog extends Dialog {
    private Context context;
    private DialogFhfdExchangeResultListBinding binding;
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.35f;
    private FdMonthlyExchangeResultData data;
    private String leftBtn;
    private String rightBtn;

    public FhfdExchangeResultDialog(@NonNull Context context, FdMonthlyExchangeResultData data, String leftBtn, String rightBtn) {
        super(context);
        this.context = context;
        this.data = data;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background keeps the default dialog frame from showing behind the
        // layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogFhfdExchangeResultListBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);

        //创建适配器
        binding.rvExchangeResult.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
        // 150dp is converted to pixels with the display density; at a density of 3.0 that gives
        // 450 px, which is set as the list's maximum height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, context.getResources().getDisplayMetrics());
        binding.rvExchangeResult.setMaxHeight(height);
        // The list starts empty, so the adapter always gets a non-null list even when data, its
        // inner data or the commodity list is null.
        List<FdMonthlyExchangeResultData.DataDTO.ExpectCommodityDTO> list =new ArrayList<>();
        if (data != null && data.getData() != null && data.getData().getExpectCommodityList() != null) {
            list = data.getData().getExpectCommodityList();
        }
        FhfdExchangeResultAdapter resultAdapter = new FhfdExchangeResultAdapter(context, list);
        binding.rvExchangeResult.setAdapter(resultAdapter);

        // The name is inserted into the fixed text, and an empty string takes its place when any
        // link in data.getData().getName() is null.
        String title = "恭喜您获得"+(data != null && data.getData() != null && data.getData().getName() != null ? data.getData().getName() : "")+"的交换游戏：";
        binding.tvTitle.setText(ChineseUtils.translate(title));

        binding.tvLeftBtn.setText(ChineseUtils.translate(leftBtn));
        binding.tvRightBtn.setText(ChineseUtils.translate(rightBtn));

        // The listener runs before dismiss, and dismiss runs even with no listener.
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
        // The close icon reports cancel with the same data object, unlike the two buttons.
        binding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel(data);
            }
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
        // The height is left to the layout. For a 1080 px wide screen the width is 892 px, from
        // 892.728 truncated.
        params.width = (int) (width * SCALE_WIDTH);
        window.setAttributes(params);
    }

    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * left and right come from the two buttons, and cancel comes from the close icon. Each
     * receives the object given to the constructor, which may be null.
     */
    public interface ClickListener {
        void left(FdMonthlyExchangeResultData data);

        void right(FdMonthlyExchangeResultData data);
        void cancel(FdMonthlyExchangeResultData data);
    }
}
