// Stand-in for Umeng U-Share's PlatformConfig: per-platform settings (no app keys are registered here).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformConfig {
    public static class Platform {
        public final SHARE_MEDIA media;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return new Platform(media);
    }
}
