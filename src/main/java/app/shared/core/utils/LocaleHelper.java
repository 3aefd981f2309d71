package app.shared.core.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Utility class that applies the app's language.
 */
public class LocaleHelper {

    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    /**
     * Method that gives a {@link Context} whose resources, locale and layout direction are those of the given language.
     * @param language the language code, such as "en" or "ar".
     */
    public static Context wrap(Context context, String language) {

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    /**
     * Method that writes the digits of the given text as Arabic-Indic digits.
     */
    public static String localize(String text) {

        StringBuilder builder = new StringBuilder(text);
        for (int i = 0; i < builder.length(); i++) {
            char c = builder.charAt(i);
            if (c >= '0' && c <= '9')
                builder.setCharAt(i, ARABIC_DIGITS.charAt(c - '0'));
        }
        return builder.toString();
    }
}
