package X;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.LinkedHashMap;

/** Field-map building: a present nested model goes in as its own field map; an absent one not at all. */
public final class FieldMapWriter {
    private FieldMapWriter() {
    }

    public static void putTree(TreeNode node, String name, LinkedHashMap map) {
        putModel(node, null, name, map);
    }

    public static void putModel(Object model, UpdateOptions options, String name, LinkedHashMap map) {
        if (model instanceof HybridTree) {
            map.put(name, ((HybridTree) model).fields());
        } else if (model instanceof GraphQLData) {
            map.put(name, GraphQLData.plain(((GraphQLData) model).tree()));
        }
    }
}
