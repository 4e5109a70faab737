/*
 * Stand-in for the backend's SAM3 segmentation service. The "model": a frame of a video shows the
 * prompt's subject when the prompt is among data.subjects. Endpoints:
 *  POST /sam3/masks {"upload_id","prompt"}: makes the mask of an upload in data.uploads, stores it in
 *       data.masks and answers {"data":{"mask_id"}}; a GraphQL-style {"errors":[{"code","message"}]}
 *       with 5004003 for an unknown upload, 4144001 for a blank prompt;
 *  GET  /sam3/masks/{id}: {"mask": the mask video's text};
 *  POST /sam3/rtc {"prompt","video": base64} with a bearer token: {"session_id","mask"}, 401 without one.
 * A mask video is "TINYMASK width height durationMs" and a line "timeMs subjects" per frame of the video.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class MaskEndpoints {
    private MaskEndpoints() {
    }

    public static BackendServer register(BackendServer server) {
        return server.route("/sam3/masks", MaskEndpoints::masks).route("/sam3/rtc", MaskEndpoints::rtc);
    }

    static BackendServer.Response masks(BackendServer.Request request, JsonObject data) {
        JsonObject masks = child(data, "masks");
        if ("GET".equals(request.method)) {
            String id = request.path.substring("/sam3/masks/".length());
            if (!masks.has(id)) {
                return error(404, "no mask " + id);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("mask", masks.getAsJsonObject(id).get("mask").getAsString());
            return new BackendServer.Response(200, answer);
        }
        JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        String prompt = body.has("prompt") ? body.get("prompt").getAsString() : "";
        String uploadId = body.has("upload_id") ? body.get("upload_id").getAsString() : "";
        JsonObject uploads = child(data, "uploads");
        if (!uploads.has(uploadId)) {
            return graphQlError(5004003, "video source not found: " + uploadId);
        }
        if (prompt.isBlank()) {
            return graphQlError(4144001, "prompt is empty");
        }
        byte[] video = Base64.getDecoder().decode(uploads.getAsJsonObject(uploadId).get("base64").getAsString());
        String id = BackendServer.nextId(data, "mask-");
        JsonObject stored = new JsonObject();
        stored.addProperty("upload_id", uploadId);
        stored.addProperty("prompt", prompt);
        stored.addProperty("mask", mask(video, prompt, data));
        masks.add(id, stored);
        JsonObject result = new JsonObject();
        result.addProperty("mask_id", id);
        JsonObject answer = new JsonObject();
        answer.add("data", result);
        return new BackendServer.Response(200, answer);
    }

    static BackendServer.Response rtc(BackendServer.Request request, JsonObject data) {
        String auth = request.headers.get("authorization");
        if (auth == null || auth.equals("Bearer null") || auth.equals("Bearer ")) {
            return error(401, "no token");
        }
        JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        JsonObject sessions = child(data, "rtc_sessions");
        String id = BackendServer.nextId(data, "rtc-");
        String prompt = body.get("prompt").getAsString();
        String mask = mask(Base64.getDecoder().decode(body.get("video").getAsString()), prompt, data);
        JsonObject stored = new JsonObject();
        stored.addProperty("prompt", prompt);
        stored.addProperty("mask", mask);
        sessions.add(id, stored);
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", id);
        answer.addProperty("mask", mask);
        return new BackendServer.Response(200, answer);
    }

    /** The mask video of a TinyVideo: its size and duration, and each frame with the subject count. */
    static String mask(byte[] video, String prompt, JsonObject data) {
        String[] lines = new String(video, StandardCharsets.UTF_8).split("\n");
        String[] header = lines[0].split(" ");
        int subjects = 0;
        JsonArray known = data.has("subjects") ? data.getAsJsonArray("subjects") : new JsonArray();
        for (JsonElement subject : known) {
            if (subject.getAsString().equals(prompt)) {
                subjects++;
            }
        }
        StringBuilder mask = new StringBuilder("TINYMASK ").append(header[1]).append(' ').append(header[2]).append(' ')
                .append(header[5]).append('\n');
        for (int i = 1; i < lines.length; i++) {
            if (!lines[i].isBlank()) {
                mask.append(lines[i].trim()).append(' ').append(subjects).append('\n');
            }
        }
        return mask.toString();
    }

    private static JsonObject child(JsonObject data, String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    private static BackendServer.Response graphQlError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return new BackendServer.Response(200, answer);
    }

    private static BackendServer.Response error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return new BackendServer.Response(status, error);
    }
}
