package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** A section node of the insights answer (the same tree). */
public final class InsightsCommentWrapper extends GraphQLData {
    public InsightsCommentWrapper(GraphQLData node) {
        super(node.tree());
    }
}
