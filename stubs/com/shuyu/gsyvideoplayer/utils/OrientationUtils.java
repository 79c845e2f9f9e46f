// Stand-in for GSYVideoPlayer (com.shuyu): turns the activity to landscape or back to portrait, on request or as the device turns.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private int isLand;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
                    if (isLand == 0) {
                        toLandscape(degrees < 180);
                    }
                } else if ((degrees < 30 || degrees > 330) && isLand != 0) {
                    backToProtVideo();
                }
            }
        };
    }

    private void toLandscape(boolean reverse) {
        activity.setRequestedOrientation(reverse
                ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        isLand = 1;
    }

    /** 1 when the activity is already in landscape. */
    public void setIsLand(int isLand) {
        this.isLand = isLand;
    }

    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    public void releaseListener() {
        listener.disable();
    }

    /** Switches between landscape and portrait, as the fullscreen button asks. */
    public void resolveByClick() {
        if (isLand == 0) {
            toLandscape(false);
        } else {
            backToProtVideo();
        }
    }

    public void backToProtVideo() {
        if (isLand != 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }
}
