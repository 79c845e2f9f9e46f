// Stand-in for Umeng U-Share's UMWeb: a web link to share; nothing is ever sent, so its parts are not kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
