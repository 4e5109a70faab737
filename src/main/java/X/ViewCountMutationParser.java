package X;

import com.google.gson.JsonObject;

/** Parses the answer to the UK teen OSA sheet view count mutation: its data as a tree. */
public final class ViewCountMutationParser implements ResponseParser {
    public static final ViewCountMutationParser INSTANCE = new ViewCountMutationParser();

    private ViewCountMutationParser() {
    }

    @Override
    public Object parse(JsonObject data) {
        return new GraphQLTree(data);
    }
}
