package com.dalnera.music.common.config;

import com.dalnera.music.common.model.MusicAssetModel;

/** The music credited on a capture. */
public final class MusicAttributionConfig {
    public MusicAssetModel musicAsset;
}
