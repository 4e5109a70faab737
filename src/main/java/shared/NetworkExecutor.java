package shared;

import X.GraphQLHttpException;
import X.GraphQLRequest;
import X.GraphQLService;

import com.dalnera.common.session.UserSession;

import java.io.IOException;

/**
 * Runs a GraphQL query for a session and a suspending caller. The query completes within the call
 * (the caller's frame is not suspended): a success with the parsed answer, the server's error
 * response, or the failure that stopped the request.
 */
public final class NetworkExecutor {
    private NetworkExecutor() {
    }

    public static Object execute(GraphQLRequest request, UserSession session, CoroutineCallback continuation) {
        try {
            return new Success(new GraphQLService(session).execute(request));
        } catch (GraphQLHttpException e) {
            return new ErrorResult(new ErrorResponseFailure(new HttpResponse(e.statusCode), e));
        } catch (IOException e) {
            return new ErrorResult(new ThrowableFailure(e));
        }
    }
}
