package X;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;

/** A model's tree seen as a plain tree, under each model family's tree type. */
public final class TreeView extends GraphQLData implements PandoTree, TreeNode, TreeModel {
    public TreeView(JsonObject tree) {
        super(tree);
    }

    @Override
    protected GraphQLData wrap(JsonObject sub) {
        return new TreeView(sub);
    }

    @Override
    public TreeView getOptionalTree(int key) {
        return (TreeView) super.getOptionalTree(key);
    }

    /** The list of sub-trees; null when absent. */
    public ImmutableList<GraphQLData> getOptionalTreeList(int key) {
        return hasFieldValue(key) ? getTreeList(key) : null;
    }

    public ImmutableList<GraphQLData> getRequiredTreeList(int key) {
        return require(getOptionalTreeList(key), key);
    }

    public ImmutableList getRequiredList(int key) {
        return require(getOptionalList(key), key);
    }

    public ImmutableList<String> getRequiredStringList(int key) {
        return require(getOptionalStringList(key), key);
    }

    public ImmutableList<Integer> getRequiredIntList(int key) {
        return require(getOptionalIntList(key), key);
    }

    public ImmutableList<Double> getRequiredDoubleList(int key) {
        return require(getOptionalDoubleList(key), key);
    }

    public ImmutableList<Boolean> getRequiredBooleanList(int key) {
        return require(getOptionalBooleanList(key), key);
    }

    public ImmutableList<Enum> getRequiredEnumList(Enum fallback, int key) {
        return require(getOptionalEnumList(fallback, key), key);
    }

    @Override
    public TreeView getRequiredTree(int key) {
        return (TreeView) super.getRequiredTree(key);
    }
}
