package X;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.gson.JsonObject;

/** A query's options; the default answers with the data as a plain tree. */
public final class RequestOptions implements ResponseParser {
    public static final RequestOptions DEFAULT = new RequestOptions();

    private RequestOptions() {
    }

    @Override
    public Object parse(JsonObject data) {
        return new GraphQLData(data);
    }
}
