/*
 * Fetches activity data through SecondHandApiHelper and reads its "smallPic" URL. If the URL is
 * present, Glide loads it as a drawable. The blocking wait runs on a new thread, then the main
 * thread makes the view visible, sets its aspect ratio from the drawable's intrinsic size and
 * shows the image.
 */
package com.midazo.gamesstore.secondhand;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.midazo.MyView.CornerImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

class C2cCommonFunction {

    static void loadDiscountImage(CornerImageView imageView) {
        SecondHandApiHelper.getInstance().getAct((b, result) -> {
            if (b) {
                String smallPic = result.data.get("smallPic");
                // An empty or missing URL leaves the view as it was.
                if (TextUtils.isEmpty(smallPic)) {
                    return;
                }

                FutureTarget<Drawable> drawableFutureTarget = Glide.with(imageView).load(smallPic).submit();
                Single.<Drawable>create(emitter -> {
                    // FutureTarget.get() blocks until Glide finishes, so it runs on its own
                    // thread.
                    emitter.onSuccess(drawableFutureTarget.get());
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(drawable -> {
                            imageView.setVisibility(View.VISIBLE);
                            // Example: a 750 by 200 image gives a ratio of 3.75.
                            imageView.setAspectRatio((float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight());
                            imageView.setImageDrawable(drawable);
                        }, throwable -> {
                            // If the image cannot be loaded, the view is left as it was.
                        });
            }
        });
    }

}
