/*
 * A non-cancelable dialog whose only content is an ImageView that plays the load drawable as a GIF
 * through Glide, sized 63 by 62 via Utils.dp2px.
 */
package com.midazo.gamesstore.tool;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);

        ImageView loadImg = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Utils.dp2px(context, 63),Utils.dp2px(context, 62));
        Glide.with(context).asGif().load(R.drawable.load).into(loadImg);
        setContentView(loadImg, params);
    }

    @Override
    protected void onStart() {
        super.onStart();

        final Window window = getWindow();
        if (window == null) {
            return;
        }
        // Clearing the window background leaves only the image visible, with no default dialog
        // frame behind it.
        window.setBackgroundDrawable(null);
    }
}
