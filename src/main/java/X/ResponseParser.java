package X;

import com.google.gson.JsonObject;

/** Makes a query's response object from the data of the server's answer. */
public interface ResponseParser {
    Object parse(JsonObject data);

    /** Whether the answer has the shape this parser reads. */
    default boolean canParse(JsonObject data) {
        return true;
    }
}
