/*
 * Stand-in for the app's backend (GraphQL, REST and upload endpoints), which can't be had here.
 * One loopback HTTP server whose state is a JSON document, its database: each endpoint answers
 * from that data and the request, and a mutation or POST changes it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {
    /** The system property that the app's network classes read their base URL from. */
    public static final String BASE_URL_PROPERTY = "basel.backend.url";

    /** A request as an endpoint sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> params, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** An endpoint: answers with a status and a JSON body. */
    public interface Endpoint {
        Response handle(Request request, JsonObject data) throws IOException;
    }

    public static final class Response {
        public final int status;
        public final JsonElement body;

        public Response(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final JsonObject data;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private HttpServer server;

    public BackendServer(JsonObject data) {
        this.data = data;
    }

    /** Routes every request whose path starts with the prefix to the endpoint; the longest prefix wins. */
    public BackendServer route(String pathPrefix, Endpoint endpoint) {
        endpoints.put(pathPrefix, endpoint);
        return this;
    }

    public JsonObject data() {
        return data;
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            Endpoint endpoint = null;
            String best = "";
            for (Map.Entry<String, Endpoint> e : endpoints.entrySet()) {
                if (path.startsWith(e.getKey()) && e.getKey().length() >= best.length()) {
                    best = e.getKey();
                    endpoint = e.getValue();
                }
            }
            Response response;
            if (endpoint == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "no endpoint at " + path);
                response = new Response(404, error);
            } else {
                synchronized (data) {
                    response = endpoint.handle(new Request(exchange.getRequestMethod(), path, params, headers, body), data);
                }
            }
            byte[] out = response.body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(response.status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException | IOException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    /** A new id with the prefix, never handed out before on this data (its counter is kept in the data). */
    public static String nextId(JsonObject data, String prefix) {
        if (!data.has("next_ids")) {
            data.add("next_ids", new JsonObject());
        }
        JsonObject counters = data.getAsJsonObject("next_ids");
        int next = counters.has(prefix) ? counters.get(prefix).getAsInt() + 1 : 1;
        counters.addProperty(prefix, next);
        return prefix + next;
    }

    public static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Every endpoint of the app's backend, on the given data. */
    public static BackendServer withAllEndpoints(JsonObject data) {
        BackendServer server = new BackendServer(data);
        LoginEndpoints.register(server);
        UploadEndpoints.register(server);
        FriendshipEndpoints.register(server);
        server.route("/graphql", new GraphQLEndpoint());
        ReelsEndpoints.register(server);
        MaskEndpoints.register(server);
        return server;
    }

    /** Starts the stand-in by hand: {@code BackendServer <data.json> [port]}. */
    public static void main(String[] args) throws IOException {
        JsonObject data = args.length > 0
                ? JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject()
                : new JsonObject();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        BackendServer server = withAllEndpoints(data).start(port);
        System.out.println("backend stand-in at " + server.baseUrl() + " (set -D" + BASE_URL_PROPERTY + "=" + server.baseUrl() + ")");
    }
}
