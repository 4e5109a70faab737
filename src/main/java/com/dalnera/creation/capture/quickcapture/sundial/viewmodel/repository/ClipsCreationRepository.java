package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository;

import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import X.CaptureSource;
import X.ClipSegment;
import X.DrawablePlacement;
import X.DurationLimits;
import X.MediaStickerDrawable;
import X.WrappedDrawable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The editor's model of the reel: clips, audio, stickers, export and draft state. */
public class ClipsCreationRepository {
    public final TimelineState timelineState = new TimelineState();
    public final ClipsVideoStore videoStore = new ClipsVideoStore();
    public final StickerState stickerState = new StickerState();
    public final AudioState audioState = new AudioState();
    public final MutableStateFlow draftState = StateFlowKt.MutableStateFlow(null);
    /** The export's StateResult, or null before any export. */
    public final MutableStateFlow exportResult = StateFlowKt.MutableStateFlow(null);
    public CaptureSource captureSource;
    /** The slot count of the template being filled, or null outside templates. */
    public Integer templateSlotCount;

    public void removeDrawable(WrappedDrawable drawable) {
        List<DrawablePlacement> removed = new ArrayList<>();
        for (DrawablePlacement placement : stickerState.placements) {
            if (placement.drawable == drawable) {
                removed.add(placement);
            }
        }
        stickerState.placements.removeAll(removed);
    }

    public boolean isTemplate() {
        return templateSlotCount != null;
    }

    /** A template whose slots are not all filled by clips. */
    public boolean hasTemplateError() {
        return isTemplate() && videoStore.getSegments().size() != templateSlotCount;
    }

    public int getTotalDurationMs() {
        int total = 0;
        for (ClipSegment segment : videoStore.getSegments()) {
            total += segment.durationMs;
        }
        return total;
    }

    public Integer getMaxDurationMs(int variant) {
        DurationLimits limits = timelineState.limits;
        return limits != null ? Integer.valueOf(limits.maxMs) : null;
    }

    public Timeline getTimeline() {
        return new Timeline(new ArrayList<>(videoStore.getSegments()));
    }

    public static final class TimelineState {
        public final List audioTracks = new CopyOnWriteArrayList();
        public DurationLimits limits = new DurationLimits(1000, 90000);
    }

    public static final class StickerState {
        public final List<DrawablePlacement> placements = new CopyOnWriteArrayList<>();
        public final List<MediaStickerDrawable> stickers = new CopyOnWriteArrayList<>();

        public void reset(boolean keepPlacements, boolean keepStickers) {
            if (!keepPlacements) {
                placements.clear();
            }
            if (!keepStickers) {
                stickers.clear();
            }
        }
    }

    public static final class AudioState {
        /** The selected track as a StateResult, or null. */
        public final MutableStateFlow selectedTrack = StateFlowKt.MutableStateFlow(null);
    }

    public static final class Timeline {
        public final List segments;

        Timeline(List segments) {
            this.segments = segments;
        }
    }
}
