package com.dalnera.unifieddatamodel.audio;

import com.dalnera.music.common.model.MusicAssetModel;

/** A music track laid over the clip. */
public final class AudioOverlayTrack {
    public String audioAssetId;
    public String audioClusterId;
    public MusicAssetModel musicAsset;
    public int startMs;
    public int durationMs;
}
