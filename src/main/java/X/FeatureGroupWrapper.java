package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A node of the personalization answer. */
public final class FeatureGroupWrapper {
    public final GraphQLData data;

    public FeatureGroupWrapper(GraphQLData data) {
        this.data = data;
    }
}
