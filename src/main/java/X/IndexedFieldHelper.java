package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A model's fields as plain values: by name (the field map) and by field-name hash. */
public final class IndexedFieldHelper {
    private IndexedFieldHelper() {
    }

    public static Object getFieldValue(HybridTree m, int key) {
        return GraphQLData.plain(GraphQLData.field(m.tree(), key));
    }
}
