package X;

import com.google.gson.JsonObject;

/** Reads a page of clips items. */
public class ClipsResponseParser implements ResponseParser {
    public static final ClipsResponseParser INSTANCE = new ClipsResponseParser();

    @Override
    public Object parse(JsonObject body) {
        return new ClipsResponse(body);
    }
}
