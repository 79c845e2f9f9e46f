/*
 * Asks the user to confirm and hands the constructor's url back through DialogClick when the sure
 * button is pressed; the cancel button calls clickCancel.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.databinding.DialogSteaminfoBinding;

/**
 * Steam 信息提示对话框
 *
 */

public class ShowSteamInfoDialog extends Dialog {

    private String url;
    private DialogClick dialogClick;
    private DialogSteaminfoBinding binding;

    /**
     * The url is only stored and passed unchanged to clickSureShowSteamInfo.
     */
    public ShowSteamInfoDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSteaminfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        // Neither handler closes the dialog. setDialogClick must be called before either button is
        // clicked, because both lambdas call dialogClick directly.
        binding.tvSure.setOnClickListener(v -> {
            dialogClick.clickSureShowSteamInfo(url);
        });
        binding.tvCancel.setOnClickListener(v -> {
            dialogClick.clickCancel();
        });
    }

    public void setDialogClick(DialogClick dialogClick){
        this.dialogClick = dialogClick;
    }

    public interface DialogClick{
        void clickSureShowSteamInfo(String url);
        void clickCancel();
    }
}
