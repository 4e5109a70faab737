package com.dalnera.api.schemas;

import X.TreeModel;

/** How a song may be used, as a tree. */
public final class MusicConsumptionInfoDict {
    public final TreeModel tree;

    public MusicConsumptionInfoDict(TreeModel tree) {
        this.tree = tree;
    }
}
