package X;

import com.google.gson.JsonObject;

/** The tree of a GraphQL result read as one model type. */
public final class TreeData extends TreeModelBase {
    public TreeData(JsonObject json) {
        super(json);
    }
}
