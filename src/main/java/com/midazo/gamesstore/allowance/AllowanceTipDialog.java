/*
 * A plain Dialog whose only content is one picture; a tap on the picture or outside it closes the
 * dialog.
 */
package com.midazo.gamesstore.allowance;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/**
 * Shows one explanatory picture over the page; a tap closes it.
 */
public class AllowanceTipDialog extends Dialog {
    public AllowanceTipDialog(Context context, int imageRes) {
        super(context);
        ImageView image = new ImageView(context);
        // Lets the view size itself to the picture's aspect ratio.
        image.setAdjustViewBounds(true);
        image.setImageResource(imageRes);
        image.setOnClickListener(v -> dismiss());
        setContentView(image);
        if (getWindow() != null) {
            // Color 0 is fully transparent, so the window around the picture is see-through.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        setCanceledOnTouchOutside(true);
    }
}
