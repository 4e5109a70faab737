package X;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A model tree backed by parsed JSON. */
public class TreeModelBase implements TreeModel {
    private final JsonObject json;

    public TreeModelBase(JsonObject json) {
        this.json = json;
    }

    @Override
    public TreeModel getTree(String name, int typeId) {
        JsonElement child = json.get(name);
        return child != null && child.isJsonObject() ? new TreeModelBase(child.getAsJsonObject()) : null;
    }

    @Override
    public String getString(String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
