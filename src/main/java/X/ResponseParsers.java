package X;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/** Parses a JSON response body into a LoginResponse. */
public final class ResponseParsers {
    public static final ResponseParsers DEFAULT = new ResponseParsers();

    private ResponseParsers() {
    }

    public LoginResponse parse(String body) {
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        LoginResponse response = new LoginResponse();
        response.status = string(json, "status");
        response.title = string(json, "title");
        response.message = string(json, "message");
        response.actionUrl = string(json, "action_url");
        JsonObject action = object(json, "action");
        if (action != null) {
            response.action = new ResponseAction(string(action, "type"), string(action, "url"));
        }
        if (json.has("two_factor_required")) {
            response.flag = json.get("two_factor_required").getAsBoolean();
        }
        response.stopDeletionToken = string(json, "stop_deletion_token");
        response.noticeDetail = string(json, "notice_detail");
        response.pendingAction = object(json, "pending_action");
        JsonObject challenge = object(json, "challenge");
        if (challenge != null) {
            response.challengeUrl = string(challenge, "url");
        }
        JsonObject user = object(json, "logged_in_user");
        if (user != null) {
            response.loggedInUserId = string(user, "pk");
        }
        response.sessionToken = string(json, "session_token");
        response.invalidCredentials = json.has("invalid_credentials") && json.get("invalid_credentials").getAsBoolean();
        JsonElement buttons = json.get("buttons");
        if (buttons != null && buttons.isJsonArray()) {
            response.buttons = new ArrayList<>();
            for (JsonElement element : (JsonArray) buttons) {
                JsonObject button = element.getAsJsonObject();
                response.buttons.add(new ResponseButton(ButtonType.fromName(string(button, "type")),
                        string(button, "label")));
            }
        }
        return response;
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && !value.isJsonNull() ? value.getAsString() : null;
    }

    private static JsonObject object(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }
}
