package com.dalnera.basel.workflows.common.data.repository;

import X.AudioPageStateSink;
import X.AudioPivotMusicContext;
import X.ReelAudioInfo;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The reels that use one audio, with the page's header and attribution state. */
public class AudioPivotPageRepository extends ReelsRepository {
    public final AudioPivotMusicContext musicContext;
    public final AudioPageStateSink stateSink = new AudioPageStateSink();
    public final Map<String, Boolean> assetStates = new ConcurrentHashMap<>();
    public volatile ReelAudioInfo attribution;
    public volatile String attributionAssetId;

    public AudioPivotPageRepository(UserSession userSession, AudioPivotMusicContext musicContext) {
        super(userSession);
        this.musicContext = musicContext;
    }

    public void updateAttribution(ReelAudioInfo audioInfo, String assetId) {
        attribution = audioInfo;
        attributionAssetId = assetId;
    }

    public void updateAssetState(String assetId, boolean flagged) {
        if (assetId != null) {
            assetStates.put(assetId, flagged);
        }
    }
}
