package X;

import com.google.gson.JsonObject;

/** Reads one chunk of an interest stream. */
public final class InterestStreamChunkParser implements ResponseParser {
    public static final InterestStreamChunkParser INSTANCE = new InterestStreamChunkParser();

    @Override
    public Object parse(JsonObject body) {
        return new ClipsResponse(body);
    }
}
