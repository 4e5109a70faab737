package X;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Builds a request to the app's REST API. */
public final class ApiRequestBuilder {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    final UserSession session;
    final int tag;
    final int priority;
    final boolean flag;
    final List<Pair> params = new ArrayList<>();
    int method = METHOD_GET;
    public String path;
    public ParserConfig primaryParser;
    public ParserConfig fallbackParser;

    public ApiRequestBuilder(UserSession session, int tag, int priority, boolean flag) {
        this.session = session;
        this.tag = tag;
        this.priority = priority;
        this.flag = flag;
    }

    public ApiRequestBuilder setMethod(Integer method) {
        this.method = method;
        return this;
    }

    public ApiRequestBuilder addParam(String name, String value) {
        params.add(new Pair(name, value));
        return this;
    }

    public ApiRequest build() {
        return new ApiRequest(this);
    }
}
