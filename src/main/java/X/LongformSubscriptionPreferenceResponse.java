package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** The answer to the longform subscription preference mutation. */
public final class LongformSubscriptionPreferenceResponse extends GraphQLResponseTree {
    public LongformSubscriptionPreferenceResponse(GraphQLData root) {
        super(root);
    }
}
