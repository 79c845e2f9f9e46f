/*
 * Inflates a clickable message row whose text colour follows the type code and whose tap hands its
 * text to a ClickListener. Set the type before calling setData, because the colour is applied
 * there.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midazo.gamesstore.R;

public class LinearTextView extends LinearLayout {
    /**
     * Starts at 1, the orange-red colour; setType has an effect only on the next setData call.
     */
    private int type = 1;
    public LinearTextView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_linear_item,this);
    }

    public void setData(final String s){
        TextView textView = findViewById(R.id.tv_msg);
        textView.setText(s);
        if(type==1){
            textView.setTextColor(Color.parseColor("#ff410a"));
        }else if(type==0){
            textView.setTextColor(Color.parseColor("#838383"));
        }
        // The listener is read at tap time, so it can be set after setData.
        textView.setOnClickListener(v -> {
            if(clickListener!=null){
                clickListener.clickItem(s);
            }
        });
    }
    public void setType(int type){
        this.type = type;
    }
    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }
    private ClickListener clickListener;
    public interface ClickListener {
        void clickItem(String s);
    }

}
