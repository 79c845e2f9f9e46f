// Stand-in for ImageSelector (com.donkingliang): starts picking images for a result.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public final class ImageSelectorUtils {
    private ImageSelectorUtils() {
    }

    /** The result intent holds the picked file paths under "select_result". */
    public static void openPhoto(Activity activity, int requestCode, boolean isSingle, int maxSelectCount) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.KEY_SINGLE, isSingle);
        intent.putExtra(ImageSelectorActivity.KEY_MAX_COUNT, maxSelectCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
