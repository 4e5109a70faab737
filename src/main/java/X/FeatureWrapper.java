package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A feature node of the personalization answer. */
public final class FeatureWrapper {
    public final FeatureNode node;

    public FeatureWrapper(GraphQLData node) {
        this.node = node;
    }
}
