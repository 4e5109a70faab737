package X;

import android.os.Handler;
import android.os.Looper;

import com.dalnera.common.session.UserSession;
import com.facebook.pando.PandoGraphQLRequest;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/** User-tree reading and the asynchronous sending of GraphQL requests. */
public final class GraphQLUtils {
    private static final int ID = "id".hashCode();
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "graphql-request");
        thread.setDaemon(true);
        return thread;
    });

    private GraphQLUtils() {
    }

    public static String getUserId(GraphQLTree user) {
        return user.getString(ID);
    }

    public static TreeSchema newTreeSchema(String name, int typeId) {
        return new TreeSchema(name, typeId);
    }

    public static GraphQLService getGraphQLService(UserSession session) {
        return new GraphQLService(session);
    }

    /**
     * Sends the request on a network thread and returns at once. On the main thread, onSuccess (when
     * given) then receives the parsed answer of a success, and onComplete the outcome: a
     * RequestSuccess or a RequestFailure.
     */
    public static void enqueue(Function1 onSuccess, Function1 onComplete, GraphQLService service,
            PandoGraphQLRequest request, UserSession session) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            RequestOutcome outcome;
            try {
                outcome = new RequestSuccess(service.execute(request));
            } catch (IOException | RuntimeException e) {
                outcome = new RequestFailure(e);
            }
            RequestOutcome result = outcome;
            main.post(() -> {
                if (onSuccess != null && result instanceof RequestSuccess) {
                    onSuccess.invoke(((RequestSuccess) result).value);
                }
                onComplete.invoke(result);
            });
        });
    }
}
