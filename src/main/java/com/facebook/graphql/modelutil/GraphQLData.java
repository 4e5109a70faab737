package com.facebook.graphql.modelutil;

import X.FeatureNode;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import shared.GraphQLTree;

/**
 * A GraphQL response tree: parsed JSON whose fields are read by the hash ({@code String.hashCode()})
 * of their names. Absent fields and JSON nulls read as null (or the type's zero where the getter
 * returns a primitive); the required getters throw instead.
 */
public class GraphQLData implements GraphQLTree, FeatureNode {
    private final JsonObject tree;

    public GraphQLData(JsonObject tree) {
        this.tree = tree == null ? new JsonObject() : tree;
    }

    public JsonObject tree() {
        return tree;
    }

    /** The value of the field whose name hashes to key, or null when absent or JSON null. */
    public static JsonElement field(JsonObject tree, int key) {
        for (Entry<String, JsonElement> e : tree.entrySet()) {
            if (e.getKey().hashCode() == key) {
                return e.getValue().isJsonNull() ? null : e.getValue();
            }
        }
        return null;
    }

    /** The field's plain Java value: String, Boolean, Integer/Long/Double, List or Map. */
    public static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                map.put(f.getKey(), plain(f.getValue()));
            }
            return Collections.unmodifiableMap(map);
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(plain(item));
            }
            return Collections.unmodifiableList(list);
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && !p.getAsString().contains(".")) {
                long l = p.getAsLong();
                return l == (int) l ? (Object) (int) l : (Object) l;
            }
            return d;
        }
        return p.getAsString();
    }

    public static IllegalStateException missing(int key) {
        return new IllegalStateException("required field " + key + " is missing");
    }

    protected JsonElement get(int key) {
        return field(tree, key);
    }

    protected GraphQLData wrap(JsonObject sub) {
        return new GraphQLData(sub);
    }

    public boolean hasFieldValue(int key) {
        return get(key) != null;
    }

    public String getOptionalString(int key) {
        JsonElement e = get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    public String getStringValue(int key) {
        return getOptionalString(key);
    }

    public String CUM(int key) {
        return getOptionalString(key);
    }

    public String getRequiredString(int key) {
        String s = getOptionalString(key);
        if (s == null) {
            throw missing(key);
        }
        return s;
    }

    public Boolean getOptionalBoolean(int key) {
        JsonElement e = get(key);
        return e == null ? null : e.getAsBoolean();
    }

    public boolean getBooleanValue(int key) {
        Boolean b = getOptionalBoolean(key);
        return b != null && b;
    }

    public boolean getRequiredBoolean(int key) {
        return require(getOptionalBoolean(key), key);
    }

    public Integer getOptionalInt(int key) {
        JsonElement e = get(key);
        return e == null ? null : e.getAsInt();
    }

    public int getIntValue(int key) {
        Integer i = getOptionalInt(key);
        return i == null ? 0 : i;
    }

    public int BLm(int key) {
        return getIntValue(key);
    }

    public int getRequiredInt(int key) {
        return require(getOptionalInt(key), key);
    }

    public Long getOptionalLong(int key) {
        JsonElement e = get(key);
        return e == null ? null : e.getAsLong();
    }

    public long getLongValue(int key) {
        Long l = getOptionalLong(key);
        return l == null ? 0L : l;
    }

    public long getRequiredLong(int key) {
        return require(getOptionalLong(key), key);
    }

    public Double getOptionalDouble(int key) {
        JsonElement e = get(key);
        return e == null ? null : e.getAsDouble();
    }

    public Double BLl(int key) {
        return getOptionalDouble(key);
    }

    public double getDoubleValue(int key) {
        Double d = getOptionalDouble(key);
        return d == null ? 0d : d;
    }

    public double getRequiredDouble(int key) {
        return require(getOptionalDouble(key), key);
    }

    /** The enum constant of the fallback's type named by the field; the fallback for an unknown name. */
    public Enum getOptionalEnum(Enum fallback, int key) {
        String name = getOptionalString(key);
        return name == null ? null : enumOf(fallback, name);
    }

    public Enum getEnumValue(Enum fallback, int key) {
        return getOptionalEnum(fallback, key);
    }

    public Enum getRequiredEnum(Enum fallback, int key) {
        return require(getOptionalEnum(fallback, key), key);
    }

    public static Enum enumOf(Enum fallback, String name) {
        for (Object constant : fallback.getDeclaringClass().getEnumConstants()) {
            if (((Enum) constant).name().equals(name)) {
                return (Enum) constant;
            }
        }
        return fallback;
    }

    public GraphQLData getOptionalTree(int key) {
        JsonElement e = get(key);
        return e == null || !e.isJsonObject() ? null : wrap(e.getAsJsonObject());
    }

    public GraphQLData CUP(int key) {
        return getOptionalTree(key);
    }

    public GraphQLData getTreeValue(int key) {
        return getOptionalTree(key);
    }

    public GraphQLData getRequiredTree(int key) {
        return require(getOptionalTree(key), key);
    }

    /** The list of sub-trees; empty when absent. */
    public ImmutableList<GraphQLData> getTreeList(int key) {
        JsonElement e = get(key);
        ImmutableList.Builder<GraphQLData> list = ImmutableList.builder();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    list.add(wrap(item.getAsJsonObject()));
                }
            }
        }
        return list.build();
    }

    public ImmutableList<GraphQLData> Cpa(int key) {
        return getTreeList(key);
    }

    /** The list's plain values (see {@link #plain}); null when absent. */
    public ImmutableList getOptionalList(int key) {
        JsonElement e = get(key);
        if (e == null || !e.isJsonArray()) {
            return null;
        }
        ImmutableList.Builder<Object> list = ImmutableList.builder();
        for (JsonElement item : e.getAsJsonArray()) {
            Object v = plain(item);
            if (v != null) {
                list.add(v);
            }
        }
        return list.build();
    }

    public ImmutableList<String> getOptionalStringList(int key) {
        JsonArray a = array(key);
        if (a == null) {
            return null;
        }
        ImmutableList.Builder<String> list = ImmutableList.builder();
        a.forEach(item -> list.add(item.getAsString()));
        return list.build();
    }

    public ImmutableList<Integer> getOptionalIntList(int key) {
        JsonArray a = array(key);
        if (a == null) {
            return null;
        }
        ImmutableList.Builder<Integer> list = ImmutableList.builder();
        a.forEach(item -> list.add(item.getAsInt()));
        return list.build();
    }

    /** The list of ints; empty when absent. */
    public ImmutableList<Integer> CpX(int key) {
        ImmutableList<Integer> list = getOptionalIntList(key);
        return list == null ? ImmutableList.of() : list;
    }

    public ImmutableList<Long> getOptionalLongList(int key) {
        JsonArray a = array(key);
        if (a == null) {
            return null;
        }
        ImmutableList.Builder<Long> list = ImmutableList.builder();
        a.forEach(item -> list.add(item.getAsLong()));
        return list.build();
    }

    public ImmutableList<Double> getOptionalDoubleList(int key) {
        JsonArray a = array(key);
        if (a == null) {
            return null;
        }
        ImmutableList.Builder<Double> list = ImmutableList.builder();
        a.forEach(item -> list.add(item.getAsDouble()));
        return list.build();
    }

    public ImmutableList<Boolean> getOptionalBooleanList(int key) {
        JsonArray a = array(key);
        if (a == null) {
            return null;
        }
        ImmutableList.Builder<Boolean> list = ImmutableList.builder();
        a.forEach(item -> list.add(item.getAsBoolean()));
        return list.build();
    }

    public ImmutableList<Enum> getOptionalEnumList(Enum fallback, int key) {
        JsonArray a = array(key);
        if (a == null) {
            return null;
        }
        ImmutableList.Builder<Enum> list = ImmutableList.builder();
        a.forEach(item -> list.add(enumOf(fallback, item.getAsString())));
        return list.build();
    }

    public static <T> T require(T value, int key) {
        if (value == null) {
            throw missing(key);
        }
        return value;
    }

    private JsonArray array(int key) {
        JsonElement e = get(key);
        return e == null || !e.isJsonArray() ? null : e.getAsJsonArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GraphQLData && tree.equals(((GraphQLData) o).tree);
    }

    @Override
    public int hashCode() {
        return tree.hashCode();
    }

    @Override
    public String toString() {
        return tree.toString();
    }
}
