/*
 * Shows a centered popup that lists ActivelistQueryData rows in a RecyclerView, with a close icon
 * and a bottom button. The constructor only stores the context, list, type and button text.
 * onCreate inflates the binding and sets the window width to 82.66% of the screen, then initView
 * wires the adapter and the click handlers. A tap on a row's reason icon goes through the
 * adapter's listener to this dialog's ClickListener as clickFailReason. The bottom button calls
 * clickCheck and then dismisses. The listener is read at tap time, so setClickListener may be
 * called before or after show.
 */
package com.midazo.MyView.dialog.silenceactivate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.silenceactive.ActivelistQueryData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.silenceactive.SilenceActiveMultipleAdapter;
import com.midazo.gamesstore.databinding.DialogSilenceactiveSucceedmultipleBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SilenceActivateSucceedMultipleDialog extends Dialog {

    private Context context;
    private DialogSilenceactiveSucceedmultipleBinding binding;
    /**
     * Fraction of the screen width that setDialogSize applies. On a 1080 px wide screen the window
     * gets (int)(1080 * 0.8266) = 892 px.
     */
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.6f;
    private List<ActivelistQueryData> list;
    /**
     * When this equals 1, initView replaces the button text with btnMsg and swaps the button
     * background. Any other value keeps the layout's own button.
     */
    private int type;
    private String btnMsg;
    private ClickListener clickListener;

    private SilenceActiveMultipleAdapter adapter;

    public SilenceActivateSucceedMultipleDialog(Context context, List<ActivelistQueryData> list, int type, String btnMsg) {
        super(context);
        this.list = new ArrayList<>();
        this.context = context;
        this.list = list;
        this.type = type;
        this.btnMsg = btnMsg;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗体背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSilenceactiveSucceedmultipleBinding.inflate(LayoutInflater.from(getContext()));
        // Touches outside the window do not close it, so it closes through the close icon, the
        // bottom button or a cancel such as the back key.
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        // Only the width is changed. The height stays whatever the window already has.
        setDialogSize(context);
        initView();
    }

    /**
     * Runs from onCreate and again from setMsg. Each run builds a new adapter and sets the click
     * handlers again, replacing the old ones. It needs binding, which exists only once onCreate
     * has run.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.rvList.setLayoutManager(manager);

        adapter = new SilenceActiveMultipleAdapter(context);
        adapter.setList(list);
        adapter.setClickListener(new SilenceActiveMultipleAdapter.ClickListener() {
            @Override
            public void clickReason(ImageView view, String msg) {
                // The listener is checked on every tap, so a tap with no listener set is simply
                // ignored.
                if (SilenceActivateSucceedMultipleDialog.this.clickListener != null) {
                    clickListener.clickFailReason(view, msg);
                }
            }

        });
        binding.rvList.setAdapter(adapter);

        binding.tvCheckOrder.setOnClickListener(v -> {
            if (SilenceActivateSucceedMultipleDialog.this.clickListener != null) {
                SilenceActivateSucceedMultipleDialog.this.clickListener.clickCheck();
            }
            // The dialog closes after the button tap whether or not a listener is set.
            dismiss();
        });
        if (type == 1) {
            binding.tvCheckOrder.setText(ChineseUtils.translate(btnMsg));
            binding.tvCheckOrder.setBackgroundResource(R.drawable.bg_steambuy_knowgray);
        }

        binding.ivClose.setOnClickListener(v -> {

            dismiss();
        });
    }

    /**
     * Rebuilds the list and the button state from the fields given to the constructor. Call it
     * only after the dialog has been created, since binding is null before onCreate.
     */
    public void setMsg() {
        initView();
    }


    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * clickCheck fires from the bottom button. clickFailReason fires from a row's reason icon and
     * receives the tapped view and its message.
     */
    public interface ClickListener {
        void clickCheck();

        void clickFailReason(ImageView view, String msg);
    }

}
