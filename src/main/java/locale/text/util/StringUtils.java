package locale.text.util;

import com.galranix.chinese.ChineseUtils;

/**
 * Display text in the user's script (see ChineseUtils).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String localize(String text) {
        return ChineseUtils.translate(text);
    }

    public static String translate(String text, String lang) {
        return ChineseUtils.toConvert(text, lang);
    }
}
