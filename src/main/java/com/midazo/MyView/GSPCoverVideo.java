package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Video player that shows a cover picture until the video starts.
 */
public class GSPCoverVideo extends MyStandardGSYVideoPlayer {
    private ImageView coverImage;

    public GSPCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSPCoverVideo(Context context) {
        super(context);
    }

    public GSPCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the cover from url, showing res while loading or when it fails. */
    public void loadCoverImage(String url, int res) {
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(coverImage);
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(res).error(res))
                .into(coverImage);
    }

    /** The picture of the play button. */
    public void setPlayImg(int res) {
        View start = getStartButton();
        if (start instanceof ImageView) {
            ((ImageView) start).setImageResource(res);
        }
    }
}
