package app.payment.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources use a given language.
 */
public class LocaleContextWrapper extends ContextWrapper {

  public LocaleContextWrapper(Context base) {
    super(base);
  }

  /**
   * language is a tag such as "en", "zh-CN" or "zh_TW". It also becomes the default locale, so
   * text formatting matches the resources.
   */
  public static ContextWrapper wrap(Context context, String language) {
    String[] parts = language.split("[-_]");
    Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    Locale.setDefault(locale);
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(locale);
    return new LocaleContextWrapper(context.createConfigurationContext(configuration));
  }
}
