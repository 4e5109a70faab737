package X;

import java.util.Collection;

public final class TemplateSupport {
    private TemplateSupport() {
    }

    public static boolean isSupported(String format, Collection templateFormats) {
        return format != null && templateFormats != null && templateFormats.contains(format);
    }
}
