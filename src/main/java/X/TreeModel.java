package X;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * A model read from a JSON tree. Fields are read by int key: the hashCode of the field's name, or
 * a field written as "#" and that key where the name is not known.
 */
public class TreeModel {
    public final JsonObject json;

    public TreeModel(JsonObject json) {
        this.json = json;
    }

    public JsonElement find(int key) {
        String literal = "#" + key;
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (e.getKey().hashCode() == key || e.getKey().equals(literal)) {
                return e.getValue().isJsonNull() ? null : e.getValue();
            }
        }
        return null;
    }

    public TreeModel getOptionalTree(int key) {
        JsonElement value = find(key);
        return value != null && value.isJsonObject() ? new TreeModel(value.getAsJsonObject()) : null;
    }

    /** The field's value: a String, Boolean or Number for a primitive, a TreeModel for an object. */
    public Object getOptionalField(int key) {
        return valueOf(find(key));
    }

    /** The same tree read as the model of another type. */
    public TreeModel reinterpret(int typeId) {
        return new TreeModel(json);
    }

    public TreeModel getOptionalTreeNamed(String name) {
        Object value = valueOf(json.get(name));
        return value instanceof TreeModel ? (TreeModel) value : null;
    }

    public String getString(String name) {
        Object value = valueOf(json.get(name));
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    static Object valueOf(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonObject()) {
            return new TreeModel(value.getAsJsonObject());
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive p = value.getAsJsonPrimitive();
            return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsNumber() : p.getAsString();
        }
        return value;
    }
}
