package com.dalnera.api.schemas;

import X.TreeModel;

/** A song's music info. */
public final class MusicInfo {
    public final TreeModel tree;

    public MusicInfo(TreeModel tree) {
        this.tree = tree;
    }

    /** Its consumption info, null when the song has none. */
    public MusicConsumptionInfoDict getConsumptionInfo() {
        TreeModel info = tree == null ? null : tree.getTree("consumption_info", 0);
        return info == null ? null : new MusicConsumptionInfoDict(info);
    }
}
