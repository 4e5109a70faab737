package X;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonObject;

/**
 * One API request. await sends it on a network thread and resumes the continuation on the main
 * thread with an ApiOutcome: ApiChallenge for a challenge answer, else ApiCompleted with the parsed
 * response (TaskSuccess) or the error (TaskFailure).
 */
public final class ApiTask {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "api-task");
        thread.setDaemon(true);
        return thread;
    });

    private final RequestBuilder builder;
    private final boolean handleChallenges;

    public ApiTask(RequestBuilder builder, boolean handleChallenges) {
        this.builder = builder;
        this.handleChallenges = handleChallenges;
    }

    public Object await(int callsiteId, SuspendContinuation continuation) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            ApiOutcome outcome = run();
            main.post(() -> continuation.resumeWith(outcome));
        });
        return SuspendState.COROUTINE_SUSPENDED;
    }

    private ApiOutcome run() {
        try {
            String base = GraphQLService.baseUrl();
            HttpURLConnection connection = (HttpURLConnection) URI.create(base + "/" + builder.path).toURL()
                    .openConnection();
            connection.setRequestMethod(builder.method);
            connection.setDoOutput("POST".equals(builder.method));
            if (connection.getDoOutput()) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in != null ? read(in) : "";
            LoginResponse response = null;
            try {
                response = builder.parser.parse(text);
            } catch (RuntimeException unparsable) {
                if (status < 400) {
                    return new ApiCompleted(new TaskFailure(new IOException("unreadable response", unparsable)));
                }
            }
            if (response != null && response.challengeUrl != null && handleChallenges) {
                builder.tracker.log("challenge");
                return new ApiChallenge(response);
            }
            if (status >= 400) {
                String message = response != null && response.message != null ? response.message : "HTTP " + status;
                return new ApiCompleted(new TaskFailure(new IOException(message)));
            }
            return new ApiCompleted(new TaskSuccess(response));
        } catch (IOException | RuntimeException e) {
            return new ApiCompleted(new TaskFailure(e));
        }
    }

    private String body() {
        if (!builder.signed) {
            return form(builder.params);
        }
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> param : builder.params.entrySet()) {
            json.addProperty(param.getKey(), param.getValue());
        }
        String payload = json.toString();
        return "signed_body=" + URLEncoder.encode(digest(payload) + "." + payload, StandardCharsets.UTF_8);
    }

    private static String form(Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        return form.toString();
    }

    /** The signature of a signed body: the SHA-256 of its JSON, in hex. */
    public static String digest(String payload) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(payload.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
