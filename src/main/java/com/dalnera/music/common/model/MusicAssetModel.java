package com.dalnera.music.common.model;

import X.TreeModel;

/** A music asset shown in an audio page's header. */
public final class MusicAssetModel {
    public final TreeModel tree;

    public MusicAssetModel(TreeModel tree) {
        this.tree = tree;
    }
}
