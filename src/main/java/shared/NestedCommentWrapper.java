package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** A comment node of the insights answer. */
public final class NestedCommentWrapper extends InsightsNode {
    public NestedCommentWrapper(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
