package X;

import com.dalnera.common.typedurl.SimpleImageUrl;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** API requests are form POSTs. */
    public static void applyDefaults(RequestBuilder builder) {
        builder.method = "POST";
    }

    public static MutableFlag newFlag() {
        return new MutableFlag();
    }

    public static SimpleImageUrl toImageUrl(String url) {
        return url != null ? new SimpleImageUrl(url) : null;
    }
}
