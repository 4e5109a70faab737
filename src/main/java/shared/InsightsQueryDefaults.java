package shared;

import X.ResponseParser;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.gson.JsonObject;

/** Parses the answer of the comment insights query: its data as the response's root node. */
public final class InsightsQueryDefaults implements ResponseParser {
    public static final InsightsQueryDefaults INSTANCE = new InsightsQueryDefaults();

    private InsightsQueryDefaults() {
    }

    @Override
    public Object parse(JsonObject data) {
        return new ResponseWrapper(new InsightsNode(new GraphQLData(data)));
    }
}
