/*
 * Inflates a message row into this LinearLayout and sets its text, optionally switching text
 * colour and background through a type code. Type 1 gives white text on one background, type 0
 * gives brown text on another.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;

public class LinearGrayTextview extends LinearLayout {
    private Context context;
    public LinearGrayTextview(Context context) {
        super(context);
        this.context = context;
        // Passing this as the root attaches the layout's views directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_linear_item_gray,this);
    }

    public void setData(String s){
        TextView textView = findViewById(R.id.tv_msg);
        textView.setText(s);
    }
    public void setData(String s,int type){
        TextView textView = findViewById(R.id.tv_msg);
        ConstraintLayout cl = findViewById(R.id.cl_bg);
        // Types other than 0 or 1 keep the previous colour and background and change only the
        // text.
        if(type==1){
            textView.setTextColor(context.getResources().getColor(R.color.white));
            cl.setBackgroundResource(R.drawable.bg_groupbuy_platbg_activityhome);
        }else if(type==0){
            textView.setTextColor(Color.parseColor( "#b47554"));
            cl.setBackgroundResource(R.drawable.bg_groupbuy_platbg_s11);
        }
        textView.setText(s);
    }
}
