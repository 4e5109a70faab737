package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** A node of the insights answer. */
public class InsightsNode {
    public final GraphQLData graphQLData;

    public InsightsNode(GraphQLData graphQLData) {
        this.graphQLData = graphQLData;
    }
}
