package shared;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Settings of an HTTP upload. */
public final class UploadConfig {
    public final Map<String, String> headers;
    public final UploadModes mode;
    public final String name;
    public final boolean allowRetry;

    public UploadConfig(UploadConfigBuilder builder) {
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
        this.mode = builder.mode;
        this.name = builder.name;
        this.allowRetry = builder.allowRetry;
    }
}
