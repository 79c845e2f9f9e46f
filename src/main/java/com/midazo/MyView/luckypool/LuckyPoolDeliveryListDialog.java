/*
 * Shows a bottom sheet with a delivery list and a copy button, set up the same way as the
 * add-address sheet. The constructor captures the real display size, applies bottom gravity, the
 * slide animation and a transparent background, and inflates the layout. onStart sizes the window
 * and the body. setData attaches a new adapter and binds the copy button, which notifies the
 * DialogListener and only then dismisses. A press above the body hides the sheet.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.luckypool.LuckyPoolDeliveryListAdapter;
import com.midazo.gamesstore.databinding.DialogLuckypoolDeliverylistBinding;

import java.util.ArrayList;

public class LuckyPoolDeliveryListDialog extends Dialog {
    private Context mContext;
    private DialogLuckypoolDeliverylistBinding binding;
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private DialogListener dialogListener;

    public LuckyPoolDeliveryListDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initDialog();
    }

    private void initDialog() {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        super.setCanceledOnTouchOutside(false);
        binding = DialogLuckypoolDeliverylistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * This is the only place the copy button gets a handler, so the button does nothing until this
     * is called.
     */
    public void setData(ArrayList<AddressData> list) {
        LuckyPoolDeliveryListAdapter deliveryListAdapter = new LuckyPoolDeliveryListAdapter(mContext);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(deliveryListAdapter);
        binding.tvCopy.setOnClickListener(v -> {
            // With no listener, the tap is ignored and the sheet stays open.
            if (dialogListener!=null) {
                dialogListener.clickCopy();
                dismiss();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The window height is the real display height less the status and navigation bars. With
        // bars of 80 and 130 px on a 2400 px display, that is 2190 px.
        int height = mDisplayMetrics.heightPixels - Util
                .getStatusBarHeight() - Util.getNavigationBarHeight();
        int width = mDisplayMetrics.widthPixels;
        getWindow().setLayout(width, height);
        ViewGroup.LayoutParams layoutParams = binding.clBody.getLayoutParams();
        // The body gets 358/812 of that height with integer division: 2190 * 358 / 812 = 965 px.
        // The area above it is the press-to-hide region.
        layoutParams.height = height * 358 / 812;
        binding.clBody.setLayoutParams(layoutParams);
        // The listener is set in onStart, so it is set again each time the dialog starts and
        // replaces the previous one.
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN ) {
                // A press above the body hides the sheet rather than dismissing it, so the same
                // instance can be shown again with its list in place.
                if(event.getY() < binding.clBody.getTop()) {
                    this.hide();
                    return true;
                }
            }
            return false;

        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void clickCopy();
    }
}
