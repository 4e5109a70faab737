package com.dalnera.api.schemas;

import java.util.List;

/** A reels template: its timed texts, segment lengths and transitions. */
public final class ClipsTemplateInfoImpl {
    public final Object audioInfo;
    public final Object effectsInfo;
    public final Object stickersInfo;
    public final Object voiceoverInfo;
    public final ClipsTemplateTimedTextsInfo timedTextsInfo;
    public final Object captionInfo;
    public final Object filterInfo;
    public final Object speedInfo;
    public final Object layoutInfo;
    public final List segmentInfos;
    public final List transitions;
    public final long version;

    public ClipsTemplateInfoImpl(Object audioInfo, Object effectsInfo, Object stickersInfo, Object voiceoverInfo,
            ClipsTemplateTimedTextsInfo timedTextsInfo, Object captionInfo, Object filterInfo, Object speedInfo,
            Object layoutInfo, List segmentInfos, List transitions, long version) {
        this.audioInfo = audioInfo;
        this.effectsInfo = effectsInfo;
        this.stickersInfo = stickersInfo;
        this.voiceoverInfo = voiceoverInfo;
        this.timedTextsInfo = timedTextsInfo;
        this.captionInfo = captionInfo;
        this.filterInfo = filterInfo;
        this.speedInfo = speedInfo;
        this.layoutInfo = layoutInfo;
        this.segmentInfos = segmentInfos;
        this.transitions = transitions;
        this.version = version;
    }
}
