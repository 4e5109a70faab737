package X;

import com.dalnera.common.session.UserSession;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's GraphQL client for one session. A request goes as
 * {@code POST <base>/graphql} with the JSON body
 * {@code {"kind": "query"|"mutation", "doc": <name>, "root": <root field>, "variables": {...}}};
 * the answer is {@code {"data": {<root field>: ...}}} or, with a status of 400 or more,
 * {@code {"errors": [{"message": ...}]}}. The base URL is the system property
 * {@code basel.backend.url} (default {@code http://localhost:8080}).
 */
public class GraphQLService {
    public static final String BASE_URL_PROPERTY = "basel.backend.url";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final UserSession session;

    public GraphQLService(UserSession session) {
        this.session = session;
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080");
    }

    /** Sends the request and gives the answer's data (null when the server sent none). */
    public JsonObject send(PandoGraphQLRequest request) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("kind", request.kind);
        body.addProperty("doc", request.name);
        body.addProperty("root", request.rootField);
        body.add("variables", GSON.toJsonTree(request.variables));
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "/graphql").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (session != null && session.token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + session.token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) {
                throw new GraphQLHttpException(status, text);
            }
            JsonElement answer = JsonParser.parseString(text);
            JsonElement data = answer.isJsonObject() ? answer.getAsJsonObject().get("data") : null;
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
        } finally {
            connection.disconnect();
        }
    }

    /** Sends the request and gives the caller's response object, made by the request's parser. */
    public Object execute(PandoGraphQLRequest request) throws IOException {
        JsonObject data = send(request);
        if (data == null) {
            // An answer without data reads as data with no fields: every level of it is missing.
            data = new JsonObject();
        }
        return request.parser != null ? request.parser.parse(data) : new GraphQLData(data);
    }
}
