/*
 * Shows a yes/no prompt whose message comes from the constructor and is put into tv_title once the
 * dialog is created. Clicks on the two buttons go to listeners set through the setters.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;

/**
 * 显示提示的dialog
 */

public class ShowSelectDialog extends Dialog {


    private Button btn_yes;
    private Button btn_no;
    private TextView tv_title;
    private String msg;
    private onYesOnclickListener yesOnclickListener;//确定按钮监听
    private onNoOnclickListener noOnclickListener;//取消按钮监听

    /**
     * The message has no setter; it is read only in onCreate, so it is fixed when the dialog is
     * first created.
     */
    public ShowSelectDialog(@NonNull Context context,String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_showselect_dialog);
        initView();
        // Has to follow initView, because tv_title is assigned there.
        initData();
    }

    private void initData() {
        tv_title.setText(msg);
    }

    private void initView() {
        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);
        tv_title = findViewById(R.id.tv_title);
        // Neither button closes the dialog; the listeners have to do it. Each listener must be set
        // before its button can be clicked, because the lambdas call it directly.
        btn_no.setOnClickListener(v -> {
            noOnclickListener.onNoClick();
        });
        btn_yes.setOnClickListener(v -> {
            yesOnclickListener.onYesClick();
        });
    }


    public onNoOnclickListener getNoOnclickListener() {
        return noOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public onYesOnclickListener getYesOnclickListener() {
        return yesOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener{
        public void onYesClick();
    }
    public interface onNoOnclickListener{
        public void onNoClick();
    }
}
