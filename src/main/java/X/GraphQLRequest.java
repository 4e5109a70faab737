package X;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.Map;

/** A GraphQL request with its client options. */
public class GraphQLRequest extends PandoGraphQLRequest {
    public int requestPurpose;
    public long maxToleratedCacheAgeMs;

    public GraphQLRequest(String kind, String name, String rootField, Map params, Map variables, ResponseParser parser) {
        super(kind, name, rootField, params, variables, parser);
    }

    public GraphQLRequest setRequestPurpose(int purpose) {
        this.requestPurpose = purpose;
        return this;
    }

    /** 0 accepts no cached answer; this client never caches, so every request goes to the server. */
    public GraphQLRequest setMaxToleratedCacheAgeMs(long ageMs) {
        this.maxToleratedCacheAgeMs = ageMs;
        return this;
    }
}
