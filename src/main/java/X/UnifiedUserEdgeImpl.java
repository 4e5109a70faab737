package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A fragment of the unified user query's answer: its tree. */
public final class UnifiedUserEdgeImpl {
    public final GraphQLData tree;

    public UnifiedUserEdgeImpl(GraphQLData tree) {
        this.tree = tree;
    }
}
