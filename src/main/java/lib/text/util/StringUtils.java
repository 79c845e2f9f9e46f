package lib.text.util;

import com.galranix.chinese.ChineseUtils;

/**
 * Display text in the user's script (see ChineseUtils).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String toDisplayText(String text) {
        return ChineseUtils.translate(text);
    }
}
