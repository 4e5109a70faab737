package shared;

import X.ResponseParser;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.gson.JsonObject;

/** Parses the answer of the comment insights query: its data as the response's root node. */
public class CommentsQueryDefaults implements ResponseParser {
    public static final CommentsQueryDefaults INSTANCE = new CommentsQueryDefaults();

    CommentsQueryDefaults() {
    }

    @Override
    public Object parse(JsonObject data) {
        return new ResponseWrapper(new InsightsNode(new GraphQLData(data)));
    }
}
