// Stand-in for the JChat module's PhotoInfo: one picked image file.
package jiguang.chat.pickerimage.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    private final String absolutePath;

    public PhotoInfo(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }
}
