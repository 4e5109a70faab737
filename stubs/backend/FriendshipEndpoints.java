/*
 * Stand-in for the backend's REST friendship endpoint friendships/approve/<user id>/ (part of the
 * backend stand-in, see BackendServer). It answers from the data's "users" (keyed by id:
 * "pending_follow_requests" and "followers", arrays of user ids, and optionally
 * "follow_restriction", the error payload of a restriction on confirming followers) and from the
 * form: _uid (the viewer), confirm and show_dialog.
 *
 * A request from a user not pending for the viewer is refused. A restricted viewer's confirmation
 * is refused, carrying the restriction as "error_payload" when show_dialog is true. Otherwise the
 * request leaves the pending ones, and a confirmation adds the user to the viewer's followers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class FriendshipEndpoints {
    private static final String APPROVE = "/friendships/approve/";

    private FriendshipEndpoints() {
    }

    static BackendServer register(BackendServer server) {
        return server.route(APPROVE, FriendshipEndpoints::approve);
    }

    private static BackendServer.Response approve(BackendServer.Request request, JsonObject data) {
        if (!"POST".equals(request.method)) {
            return fail("Only POST is allowed.", null);
        }
        String target = request.path.substring(APPROVE.length()).replaceAll("/$", "");
        String viewerId = request.params.get("_uid");
        JsonObject users = data.has("users") ? data.getAsJsonObject("users") : new JsonObject();
        JsonObject viewer = viewerId != null && users.has(viewerId) ? users.getAsJsonObject(viewerId) : null;
        JsonArray pending = viewer != null && viewer.has("pending_follow_requests")
                ? viewer.getAsJsonArray("pending_follow_requests") : new JsonArray();
        JsonPrimitive targetId = new JsonPrimitive(target);
        if (!pending.contains(targetId)) {
            return fail("No pending follow request from " + target + ".", null);
        }
        boolean confirm = "true".equals(request.params.get("confirm"));
        JsonElement restriction = viewer.get("follow_restriction");
        if (confirm && restriction != null && restriction.isJsonObject()) {
            boolean showDialog = "true".equals(request.params.get("show_dialog"));
            return fail("This follow request can't be confirmed.", showDialog ? restriction.deepCopy() : null);
        }
        pending.remove(targetId);
        if (confirm) {
            if (!viewer.has("followers")) {
                viewer.add("followers", new JsonArray());
            }
            viewer.getAsJsonArray("followers").add(target);
        }
        JsonObject friendship = new JsonObject();
        friendship.addProperty("followed_by", confirm);
        friendship.addProperty("incoming_request", false);
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("friendship_status", friendship);
        return new BackendServer.Response(200, body);
    }

    private static BackendServer.Response fail(String message, JsonElement errorPayload) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "fail");
        body.addProperty("message", message);
        if (errorPayload != null) {
            body.add("error_payload", errorPayload);
        }
        return new BackendServer.Response(400, body);
    }
}
