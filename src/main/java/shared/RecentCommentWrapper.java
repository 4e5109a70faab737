package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** A comment node of the insights answer. */
public final class RecentCommentWrapper extends InsightsNode {
    public RecentCommentWrapper(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
