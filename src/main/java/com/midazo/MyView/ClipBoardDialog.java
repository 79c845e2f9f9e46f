/*
 * Shows a dialog with a message and two buttons; each button reports to an optional ClickListener
 * and then closes the dialog. Views are inflated in onCreate, so the message appears only once the
 * dialog is shown.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.databinding.DialogClipboardBinding;

public class ClipBoardDialog extends Dialog {

    private Context context;
    private DialogClipboardBinding binding;
    private static final float SCALE_WIDTH = 0.92f;
    private static final float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;
    private String contentStr;


    public ClipBoardDialog(Context context, String contentStr) {
        super(context);
        this.context = context;
        this.contentStr = contentStr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding = DialogClipboardBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        // Close reports cancel and confirm reports sure; both work with no listener set, and both
        // always dismiss.
        binding.llClose.setOnClickListener((v)->{
            if (listener != null) {
                listener.cancel();
            }
            this.dismiss();
        });

        binding.tvMsg.setText(contentStr);
        binding.tvSure.setOnClickListener((v)->{
            if (listener != null) {
                listener.sure();
            }
            this.dismiss();
        });

    }



    /**
     * Sets the width to 92% of the screen width, e.g. 1080 px gives 993 after truncation; the
     * height is left as the window had it.
     */
    private void setDialogSize(Context context) {
        Window dialogWindow = this.getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        int width = d.widthPixels;
        int height = d.heightPixels;
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (width * SCALE_WIDTH);
        dialogWindow.setAttributes(params);
    }


    /**
     * Can be called before or after show, since the click handlers read the field at click time.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }


    public interface ClickListener {
        void sure();
        void cancel();
    }


}
