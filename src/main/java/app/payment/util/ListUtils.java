package app.payment.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListUtils {

  /** A new list with the same elements, so later changes to either list stay apart; null stays null. */
  public static <T> List<T> convertList(List<T> list) {
    return list == null ? null : new ArrayList<T>(list);
  }

  public static <T> List<T> copy(List<T> list) {
    return convertList(list);
  }

  /**
   * True when the current language is not Chinese, Japanese or Korean: labels in other languages
   * run longer, so they get the smaller text size.
   */
  public static boolean useSmallText() {
    String language = Locale.getDefault().getLanguage();
    return !("zh".equals(language) || "ja".equals(language) || "ko".equals(language));
  }
}
