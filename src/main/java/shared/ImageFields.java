package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** An image's versions: its candidates, each with a url and, where known, its width and height. */
public final class ImageFields {
    private static final int CANDIDATES = "candidates".hashCode();

    public final GraphQLData tree;

    public ImageFields(GraphQLData tree) {
        this.tree = tree;
    }

    public Iterable<GraphQLData> candidates() {
        return tree.getTreeList(CANDIDATES);
    }
}
