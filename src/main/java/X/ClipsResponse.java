package X;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** A page of clips items; its root also holds paging_info. */
public final class ClipsResponse {
    public final List items;
    private final JsonObject root;

    public ClipsResponse(JsonObject root) {
        this.root = root;
        this.items = new ArrayList();
        if (root.has("items")) {
            for (JsonElement item : root.getAsJsonArray("items")) {
                items.add(new ClipsItemDict(new TreeModelBase(item.getAsJsonObject())));
            }
        }
    }

    /** The response's data read as the given type. */
    public GraphQLData getTreeData(int typeId, String schema) {
        return new GraphQLData(root);
    }
}
