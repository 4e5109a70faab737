package X;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A tree-backed value (model or plain tree) of one model family; its tree is parsed JSON. */
public interface TreeModel {
    JsonObject tree();

    /** The sub-tree under the name, of the given type, or null. */
    default TreeModel getTree(String name, int typeId) {
        JsonElement child = tree().get(name);
        return child != null && child.isJsonObject() ? new TreeModelBase(child.getAsJsonObject()) : null;
    }

    default String getString(String name) {
        JsonElement value = tree().get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
