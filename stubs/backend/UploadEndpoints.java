/*
 * Stand-in for the backend's streaming-upload endpoint: POST /upload/{name}/{clientUploadId}?{params}
 * stores the bytes it receives (base64, length, SHA-256), the request's params and headers under a new
 * server upload id in data.uploads, and answers {"upload_id": id}.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;

public final class UploadEndpoints {
    private UploadEndpoints() {
    }

    public static BackendServer register(BackendServer server) {
        return server.route("/upload/", UploadEndpoints::upload);
    }

    static BackendServer.Response upload(BackendServer.Request request, JsonObject data) {
        String[] parts = request.path.split("/");
        if (!"POST".equals(request.method) || parts.length != 4 || request.body.length == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "expected a POST of bytes to /upload/{name}/{id}");
            return new BackendServer.Response(400, error);
        }
        if (!data.has("uploads")) {
            data.add("uploads", new JsonObject());
        }
        JsonObject uploads = data.getAsJsonObject("uploads");
        String id = BackendServer.nextId(data, "up-");
        JsonObject stored = new JsonObject();
        stored.addProperty("name", parts[2]);
        stored.addProperty("client_upload_id", parts[3]);
        stored.addProperty("length", request.body.length);
        stored.addProperty("sha256", sha256(request.body));
        stored.addProperty("base64", Base64.getEncoder().encodeToString(request.body));
        JsonObject params = new JsonObject();
        request.params.forEach(params::addProperty);
        stored.add("params", params);
        JsonObject headers = new JsonObject();
        for (Map.Entry<String, String> h : request.headers.entrySet()) {
            headers.addProperty(h.getKey(), h.getValue());
        }
        stored.add("headers", headers);
        uploads.add(id, stored);
        JsonObject answer = new JsonObject();
        answer.addProperty("upload_id", id);
        return new BackendServer.Response(200, answer);
    }

    private static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
