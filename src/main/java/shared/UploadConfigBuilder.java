package shared;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings of an HTTP upload, being built. */
public final class UploadConfigBuilder {
    public final Map<String, String> headers = new LinkedHashMap<>();
    public UploadModes mode;
    public String name;
    public boolean allowRetry;
}
