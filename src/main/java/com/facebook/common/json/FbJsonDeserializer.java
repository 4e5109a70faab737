package com.facebook.common.json;

/**
 * Base of the generated JSON deserializers; each subclass names the class it binds to.
 */
public abstract class FbJsonDeserializer {
    public Class handledClass;

    public FbJsonDeserializer(int i) {
    }
}
