/*
 * Shows a dialog pinned to the bottom of the screen, full width on a transparent window, with a
 * message line and a cancel icon. The message passed to the constructor or to setMsg is applied
 * once in onCreate, and the cancel tap goes to the clickCancle callback, which the dialog does not
 * dismiss itself.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.R;

public class JumpToCalendarDialog extends Dialog {
    private TextView titleTextView;
    private TextView descTextView;
    private ImageView iv_show,iv_cancel;


    private String title;
    private String content;

    public JumpToCalendarDialog(Context context) {
        super(context);
    }

    /**
     * The message is only stored here; it reaches the view in onCreate.
     */
    public JumpToCalendarDialog(Context context, String content) {
        super(context);
        this.content = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_jumptocalendar);
        // The window settings apply after setContentView: bottom gravity, full width, height
        // wrapping the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        initData();

    }

    private void initView() {
        iv_show = (ImageView) findViewById(R.id.iv_show);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);

        // The callback is looked up when tapped, so setClickCancle must run before the user can
        // press cancel.
        iv_cancel.setOnClickListener(v -> clickCancle.cancelClick());
        descTextView = (TextView) findViewById(R.id.tv_body);
    }

    private void initData() {
        // onCreate runs once, so a message given to setMsg after the dialog is first shown never
        // reaches the view.
        if (content != null) {
            descTextView.setText(content);
        }

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String content) {
        this.content = content;
    }
    public  void setClickCancle(clickCancle clickCancle){
        this.clickCancle = clickCancle;
    }

    private clickCancle clickCancle;

    public interface clickCancle {
        void cancelClick();
    }
}
