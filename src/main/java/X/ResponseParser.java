package X;

import com.google.gson.JsonObject;

/** Turns an answer's JSON into the response model. */
public abstract class ResponseParser {
    public abstract Object parse(JsonObject body, SessionParserContext context);

    /** Whether the answer has the shape this parser reads. */
    public boolean canParse(JsonObject body) {
        return true;
    }
}
