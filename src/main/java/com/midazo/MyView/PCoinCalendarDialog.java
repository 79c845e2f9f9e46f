/*
 * Confirmation dialog that shows a cost message built from string resources around pcoinNum and
 * reports the user's choice, together with the stored dataStr, through dialogClickListener. Only
 * the four-argument constructor stores the amount, data and listener that onCreate's text and
 * buttons use.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;

public class PCoinCalendarDialog extends Dialog {

    private Context context;
    private String dataStr;
    private String pcoinNum;
    private dialogClickListener listener;

    public PCoinCalendarDialog(Context context,String pcoinNum,String dataStr, dialogClickListener listener) {
        super(context);
        this.context = context;
        this.dataStr = dataStr;
        this.pcoinNum = pcoinNum;
        this.listener = listener;
    }
    public PCoinCalendarDialog(@NonNull Context context, int themeResId,Context ctx,String args) {
        super(context, themeResId);
        this.context = ctx;

        setContentView(R.layout.layout_pcoin_dialog_calendar);
    }

    public PCoinCalendarDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, Context ctx) {
        super(context, cancelable, cancelListener);
        this.context = ctx;
        setContentView(R.layout.layout_pcoin_dialog_calendar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set here in onCreate, so the views found below exist when the text and click
        // handlers are bound.
        setContentView(R.layout.layout_pcoin_dialog_calendar);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_desc = findViewById(R.id.tv_desc);

        // The message is three string resources joined, with pcoinNum placed after the first one.
        tv_desc.setText(context.getResources().getString(R.string.title_consume)+pcoinNum+context.getResources().getString(R.string.title_PCoin)+context.getResources().getString(R.string.title_pCoin_retroactive));

        TextView cancel = findViewById(R.id.tv_cancel);
        TextView sure = (TextView) findViewById(R.id.tv_sure);
        // Codes are 1 for cancel and 2 for confirm; neither handler dismisses the dialog, so
        // closing it is left to the listener.
        cancel.setOnClickListener(v -> listener.dialogClick(1,dataStr));
        sure.setOnClickListener(v -> listener.dialogClick(2,dataStr));
    }


    /**
     * code tells which button was pressed, and data echoes the string passed to the constructor.
     */
    public interface dialogClickListener {
        void dialogClick(int code,String data);
    }
}
