package X;

import com.google.gson.JsonObject;

/** Parses the answer to the UK teen OSA connection info query: its data as a tree. */
public class TeenOsaConnectionInfoParser implements ResponseParser {
    public static final TeenOsaConnectionInfoParser INSTANCE = new TeenOsaConnectionInfoParser();

    TeenOsaConnectionInfoParser() {
    }

    @Override
    public Object parse(JsonObject data) {
        return new GraphQLTree(data);
    }
}
