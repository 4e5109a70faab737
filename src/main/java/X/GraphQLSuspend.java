package X;

import java.io.IOException;

/**
 * Runs a GraphQL request for a suspending caller. The request completes within the call (the caller's
 * frame is not suspended): the outcome is a success with the parsed response, or a failure.
 */
public final class GraphQLSuspend {
    private GraphQLSuspend() {
    }

    public static Object execute(GraphQLService service, GraphQLRequest request, SuspendContinuation continuation) {
        try {
            return new RequestSuccess(new TreeResponse(service.execute(request)));
        } catch (IOException e) {
            return new RequestFailure(e);
        }
    }
}
