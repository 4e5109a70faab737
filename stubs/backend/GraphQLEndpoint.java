/*
 * Stand-in for the app's GraphQL server (part of the backend stand-in, see BackendServer).
 *
 * Request: POST /graphql with {"kind": "query"|"mutation", "doc": <name>, "root": <root field>,
 * "variables": {...}}. Answer: {"data": {<root field>: <node>}}, or a status of 400 with
 * {"errors": [{"message": ...}]}.
 *
 * A query answers from the data: its node is data[<root field>] or, for a query that names no
 * root field, its whole answer data is data[<doc>]. Anywhere in it, the request's variables select
 * where the data says so:
 *   {"$by": "<variable path>", "<value>": node, ...}  is the entry named by the variable's value
 *                                                   (a dotted path reaches into input objects);
 *   {"$node": "<variable path>"}                      is the node of that id in data["nodes"].
 * A selection with no matching entry is null.
 *
 * A mutation changes the data: each field "<x>_id" of its input objects (its object-valued
 * variables) names a node of data["nodes"] (made when absent, with its "id"); the input's other
 * fields are set on it, and the answer is {<root field>: {"<x>": node, ...}}. A mutation whose
 * inputs name no node sets their fields on the record data[<root field>] and answers that record.
 * A mutation with no input is refused.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public final class GraphQLEndpoint implements BackendServer.Endpoint {
    @Override
    public BackendServer.Response handle(BackendServer.Request request, JsonObject data) {
        JsonObject body;
        try {
            body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "request body is not a JSON object");
        }
        if (!body.has("kind") || !body.has("doc")) {
            return error(400, "request names no kind or document");
        }
        String root = body.has("root") && !body.get("root").isJsonNull() ? body.get("root").getAsString() : null;
        JsonObject variables = body.has("variables") && body.get("variables").isJsonObject()
                ? body.getAsJsonObject("variables") : new JsonObject();
        JsonElement node;
        switch (body.get("kind").getAsString()) {
            case "query":
                if (root == null) {
                    JsonElement answerData = select(data.get(body.get("doc").getAsString()), variables, data);
                    JsonObject answer = new JsonObject();
                    answer.add("data", answerData == null ? JsonNull.INSTANCE : answerData);
                    return new BackendServer.Response(200, answer);
                }
                node = select(data.get(root), variables, data);
                break;
            case "mutation":
                if (root == null) {
                    return error(400, "mutation names no root field");
                }
                node = mutate(root, variables, data);
                if (node == null) {
                    return error(400, "mutation " + root + " has no input");
                }
                break;
            default:
                return error(400, "unknown request kind");
        }
        JsonObject answer = new JsonObject();
        JsonObject answerData = new JsonObject();
        answerData.add(root, node == null ? JsonNull.INSTANCE : node.deepCopy());
        answer.add("data", answerData);
        return new BackendServer.Response(200, answer);
    }

    /** The node with every selection in it resolved (a copy; the data is left as it is). */
    private static JsonElement select(JsonElement node, JsonObject variables, JsonObject data) {
        node = pick(node, variables, data);
        if (node == null) {
            return null;
        }
        if (node.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> field : node.getAsJsonObject().entrySet()) {
                JsonElement value = select(field.getValue(), variables, data);
                copy.add(field.getKey(), value == null ? JsonNull.INSTANCE : value);
            }
            return copy;
        }
        if (node.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : node.getAsJsonArray()) {
                JsonElement value = select(item, variables, data);
                copy.add(value == null ? JsonNull.INSTANCE : value);
            }
            return copy;
        }
        return node;
    }

    private static JsonElement pick(JsonElement node, JsonObject variables, JsonObject data) {
        while (node != null && node.isJsonObject()) {
            JsonObject object = node.getAsJsonObject();
            if (object.has("$by")) {
                String value = variable(variables, object.get("$by").getAsString());
                node = value == null ? null : object.get(value);
            } else if (object.has("$node")) {
                String id = variable(variables, object.get("$node").getAsString());
                JsonObject nodes = data.has("nodes") ? data.getAsJsonObject("nodes") : new JsonObject();
                node = id == null ? null : nodes.get(id);
            } else {
                break;
            }
        }
        return node == null || node.isJsonNull() ? null : node;
    }

    private static String variable(JsonObject variables, String path) {
        JsonElement value = variables;
        for (String part : path.split("\\.")) {
            if (value == null || !value.isJsonObject()) {
                return null;
            }
            value = value.getAsJsonObject().get(part);
        }
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static JsonObject mutate(String root, JsonObject variables, JsonObject data) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> variable : variables.entrySet()) {
            if (!variable.getValue().isJsonObject()) {
                continue;
            }
            JsonObject input = variable.getValue().getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : input.entrySet()) {
                String name = field.getKey();
                if (!name.endsWith("_id") || field.getValue().isJsonNull()) {
                    continue;
                }
                String id = field.getValue().getAsString();
                if (!data.has("nodes")) {
                    data.add("nodes", new JsonObject());
                }
                JsonObject nodes = data.getAsJsonObject("nodes");
                if (!nodes.has(id)) {
                    JsonObject created = new JsonObject();
                    created.addProperty("id", id);
                    nodes.add(id, created);
                }
                JsonObject node = nodes.getAsJsonObject(id);
                for (Map.Entry<String, JsonElement> value : input.entrySet()) {
                    if (!value.getKey().endsWith("_id")) {
                        node.add(value.getKey(), value.getValue().deepCopy());
                    }
                }
                result.add(name.substring(0, name.length() - 3), node);
            }
        }
        if (result.size() > 0) {
            return result;
        }
        JsonObject record = null;
        for (Map.Entry<String, JsonElement> variable : variables.entrySet()) {
            if (variable.getValue().isJsonObject()) {
                if (record == null) {
                    record = data.has(root) && data.get(root).isJsonObject() ? data.getAsJsonObject(root) : new JsonObject();
                    data.add(root, record);
                }
                for (Map.Entry<String, JsonElement> value : variable.getValue().getAsJsonObject().entrySet()) {
                    record.add(value.getKey(), value.getValue().deepCopy());
                }
            }
        }
        return record;
    }

    private static BackendServer.Response error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return new BackendServer.Response(status, answer);
    }
}
