package X;

import com.google.gson.JsonObject;

/** The structured payload of a refused request, as the server sent it. */
public final class ErrorPayload {
    public final JsonObject json;

    public ErrorPayload(JsonObject json) {
        this.json = json;
    }
}
