package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A response tree: the answer's data as its root. */
public class GraphQLResponseTree {
    public final GraphQLData root;

    public GraphQLResponseTree(GraphQLData root) {
        this.root = root;
    }
}
