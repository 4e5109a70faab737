package X;

import com.dalnera.common.typedurl.SimpleImageUrl;
import com.facebook.graphql.calls.GraphQlCallInput;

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

    public static GraphQLParams newParams() {
        return new GraphQLParams();
    }

    public static CallInput newCallInput(GraphQlCallInput factory, String name, String value) {
        return factory.A02().setString(name, value);
    }
}
