package com.dalnera.music.common.model;

import com.dalnera.common.typedurl.ImageUrl;

public final class MusicAssetModel {
    public String audioAssetId;
    public String artistId;
    public String title;
    public ImageUrl coverArtworkUrl;
}
