package com.galranix.chinese;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;

import java.util.Locale;

/**
 * Applies the user's language choice (UserInfo.lang: "zh" simplified, "tw" traditional) to the
 * resources of a context.
 */
public class LanguageUtil {

    private LanguageUtil() {
    }

    /**
     * Sets locale on the context's resources and as the default locale, which configurations made
     * anew (such as those of screens that override getResources()) take. With persist the choice is
     * also kept as the user's language setting.
     */
    @SuppressWarnings("deprecation")
    public static void changeAppLanguage(Context context, Locale locale, boolean persist) {
        if (context == null || locale == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, metrics);
        if (persist) {
            UserInfo info = DataHelper.getInstance(context).getUserinfo();
            info.setLang(Locale.SIMPLIFIED_CHINESE.equals(locale) ? ChineseUtils.LANG_SIMPLIFIED : "tw");
            info.SaveUserInfo();
        }
    }

    /** The locale of the user's language setting. */
    public static Locale getAppLocale(Context context) {
        UserInfo info = DataHelper.getInstance(context).getUserinfo();
        return ChineseUtils.LANG_SIMPLIFIED.equals(info.getLang()) ? Locale.SIMPLIFIED_CHINESE : Locale.TRADITIONAL_CHINESE;
    }

    /** Whether the context's resources already use the locale of the user's setting. */
    public static boolean isSameWithSetting(Context context) {
        Locale current = context.getResources().getConfiguration().locale;
        return getAppLocale(context).equals(current);
    }
}
