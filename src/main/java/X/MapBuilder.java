package X;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Map;

/** A model's fields as plain values: by name (the field map) and by field-name hash. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map toFieldMap(HybridTree m) {
        return m.fields();
    }

    public static Object getFieldByHash(HybridTree m, int key) {
        return GraphQLData.plain(GraphQLData.field(m.tree(), key));
    }
}
