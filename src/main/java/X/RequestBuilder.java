package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds one API request: its method, path under the API host and form parameters. */
public final class RequestBuilder extends RequestBuilderBase {
    public final ResponseParsers parser;
    public final LoginTracker tracker;
    public final Map<String, String> params = new LinkedHashMap<>();
    public String method = "GET";
    public String path;
    /** A signed request sends its parameters as one signed JSON body. */
    public boolean signed;

    public RequestBuilder(ResponseParsers parser, LoginTracker tracker) {
        this.parser = parser;
        this.tracker = tracker;
    }

    public RequestBuilder addParam(String name, String value) {
        params.put(name, value);
        return this;
    }
}
