/*
 * Clickable text span that forwards taps to a callback, passing the tapped widget.
 */
package com.midazo.MyView;

import android.text.style.ClickableSpan;
import android.view.View;

public class CustomClickUrlSpan extends ClickableSpan {
public interface OnLinkClickListener{
     void onLinkClick(View view);
}

    private String url;
    private OnLinkClickListener mListener;

    public CustomClickUrlSpan(String url, OnLinkClickListener listener) {
        this.url = url;
        this.mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener a tap does nothing.
        if (mListener!=null){
            mListener.onLinkClick(widget);
        }
    }
}
