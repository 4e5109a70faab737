package X;

import android.os.Handler;
import android.os.Looper;

import com.dalnera.common.session.UserSession;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The friendship endpoints for one session: form POSTs under the base URL of the system property
 * {@code basel.backend.url}. A request is sent on a network thread and the caller suspends; its
 * continuation is resumed on the main thread with the outcome: a RequestSuccess with the
 * FollowResponse, or a RequestFailure with a FailureInfo.
 */
public final class FriendshipService {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "friendship-request");
        thread.setDaemon(true);
        return thread;
    });

    private final UserSession session;

    FriendshipService(UserSession session) {
        this.session = session;
    }

    /** Approves (confirm) or ignores the follow request of the target user. */
    public Object confirmFollower(Boolean confirm, Boolean showDialog, String targetUserId,
            SuspendContinuation continuation) {
        String form = "_uid=" + encode(session.userId) + "&confirm=" + confirm + "&show_dialog=" + showDialog;
        return send("friendships/approve/" + encode(targetUserId) + "/", form, continuation);
    }

    private Object send(String path, String form, SuspendContinuation continuation) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            RequestOutcome outcome = post(path, form);
            main.post(() -> continuation.resumeWith(outcome));
        });
        return SuspensionMarker.COROUTINE_SUSPENDED;
    }

    private RequestOutcome post(String path, String form) {
        try {
            String base = GraphQLService.baseUrl();
            HttpURLConnection connection = (HttpURLConnection) URI.create(base + "/" + path).toURL().openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                if (session.token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + session.token);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                FollowResponse response = parse(text);
                if (status >= 400 || response == null || !"ok".equals(response.status)) {
                    String message = response != null && response.message != null ? response.message : "HTTP " + status;
                    return new RequestFailure(new FailureInfo(message, response));
                }
                return new RequestSuccess(response);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return new RequestFailure(new FailureInfo(e.getMessage(), null));
        }
    }

    private static FollowResponse parse(String text) {
        JsonObject json;
        try {
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException unreadable) {
            return null;
        }
        FollowResponse response = new FollowResponse();
        response.status = string(json.get("status"));
        response.message = string(json.get("message"));
        JsonElement payload = json.get("error_payload");
        if (payload != null && payload.isJsonObject()) {
            response.errorPayload = new ErrorPayload(payload.getAsJsonObject());
        }
        return response;
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String encode(String value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
