package X;

import java.util.Locale;

/** The locale that the app formats text for. */
public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
