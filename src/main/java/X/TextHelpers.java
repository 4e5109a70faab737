package X;

import com.dalnera.common.typedurl.SimpleImageUrl;

public final class TextHelpers {
    private TextHelpers() {
    }

    /** The URL text as a typed image URL. */
    public static SimpleImageUrl wrapText(String url) {
        return new SimpleImageUrl(url);
    }
}
