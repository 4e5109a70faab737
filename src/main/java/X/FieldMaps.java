package X;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Map;

/**
 * A model's fields as plain values: by name (the field map) and by field-name hash. The helpers of
 * the same work under other names (FieldMapHelper, MapBuilder, IndexedFieldHelper) extend it.
 */
public class FieldMaps {
    FieldMaps() {
    }

    public static Map toFieldMap(HybridTree m) {
        return m.fields();
    }

    public static Object getFieldValue(HybridTree m, int key) {
        return GraphQLData.plain(GraphQLData.field(m.tree(), key));
    }
}
