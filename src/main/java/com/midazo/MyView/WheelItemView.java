/*
 * A wheel entry view that inflates item_wheel into itself and hands out its title text, icon and
 * inner container so callers can set them.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;

public class WheelItemView extends ConstraintLayout {
    private TextView textView;
    private ImageView imageView;
    private ConstraintLayout cl_wheel;

    public WheelItemView(Context context) {
        super(context);
        // Inflating with this view as root adds the layout's views as its children, so
        // findViewById on this view finds them. Both constructors repeat these steps and must stay
        // alike.
        LayoutInflater.from(context).inflate(R.layout.item_wheel, this);
        textView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_icon);
        cl_wheel = findViewById(R.id.cl_wheel);

    }

    /**
     * Used when the view is declared in XML.
     */
    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_wheel, this);
        textView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_icon);
        cl_wheel = findViewById(R.id.cl_wheel);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ConstraintLayout getCl_wheel() {
        return cl_wheel;
    }
}
