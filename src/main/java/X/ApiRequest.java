package X;

import com.dalnera.common.session.UserSession;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A request to the app's REST API, sent over HTTP to the base URL from the system property
 * {@code basel.backend.url}; the session's token goes in the Authorization header.
 */
public final class ApiRequest {
    private final UserSession session;
    private final int method;
    private final String path;
    private final List<Pair> params;
    private final ParserConfig primaryParser;
    private final ParserConfig fallbackParser;
    private volatile InterestStreamCallback callback;
    private volatile boolean cancelled;

    ApiRequest(ApiRequestBuilder builder) {
        this.session = builder.session;
        this.method = builder.method;
        this.path = builder.path;
        this.params = new ArrayList<>(builder.params);
        this.primaryParser = builder.primaryParser;
        this.fallbackParser = builder.fallbackParser;
    }

    public void setCallback(InterestStreamCallback callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Sends the request on the I/O dispatcher; suspends until the ApiResult is there. */
    public Object await(Continuation<Object> continuation) {
        Function2 call = (scope, c) -> execute();
        return Coroutines.fromKotlin(BuildersKt.withContext(Dispatchers.getIO(), call, continuation));
    }

    /** Sends the request and parses the answer with the primary parser. */
    public ApiResult execute() {
        try {
            JsonObject body = send();
            return new ApiSuccess(primaryParser.parser.parse(body));
        } catch (HttpFailure failure) {
            return new ApiFailure(failure.error);
        } catch (IOException | RuntimeException e) {
            return new ApiFailure(error(0, e));
        }
    }

    /**
     * Sends a streaming request and hands each chunk to the callback: a streamed answer is read by the
     * primary parser, a single chunk by the fallback parser. A chunk the callback can't take fails the stream.
     */
    void runStream() {
        InterestStreamCallback streamCallback = callback;
        try {
            JsonObject body = send();
            Object parsed = primaryParser.parser.canParse(body)
                    ? primaryParser.parser.parse(body)
                    : fallbackParser.parser.parse(body);
            List chunks = parsed instanceof List ? (List) parsed : List.of(parsed);
            for (Object chunk : chunks) {
                if (cancelled) {
                    return;
                }
                streamCallback.onChunk((ClipsResponse) chunk);
            }
        } catch (HttpFailure failure) {
            if (!cancelled) {
                streamCallback.onFailure(failure.error);
            }
            return;
        } catch (IOException | RuntimeException e) {
            if (!cancelled) {
                streamCallback.onFailure(error(0, e));
            }
            return;
        }
        if (!cancelled) {
            streamCallback.onComplete();
        }
    }

    private JsonObject send() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Pair param : params) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode((String) param.getFirst(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getSecond()), StandardCharsets.UTF_8));
        }
        boolean post = method == ApiRequestBuilder.METHOD_POST;
        String base = GraphQLService.baseUrl();
        URL url = new URL(base + "/" + path + (!post && query.length() > 0 ? "?" + query : ""));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(post ? "POST" : "GET");
            connection.setRequestProperty("Authorization", "Bearer " + session.token);
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (status / 100 != 2) {
                String message = body.isJsonObject() && body.getAsJsonObject().has("message")
                        ? body.getAsJsonObject().get("message").getAsString() : "HTTP " + status;
                throw new HttpFailure(error(status, new IOException(message)));
            }
            return body.getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }

    private static ThrowableError error(int status, Throwable throwable) {
        ThrowableError error = new ThrowableError();
        error.statusCode = status;
        error.throwable = throwable;
        return error;
    }

    private static final class HttpFailure extends IOException {
        final ThrowableError error;

        HttpFailure(ThrowableError error) {
            super(error.throwable.getMessage());
            this.error = error;
        }
    }
}
