package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** The personalization query's answer. */
public final class FeatureResponse {
    public final GraphQLData root;

    public FeatureResponse(GraphQLData root) {
        this.root = root;
    }
}
