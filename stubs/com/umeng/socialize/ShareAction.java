// Stand-in for Umeng U-Share's ShareAction: no share service here, so nothing opens and the content is dropped; share() reports an error and open() a cancel to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Board clicks never happen, as no board is shown. */
    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        return this;
    }

    /** Sends to the set platform: no client can be reached, so the callback gets onStart then onError. */
    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onError(target, new IllegalStateException("no share service available"));
            }
        });
    }

    /** Would show the share board; none is shown, so the callback hears a cancel for the first listed platform. */
    public void open() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = displayList.length > 0 ? displayList[0] : platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel(target);
            }
        });
    }
}
