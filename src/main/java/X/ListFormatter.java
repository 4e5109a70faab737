package X;

import java.util.List;

/** Joins names the way the locale writes a list ("A, B and C"). */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static String join(List names) {
        return android.icu.text.ListFormatter.getInstance().format(names);
    }
}
