package X;

import java.text.NumberFormat;
import java.util.Locale;

/** A percent format for a locale (0.43 formats as "43%"). */
public final class PercentFormatter {
    public final NumberFormat numberFormat;

    public PercentFormatter(Locale locale) {
        this.numberFormat = NumberFormat.getPercentInstance(locale);
    }
}
