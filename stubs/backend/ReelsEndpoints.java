/*
 * Stand-in for the backend's reels endpoints (clips pages, the interest stream, the template and
 * audio pivot pages, the seen-reels upload). They answer from the server's JSON data:
 *   "clips": {user id: [clips item {"id", "media": {...}}]}, "interest_streams": {interest: [clips item]},
 *   "templates": {template id: [media]}, "audio_pages": {audio id: {page fields, "items": [media]}},
 *   "page_size" (default 10); an upload appends to "seen_reels".
 * Pages start after the item whose "id" is the request's max_id; the next cursor is the last item's id,
 * blank when nothing follows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class ReelsEndpoints {
    /** The endpoints by path prefix. */
    public static final Map<String, BackendServer.Endpoint> ENDPOINTS = Map.of(
            "/clips/user/", ReelsEndpoints::userClips,
            "/clips/media/", ReelsEndpoints::mediaClips,
            "/basel/clips_inspiration_feed/interest_stream/", ReelsEndpoints::interestStream,
            "/clips/template_pivot_stream/", ReelsEndpoints::templateStream,
            "/music/audio_pivot_page/", ReelsEndpoints::audioPivotPage,
            "/clips/seen_reels/", ReelsEndpoints::seenReels);

    private ReelsEndpoints() {
    }

    static void register(BackendServer server) {
        ENDPOINTS.forEach(server::route);
    }

    private static BackendServer.Response userClips(BackendServer.Request request, JsonObject data) {
        JsonArray items = array(child(data, "clips"), request.params.get("target_user_id"));
        if (items == null) {
            return error(404, "user has no clips");
        }
        JsonObject page = page(items, request, data);
        JsonObject body = new JsonObject();
        body.add("items", page.get("items"));
        body.add("paging_info", page.get("next"));
        return ok(body);
    }

    private static BackendServer.Response mediaClips(BackendServer.Request request, JsonObject data) {
        String mediaId = request.params.get("media_id");
        JsonArray found = new JsonArray();
        JsonObject clips = data.has("clips") ? data.getAsJsonObject("clips") : new JsonObject();
        for (String user : clips.keySet()) {
            for (JsonElement item : clips.getAsJsonArray(user)) {
                JsonObject media = item.getAsJsonObject().getAsJsonObject("media");
                if (media != null && media.has("id") && media.get("id").getAsString().equals(mediaId)) {
                    found.add(item);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("items", found);
        body.addProperty("paging_info", "");
        return ok(body);
    }

    /** One chunk per item; the last chunk carries paging_info. */
    private static BackendServer.Response interestStream(BackendServer.Request request, JsonObject data) {
        String interest = request.params.get("interest_name");
        if (interest == null) {
            return error(400, "interest_name is required");
        }
        JsonArray items = array(child(data, "interest_streams"), interest);
        JsonObject page = page(items == null ? new JsonArray() : items, request, data);
        JsonArray stream = new JsonArray();
        for (JsonElement item : page.getAsJsonArray("items")) {
            JsonObject chunk = new JsonObject();
            JsonArray one = new JsonArray();
            one.add(item);
            chunk.add("items", one);
            stream.add(chunk);
        }
        JsonObject last = new JsonObject();
        last.add("items", new JsonArray());
        last.add("paging_info", page.get("next"));
        stream.add(last);
        JsonObject body = new JsonObject();
        body.add("stream", stream);
        return ok(body);
    }

    /** A header chunk, then a full media chunk when the template exists. */
    private static BackendServer.Response templateStream(BackendServer.Request request, JsonObject data) {
        String templateId = request.params.get("template_id");
        JsonArray stream = new JsonArray();
        JsonObject header = new JsonObject();
        header.addProperty("type", "header");
        header.addProperty("template_id", templateId);
        stream.add(header);
        JsonArray media = array(child(data, "templates"), templateId);
        if (media != null) {
            JsonObject page = page(media, request, data);
            JsonObject chunk = new JsonObject();
            chunk.addProperty("type", "full_media");
            chunk.add("items", page.get("items"));
            chunk.add("paging_info", page.get("next"));
            stream.add(chunk);
        }
        JsonObject body = new JsonObject();
        body.add("stream", stream);
        return ok(body);
    }

    private static BackendServer.Response audioPivotPage(BackendServer.Request request, JsonObject data) {
        String id = request.params.get("music_canonical_id");
        if (id == null) {
            id = request.params.get("original_sound_audio_asset_id");
        }
        if (id == null) {
            id = request.params.get("audio_cluster_id");
        }
        JsonObject pages = data.has("audio_pages") ? data.getAsJsonObject("audio_pages") : new JsonObject();
        if (id == null || !pages.has(id)) {
            return error(404, "no audio page");
        }
        JsonObject source = pages.getAsJsonObject(id);
        JsonObject body = source.deepCopy();
        JsonObject page = page(source.has("items") ? source.getAsJsonArray("items") : new JsonArray(), request, data);
        body.add("items", page.get("items"));
        JsonObject paging = new JsonObject();
        String next = page.get("next").getAsString();
        paging.addProperty("more_available", !next.isEmpty());
        paging.addProperty("next_max_id", next);
        body.add("paging_info", paging);
        return ok(body);
    }

    private static BackendServer.Response seenReels(BackendServer.Request request, JsonObject data) {
        if (!"POST".equals(request.method)) {
            return error(405, "POST only");
        }
        String ids = request.params.get("media_ids");
        if (ids == null || ids.isEmpty()) {
            return error(400, "media_ids is required");
        }
        String[] modules = request.params.getOrDefault("module_names", "").split(",", -1);
        String auth = request.headers.getOrDefault("authorization", "");
        if (!data.has("seen_reels")) {
            data.add("seen_reels", new JsonArray());
        }
        String[] mediaIds = ids.split(",");
        for (int i = 0; i < mediaIds.length; i++) {
            JsonObject seen = new JsonObject();
            seen.addProperty("media_id", mediaIds[i]);
            seen.addProperty("module_name", i < modules.length ? modules[i] : "");
            seen.addProperty("token", auth.startsWith("Bearer ") ? auth.substring(7) : auth);
            data.getAsJsonArray("seen_reels").add(seen);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.addProperty("count", mediaIds.length);
        return ok(body);
    }

    /** {"items": the page after max_id, "next": the last item's id, or "" at the end}. */
    private static JsonObject page(JsonArray items, BackendServer.Request request, JsonObject data) {
        int size = data.has("page_size") ? data.get("page_size").getAsInt() : 10;
        if (request.params.containsKey("page_size")) {
            size = Integer.parseInt(request.params.get("page_size"));
        }
        int start = 0;
        String maxId = request.params.get("max_id");
        if (maxId != null) {
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (item.has("id") && item.get("id").getAsString().equals(maxId)) {
                    start = i + 1;
                }
            }
        }
        JsonArray out = new JsonArray();
        for (int i = start; i < items.size() && out.size() < size; i++) {
            out.add(items.get(i));
        }
        boolean more = start + out.size() < items.size();
        JsonObject page = new JsonObject();
        page.add("items", out);
        page.addProperty("next", more ? out.get(out.size() - 1).getAsJsonObject().get("id").getAsString() : "");
        return page;
    }

    private static JsonArray array(JsonObject parent, String key) {
        return parent != null && key != null && parent.has(key) && parent.get(key).isJsonArray()
                ? parent.getAsJsonArray(key) : null;
    }

    private static JsonObject child(JsonObject parent, String key) {
        return parent.has(key) && parent.get(key).isJsonObject() ? parent.getAsJsonObject(key) : null;
    }

    private static BackendServer.Response ok(JsonObject body) {
        return new BackendServer.Response(200, body);
    }

    private static BackendServer.Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new BackendServer.Response(status, body);
    }
}
