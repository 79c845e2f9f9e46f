package com.galranix.chinese;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;

/**
 * Display text in the script the user chose. The texts of the app and its server are simplified
 * Chinese; the user's choice is UserInfo.lang ("zh" simplified, "tw" traditional, saved as
 * "user_lang" in SAVE_USER).
 */
public class ChineseUtils {

    public static final String LANG_SIMPLIFIED = "zh";

    private ChineseUtils() {
    }

    /** The text in the current user's script. */
    public static String translate(String text) {
        return toConvert(text, currentLang());
    }

    /** Each text in the current user's script. */
    public static String[] translate(String... texts) {
        String[] result = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            result[i] = translate(texts[i]);
        }
        return result;
    }

    /** The text in the script of lang: "zh" keeps simplified, any other value gives traditional. */
    public static String toConvert(String text, String lang) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (LANG_SIMPLIFIED.equals(lang)) {
            return text;
        }
        return ZhConverterUtil.toTraditional(text);
    }

    /** The text in simplified script, so that texts of either script can be compared. */
    public static String toSimplified(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return ZhConverterUtil.toSimple(text);
    }

    private static String currentLang() {
        DataHelper helper = DataHelper.getInstance();
        UserInfo info = helper == null ? null : helper.getUserinfo();
        return info == null ? LANG_SIMPLIFIED : info.getLang();
    }
}
