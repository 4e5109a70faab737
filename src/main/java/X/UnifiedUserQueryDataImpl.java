package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A fragment of the unified user query's answer: its tree. */
public final class UnifiedUserQueryDataImpl {
    public final GraphQLData tree;

    public UnifiedUserQueryDataImpl(GraphQLData tree) {
        this.tree = tree;
    }
}
