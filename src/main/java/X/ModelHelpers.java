package X;

import com.dalnera.api.schemas.ClipsItemDictIntf;
import com.dalnera.api.schemas.MusicConsumptionInfoDict;
import com.dalnera.common.session.UserSession;
import com.google.gson.JsonObject;

public final class ModelHelpers {
    private ModelHelpers() {
    }

    /** The item's subtree at the key, empty when the item has none. */
    public static TreeModel getTree(ClipsItemDictIntf item, int key) {
        TreeModel tree = ((ClipsItemDict) item).tree.getOptionalTree(key);
        return tree != null ? tree : new TreeModelBase(new JsonObject());
    }

    public static TreeModel getRequiredTree(MusicConsumptionInfoDict dict, int key, int flags) {
        return TreeHelpers.requireTree(dict.tree, key);
    }

    public static String audioTitle(AudioAssetInfo assetInfo) {
        return assetInfo.tree.getString("title");
    }

    /**
     * The interest-stream request's flag; its meaning is not known and it is off for every session
     * (when on, the request's resume guard would start tripped).
     */
    public static boolean checkSessionArgs(int kind, UserSession session, String value) {
        return false;
    }
}
