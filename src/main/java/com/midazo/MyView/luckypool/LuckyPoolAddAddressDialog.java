/*
 * Shows a bottom sheet for entering a delivery address and hands the typed values to a
 * DialogListener as an AddressData. The constructor reads the real display size, sets bottom
 * gravity, the slide animation and a transparent background, inflates the layout and wires the
 * close icon. setData binds the submit button. onStart sizes the window and the body each time the
 * dialog starts. A press above the body hides the dialog.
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

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogLuckypoolAddaddressBinding;

public class LuckyPoolAddAddressDialog extends Dialog {
    private Context mContext;
    private DialogLuckypoolAddaddressBinding binding;
    /**
     * Filled once in initDialog with the full physical display size, including the system bar
     * areas. onStart subtracts those bars from it.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private DialogListener dialogListener;

    public LuckyPoolAddAddressDialog(@NonNull Context context) {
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
        // Outside taps are instead handled by the touch listener that onStart sets on the root.
        super.setCanceledOnTouchOutside(false);
        binding = DialogLuckypoolAddaddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * The submit button has no handler until this is called, so callers must call it before the
     * user can submit.
     */
    public void setData() {
        // The fields are read from the views at tap time. With no listener the sheet still closes
        // and the input is dropped.
        binding.tvSubmit.setOnClickListener(v -> {
            if (dialogListener!=null) {
                AddressData addressData = new AddressData();
                addressData.city = binding.tvCity.getText().toString();
                addressData.province = binding.tvProvince.getText().toString();
                addressData.area = binding.tvProvince.getText().toString();
                addressData.phone = binding.edInputPhone.getText().toString();
                addressData.name = binding.edInputName.getText().toString();
                addressData.address = binding.edAddress.getText().toString();
                dialogListener.clickSubmit(addressData);
            }
            dismiss();
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The window covers the real display minus the status and navigation bars. If those were
        // 80 and 130 px on a 2400 px display, the height would be 2190 px.
        int height = mDisplayMetrics.heightPixels - Util
                .getStatusBarHeight() - Util.getNavigationBarHeight();
        int width = mDisplayMetrics.widthPixels;
        getWindow().setLayout(width, height);
        ViewGroup.LayoutParams layoutParams = binding.clBody.getLayoutParams();
        // The body gets 460/812 of that height using integer math: 2190 * 460 / 812 = 1240 px. The
        // space above it is the transparent area that reacts to presses.
        layoutParams.height = height * 460 / 812;
        binding.clBody.setLayoutParams(layoutParams);
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN ) {
                // Only a press that starts above the body's top edge hides the sheet. hide keeps
                // the dialog and its typed input so it can be shown again. Any other event returns
                // false and goes on to normal handling.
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

    /**
     * clickSubmit receives a new AddressData built from the field texts at the moment of the tap.
     */
    public interface DialogListener {
        void clickSubmit(AddressData addressData);
    }

}
