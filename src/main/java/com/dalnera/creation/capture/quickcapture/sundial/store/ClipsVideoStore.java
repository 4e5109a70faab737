package com.dalnera.creation.capture.quickcapture.sundial.store;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import X.ClipSegment;

/** The clips of the reel being edited, in timeline order. */
public final class ClipsVideoStore {
    private final List<ClipSegment> segments = new CopyOnWriteArrayList<>();

    public List<ClipSegment> getSegments() {
        return segments;
    }
}
