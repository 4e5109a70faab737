package X;

import com.dalnera.api.schemas.ClipsItemDictIntf;

/** A clips item read from its tree. */
public final class ClipsItemDict implements ClipsItemDictIntf {
    public final TreeModel tree;

    public ClipsItemDict(TreeModel tree) {
        this.tree = tree;
    }

    @Override
    public Object getMediaDict() {
        return TreeModel.valueOf(tree.tree().get("media"));
    }
}
