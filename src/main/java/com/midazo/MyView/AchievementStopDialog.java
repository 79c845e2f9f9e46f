/*
 * Shows a full-screen popup with a transparent window background, built from the
 * popupwindow_achievementstop layout, and reports two kinds of tap to an optional listener. The
 * constructor does all the setup. It configures the window, inflates and installs the content, and
 * wires the close button to this dialog's onClick and the background image to a lambda. It also
 * applies ViewGrayUtil to the root layout when asked. Tapping pop_del notifies onCloseAdvPopwindow
 * and then dismisses, while tapping iv_bg only notifies onClickItem and leaves the dialog open.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.ViewGrayUtil;

public class AchievementStopDialog extends Dialog  implements View.OnClickListener {
    private Context context;

    private ImageView pop_del;

    private OnItemClickListener listener;

    private ConstraintLayout ll_all;
    private ImageView iv_bg;

    /**
     * Callbacks fired by the two taps; both call sites skip a null listener, so either tap may go
     * unheard.
     */
    public interface OnItemClickListener {
        public void onCloseAdvPopwindow();

        public void onClickItem();
    }

    /**
     * The listener can be set at any time before a tap, because both click paths read the field
     * when the tap happens rather than capturing it at construction.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AchievementStopDialog(@NonNull Context context, boolean isgray) {
        super(context, R.style.FullScreenDialog);

        this.context = context;

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Both layout flags are set and masked together, so the window may extend under system
            // bars and past the screen bounds, to match the MATCH_PARENT size set above.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_achievementstop, null);
        setContentView(view);
        pop_del = view.findViewById(R.id.pop_del);
        pop_del.setOnClickListener(this);
        ll_all = view.findViewById(R.id.ll_all);

        iv_bg = view.findViewById(R.id.iv_bg);

        // The gray treatment runs only when the flag is true; otherwise ll_all is left untouched.
        if (isgray) {
            ViewGrayUtil.getInstance().setViewGray(ll_all,isgray);
        }

        iv_bg.setOnClickListener(v -> {
            if(listener!=null){
                listener.onClickItem();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_del) {
            if (listener != null) {
                listener.onCloseAdvPopwindow();
            }
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            this.dismiss();
        }

    }

}
