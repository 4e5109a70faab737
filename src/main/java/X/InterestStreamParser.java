package X;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Reads a streamed interest answer: its "stream" of chunks, each a page of clips items. */
public final class InterestStreamParser implements ResponseParser {
    public static final InterestStreamParser INSTANCE = new InterestStreamParser();

    @Override
    public boolean canParse(JsonObject body) {
        return body.has("stream") && body.get("stream").isJsonArray();
    }

    @Override
    public Object parse(JsonObject body) {
        List<ClipsResponse> chunks = new ArrayList<>();
        for (JsonElement chunk : body.getAsJsonArray("stream")) {
            chunks.add((ClipsResponse) InterestStreamChunkParser.INSTANCE.parse(chunk.getAsJsonObject()));
        }
        return chunks;
    }
}
