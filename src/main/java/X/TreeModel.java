package X;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A tree-backed value (model or plain tree) of one model family; its tree is parsed JSON. Int keys
 * are the hashCode of a field's name, as in {@link GraphQLData}.
 */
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

    default boolean getBoolean(String name) {
        JsonElement value = tree().get(name);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    /** The sub-tree under the key, or null. */
    default TreeModel getOptionalTree(int key) {
        JsonElement child = GraphQLData.field(tree(), key);
        return child != null && child.isJsonObject() ? new TreeModelBase(child.getAsJsonObject()) : null;
    }

    /** The field's value under the key (see {@link #valueOf}), or null. */
    default Object getOptionalField(int key) {
        return valueOf(GraphQLData.field(tree(), key));
    }

    /** The same tree read as the model of another type. */
    default TreeModel reinterpret(int typeId) {
        return new TreeModelBase(tree());
    }

    /** A field's value: a String, Boolean or Number for a primitive, a TreeModel for an object. */
    static Object valueOf(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonObject()) {
            return new TreeModelBase(value.getAsJsonObject());
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive p = value.getAsJsonPrimitive();
            return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsNumber() : p.getAsString();
        }
        return value;
    }
}
