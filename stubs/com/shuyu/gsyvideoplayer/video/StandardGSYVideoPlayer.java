// Stand-in for GSYVideoPlayer (com.shuyu): a player view that shows a cover, a title and play/fullscreen controls and reports its state; it decodes no video.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected Context mContext;
    private final FrameLayout thumbContainer;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private VideoAllCallBack callBack;
    private String url;
    private String title = "";
    private int state = CURRENT_STATE_NORMAL;
    private boolean fullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private int normalTitleVisibility;
    private int normalBackVisibility;
    private Activity fullscreenActivity;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The flag is ignored; the library uses it to mark the separate player instance it shows in
     * fullscreen.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        titleView.setPadding(pad, 0, pad, 0);
        top.addView(titleView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreen) {
                    quitFullscreen();
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreen) {
                    quitFullscreen();
                } else {
                    startWindowFullscreen(getContext(), false, true);
                }
            }
        });
        updateUi();
    }

    /** Shows the given view (e.g. a cover image) while the video is not playing. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The cache flag, the cache path and the request headers are ignored, and no stream is opened;
     * the library uses them when it loads the video.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        titleView.setText(this.title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public View getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * Always this view, since fullscreen moves this same view; the library returns its separate
     * fullscreen player while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public int getCurrentState() {
        return state;
    }

    // Settings for gestures, animations, audio focus and list positions, which this player does not have.
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    private void clickStart() {
        if (state == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
            if (callBack != null) {
                callBack.onClickStop(url, title, this);
            }
        } else if (state == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
            if (callBack != null) {
                callBack.onClickResume(url, title, this);
            }
        } else if (state == CURRENT_STATE_NORMAL) {
            if (callBack != null) {
                callBack.onClickStartIcon(url, title, this);
            }
            if (NetworkUtils.isWifiConnected(getContext())) {
                startPlayLogic();
            } else {
                showWifiDialog();
            }
        }
    }

    /** Called instead of playing at once when not on Wi-Fi; this player plays on without asking. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    /** Starts "playing": the cover goes away and the player reports itself prepared and playing. */
    public void startPlayLogic() {
        GSYVideoManager.instance().setPlayer(this);
        setState(CURRENT_STATE_PREPARING);
        // No media is prepared: one posted task moves the state to playing, whereas the library
        // reaches playing only once the decoder reports it is prepared. Nothing here ends
        // playback, so onAutoComplete is never called.
        post(new Runnable() {
            @Override
            public void run() {
                if (state == CURRENT_STATE_PREPARING) {
                    setState(CURRENT_STATE_PLAYING);
                    if (callBack != null) {
                        callBack.onPrepared(url, title, StandardGSYVideoPlayer.this);
                    }
                }
            }
        });
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPARING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Only leaves fullscreen and resets the state; unlike the library, there is no decoder or
     * surface to free.
     */
    public void release() {
        if (fullscreen) {
            quitFullscreen();
        }
        setState(CURRENT_STATE_NORMAL);
    }

    /** Moves the player over the whole activity. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Returns nothing and moves this view itself into the activity's content, where the
        // library builds a new player for fullscreen and returns it.
        Activity activity = findActivity(context);
        if (fullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalTitleVisibility = titleView.getVisibility();
        normalBackVisibility = backButton.getVisibility();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        fullscreenActivity = activity;
        fullscreen = true;
        titleView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, this);
        }
    }

    public void quitFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        fullscreenActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (fullscreenActivity.getActionBar() != null) {
            fullscreenActivity.getActionBar().show();
        }
        fullscreen = false;
        titleView.setVisibility(normalTitleVisibility);
        backButton.setVisibility(normalBackVisibility);
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
    }

    /** Follows a rotation: landscape goes fullscreen, portrait comes back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !fullscreen) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && fullscreen) {
            quitFullscreen();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void setState(int state) {
        this.state = state;
        updateUi();
    }

    private void updateUi() {
        thumbContainer.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
