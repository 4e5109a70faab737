package X;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLHelpers {
    private GraphQLHelpers() {
    }

    /** The data's tree read as the model of the given type. */
    public static TreeData readTreeData(GraphQLData data, String schema, int flags, int typeId) {
        return new TreeData(data.tree());
    }

    /** The string field whose name is the string pool's entry at the index. */
    public static String readString(TreeModel tree, int index) {
        Object value = TreeModel.valueOf(tree.tree().get(StringTable.get(index)));
        return value instanceof String ? (String) value : null;
    }
}
