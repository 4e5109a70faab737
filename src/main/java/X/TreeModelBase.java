package X;

import com.google.gson.JsonObject;

/** A model tree backed by parsed JSON. */
public class TreeModelBase implements TreeModel {
    private final JsonObject json;

    public TreeModelBase(JsonObject json) {
        this.json = json;
    }

    @Override
    public JsonObject tree() {
        return json;
    }
}
