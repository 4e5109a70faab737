package X;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a model class to the serializer that registered itself for it.
 */
public final class JsonSerializerRegistry {
    private static final ConcurrentHashMap<Class, JsonSerializer> SERIALIZERS = new ConcurrentHashMap<>();

    private JsonSerializerRegistry() {
    }

    public static void registerSerializer(JsonSerializer serializer, Class type) {
        SERIALIZERS.put(type, serializer);
    }

    public static JsonSerializer serializerFor(Class type) {
        return SERIALIZERS.get(type);
    }
}
