/*
 * Header view that inflates a fixed layout with one message text and reports a stored integer type
 * when its container is tapped. setTexView sets both the text and that type. The listener receives
 * whatever type is current at tap time.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;

public class GameDetailRedView2 extends ConstraintLayout {

    /**
     * Starts at 1, so a tap before any setTexView call reports 1.
     */
    private int type = 1;
    private clickListener clickListener;

    public GameDetailRedView2(Context context) {
        super(context);
        initData();
    }

    public GameDetailRedView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();

    }

    private void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gamedetail_type_head2, this);
        ConstraintLayout clAll = findViewById(R.id.cl_all);
        // The listener is read at tap time, so setClickListener can be called after inflation.
        clAll.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickView(type);
            }
        });
    }

    public void setTexView(String msg, int type) {
        TextView tvMsg = findViewById(R.id.tv_msg);
        // Null text is shown as an empty string rather than being passed to setText.
        if (msg == null) {
            msg = "";
        }
        tvMsg.setText(msg);
        this.type = type;
    }


    public interface clickListener {
        void clickView(int type);
    }

    public void setClickListener(clickListener listener) {
        this.clickListener = listener;
    }
}
