package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A node of the personalization answer. */
public final class UseCaseWrapper {
    public final GraphQLData data;

    public UseCaseWrapper(GraphQLData data) {
        this.data = data;
    }
}
