package X;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.gson.JsonObject;

/** Parses the answer to the longform subscription preference mutation. */
public final class LongformSubscriptionResponseParser implements ResponseParser {
    public static final LongformSubscriptionResponseParser INSTANCE = new LongformSubscriptionResponseParser();

    private LongformSubscriptionResponseParser() {
    }

    @Override
    public Object parse(JsonObject data) {
        return new LongformSubscriptionPreferenceResponse(new GraphQLData(data));
    }
}
