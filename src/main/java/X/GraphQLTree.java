package X;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The shared response tree, read by field-name hash, with its sub-trees of this type. */
public class GraphQLTree extends GraphQLData {
    public GraphQLTree(JsonObject tree) {
        super(tree);
    }

    @Override
    protected GraphQLTree wrap(JsonObject sub) {
        return new GraphQLTree(sub);
    }

    public String getString(int key) {
        return getOptionalString(key);
    }

    /** The field's number, or null when absent or not a number. */
    public Number getNumber(int key) {
        JsonElement e = get(key);
        Object value = e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber() ? null : plain(e);
        return (Number) value;
    }

    @Override
    public GraphQLTree CUP(int key) {
        return (GraphQLTree) super.CUP(key);
    }

    @Override
    public GraphQLTree getRequiredTree(int key) {
        return (GraphQLTree) super.getRequiredTree(key);
    }
}
