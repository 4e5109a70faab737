/*
 * Stand-in for the backend's REST login endpoints (accounts/continue_as_instagram_login/ and
 * accounts/account_login/). They answer from the data's "accounts" (keyed by id: username,
 * full_name, credential, sessions, and optionally challenge_url, deletion, notice, action) and
 * "authorization_tokens" (token -> account id), and from the signed form posted to them. A login
 * adds a session to the account: a new token and the device ids the form sent.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

final class LoginEndpoints {
    private LoginEndpoints() {
    }

    static BackendServer register(BackendServer server) {
        return server.route("/accounts/continue_as_instagram_login/", LoginEndpoints::continueAs)
                .route("/accounts/account_login/", LoginEndpoints::accountLogin);
    }

    private static BackendServer.Response continueAs(BackendServer.Request request, JsonObject data) {
        JsonObject form = signedForm(request);
        if (form == null) {
            return fail(400, "The request signature is not valid.");
        }
        String token = text(form, "authorization_token");
        if (token == null || text(form, "guid") == null) {
            return fail(400, "authorization_token and guid are required.");
        }
        String id = text(object(data, "authorization_tokens"), token);
        JsonObject account = id != null ? object(object(data, "accounts"), id) : null;
        if (account == null) {
            return fail(400, "The authorization token is not valid.");
        }
        if (text(account, "challenge_url") != null) {
            return challenge(account);
        }
        JsonObject deletion = object(account, "deletion");
        if (deletion != null) {
            if (!text(deletion, "token").equals(text(form, "text_app_stop_deletion_token"))) {
                JsonObject body = ok();
                body.addProperty("title", text(deletion, "title"));
                body.addProperty("message", text(deletion, "message"));
                body.addProperty("stop_deletion_token", text(deletion, "token"));
                body.add("buttons", buttons("stop_account_deletion", text(deletion, "stop_label"),
                        "back_to_login", text(deletion, "back_label")));
                return new BackendServer.Response(200, body);
            }
            account.remove("deletion");
        }
        JsonObject notice = object(account, "notice");
        if (notice != null && !id.equals(text(form, "tos_displayed_for_igid"))) {
            JsonObject body = ok();
            body.addProperty("title", text(notice, "title"));
            body.addProperty("message", text(notice, "message"));
            body.addProperty("notice_detail", text(notice, "detail"));
            body.add("buttons", buttons("learn_more", text(notice, "learn_more_label"),
                    "dismiss", text(notice, "dismiss_label")));
            return new BackendServer.Response(200, body);
        }
        return logIn(id, account, form);
    }

    private static BackendServer.Response accountLogin(BackendServer.Request request, JsonObject data) {
        JsonObject form = signedForm(request);
        if (form == null) {
            return fail(400, "The request signature is not valid.");
        }
        String id = text(form, "account_id");
        JsonObject account = id != null ? object(object(data, "accounts"), id) : null;
        if (account == null) {
            return fail(404, "No account " + id + ".");
        }
        boolean known = false;
        for (JsonElement session : sessions(account)) {
            known |= session.getAsJsonObject().get("token").getAsString().equals(text(form, "session_token"));
        }
        if (!known) {
            return fail(400, "The session is not valid for this account.");
        }
        if (text(account, "challenge_url") != null) {
            return challenge(account);
        }
        if (!Objects.equals(text(account, "credential"), text(form, "credential"))) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "fail");
            body.addProperty("message", "The credential is incorrect.");
            body.addProperty("invalid_credentials", true);
            return new BackendServer.Response(200, body);
        }
        return logIn(id, account, form);
    }

    /** Logs in: a new session token for the account, or the action it must take first. */
    private static BackendServer.Response logIn(String id, JsonObject account, JsonObject form) {
        JsonObject action = object(account, "action");
        if (action != null) {
            JsonObject body = ok();
            body.addProperty("message", text(action, "message"));
            body.addProperty("action_url", text(action, "url"));
            return new BackendServer.Response(200, body);
        }
        JsonArray sessions = sessions(account);
        String sessionToken = "session-" + id + "-" + (sessions.size() + 1);
        JsonObject session = new JsonObject();
        session.addProperty("token", sessionToken);
        for (String device : new String[] {"guid", "machine_id", "barcelona_device_id"}) {
            if (form.has(device)) {
                session.add(device, form.get(device));
            }
        }
        sessions.add(session);
        JsonObject user = new JsonObject();
        user.addProperty("pk", id);
        user.addProperty("username", text(account, "username"));
        user.addProperty("full_name", text(account, "full_name"));
        JsonObject body = ok();
        body.add("logged_in_user", user);
        body.addProperty("session_token", sessionToken);
        return new BackendServer.Response(200, body);
    }

    private static JsonArray sessions(JsonObject account) {
        if (!account.has("sessions")) {
            account.add("sessions", new JsonArray());
        }
        return account.getAsJsonArray("sessions");
    }

    private static BackendServer.Response challenge(JsonObject account) {
        JsonObject challenge = new JsonObject();
        challenge.addProperty("url", text(account, "challenge_url"));
        JsonObject body = new JsonObject();
        body.addProperty("status", "fail");
        body.addProperty("message", "challenge_required");
        body.add("challenge", challenge);
        return new BackendServer.Response(400, body);
    }

    /** The form of a signed body "<sha-256 of json>.<json>", or null when the signature does not match. */
    private static JsonObject signedForm(BackendServer.Request request) {
        String signed = request.params.get("signed_body");
        int dot = signed != null ? signed.indexOf('.') : -1;
        if (dot < 0 || !signed.substring(0, dot).equals(sha256(signed.substring(dot + 1)))) {
            return null;
        }
        return JsonParser.parseString(signed.substring(dot + 1)).getAsJsonObject();
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray buttons(String type1, String label1, String type2, String label2) {
        JsonArray buttons = new JsonArray();
        for (String[] button : new String[][] {{type1, label1}, {type2, label2}}) {
            JsonObject json = new JsonObject();
            json.addProperty("type", button[0]);
            json.addProperty("label", button[1]);
            buttons.add(json);
        }
        return buttons;
    }

    private static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        return body;
    }

    private static BackendServer.Response fail(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "fail");
        body.addProperty("message", message);
        return new BackendServer.Response(status, body);
    }

    private static JsonObject object(JsonObject json, String name) {
        JsonElement value = json != null ? json.get(name) : null;
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json != null ? json.get(name) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
