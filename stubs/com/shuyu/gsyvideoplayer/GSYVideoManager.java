// Stand-in for GSYVideoPlayer (com.shuyu): keeps the one player that plays; starting another pauses it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer player;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setPlayer(StandardGSYVideoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.onVideoPause();
        }
        this.player = player;
    }

    public boolean isPlaying() {
        return player != null && player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
    }
}
