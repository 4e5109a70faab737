package shared;

import android.content.Context;

/** Network settings of an upload job: the backend's base URL (system property basel.backend.url). */
public final class NetworkConfigurator {
    private NetworkConfigurator() {
    }

    public static void apply(Context context, UploadJobSpec spec, boolean unmeteredOnly) {
        spec.baseUrl = X.GraphQLService.baseUrl();
    }
}
