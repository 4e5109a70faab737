package com.facebook.jni;

import com.google.gson.JsonObject;

/**
 * The handle of an object's native peer. The peer's state is a tree of values (parsed JSON) that the
 * handle carries; native code and the tree readers read it from here.
 */
public class HybridData {
    private final JsonObject data;

    public HybridData() {
        this(new JsonObject());
    }

    public HybridData(JsonObject data) {
        this.data = data;
    }

    public JsonObject getData() {
        return data;
    }
}
