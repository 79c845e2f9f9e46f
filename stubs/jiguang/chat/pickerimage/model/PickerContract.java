// Stand-in for the JChat module's PickerContract: reads the picked photos out of PickImageActivity's result.
package jiguang.chat.pickerimage.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class PickerContract {
    public static final String EXTRA_PHOTO_PATHS = "photo_paths";

    private PickerContract() {
    }

    /** The picked photos, or null when the result holds none. */
    public static List<PhotoInfo> getPhotos(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_PHOTO_PATHS);
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        List<PhotoInfo> photos = new ArrayList<>();
        for (String path : paths) {
            photos.add(new PhotoInfo(path));
        }
        return photos;
    }
}
