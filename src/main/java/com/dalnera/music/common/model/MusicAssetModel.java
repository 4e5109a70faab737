package com.dalnera.music.common.model;

import com.dalnera.common.typedurl.ImageUrl;

import X.TreeModel;

/** A music asset: the fields the post-capture code reads, and, for an audio page's header, its tree. */
public final class MusicAssetModel {
    public String audioAssetId;
    public String artistId;
    public String title;
    public ImageUrl coverArtworkUrl;
    public TreeModel tree;

    public MusicAssetModel() {
    }

    public MusicAssetModel(TreeModel tree) {
        this.tree = tree;
    }
}
