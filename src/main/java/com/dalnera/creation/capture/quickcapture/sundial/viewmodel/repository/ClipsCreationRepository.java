package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository;

import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;

import com.dalnera.basel.postcapture.stabilization.StabilizationCarryOver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import X.CaptureSource;
import X.ClipSegment;
import X.DrawablePlacement;
import X.DurationLimits;
import X.MediaStickerDrawable;
import X.WrappedDrawable;
import X.SegmentProcessingState;
import X.SegmentUpdateSource;
import X.DraftSegment;
import X.SegmentEffectKind;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The editor's model of the reel: clips, audio, stickers, export and draft state; and the draft's
 * timeline segments and added segments, with the effect-processing state of each segment.
 */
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
    public final List<DraftSegment> segments = new CopyOnWriteArrayList<>();
    public final List<DraftSegment> addedSegments = new CopyOnWriteArrayList<>();
    public StabilizationCarryOver A01;
    public final Index A0f = new Index();
    /** The last processing state published for each segment. */
    public final Map<String, SegmentProcessingState> effectStates = new ConcurrentHashMap<>();
    /** The segments with effect processing under way. */
    public final Set<String> processing = ConcurrentHashMap.newKeySet();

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

    /** Looks segments up among all of the draft's segments. */
    public final class Index {
        public DraftSegment A0J(String segmentId) {
            DraftSegment segment = DUK(segmentId);
            if (segment != null) {
                return segment;
            }
            for (DraftSegment added : addedSegments) {
                if (segmentId.equals(added.A1R)) {
                    return added;
                }
            }
            return null;
        }
    }

    /** A timeline segment by id. */
    public DraftSegment DUK(String segmentId) {
        for (DraftSegment segment : segments) {
            if (segmentId.equals(segment.A1R)) {
                return segment;
            }
        }
        return null;
    }

    /** The segment's position in the timeline. */
    public int A0a(DraftSegment segment) {
        return indexOf(segments, segment);
    }

    /** The segment's position among the added segments. */
    public int A0b(DraftSegment segment) {
        return indexOf(addedSegments, segment);
    }

    private static int indexOf(List<DraftSegment> list, DraftSegment segment) {
        for (int i = 0; i < list.size(); i++) {
            if (java.util.Objects.equals(list.get(i).A1R, segment.A1R)) {
                return i;
            }
        }
        return -1;
    }

    /** Publishes a segment's processing state. */
    public void A1B(SegmentProcessingState state) {
        effectStates.put(state.A03, state);
        processing.add(state.A03);
    }

    /** Ends a segment's effect processing. */
    public void A1C(SegmentEffectKind effect, String segmentId) {
        processing.remove(segmentId);
    }

    public void A1H(DraftSegment segment, int index) {
        addedSegments.set(index, segment);
    }

    public void A1I(DraftSegment segment, int index, boolean notify) {
        segments.set(index, segment);
    }

    /** Replaces the segment of the same id. */
    public void Fe5(SegmentUpdateSource source, DraftSegment segment, boolean a, boolean b) {
        int index = A0a(segment);
        if (index >= 0) {
            segments.set(index, segment);
        } else {
            int added = A0b(segment);
            if (added >= 0) {
                addedSegments.set(added, segment);
            }
        }
    }

    public SegmentTimeline timeline() {
        List<String> ids = new ArrayList<>();
        List<Long> durationsMs = new ArrayList<>();
        for (DraftSegment segment : segments) {
            ids.add(segment.A1R);
            durationsMs.add(segment.A00());
        }
        return new SegmentTimeline(ids, durationsMs);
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

    /** The timeline's segment ids; A06 is the start (ms) of the segment at an index. */
    public static final class SegmentTimeline {
        public final List<String> ids;
        private final List<Long> durationsMs;

        SegmentTimeline(List<String> ids, List<Long> durationsMs) {
            this.ids = ids;
            this.durationsMs = durationsMs;
        }

        public int A06(int index) {
            long start = 0;
            for (int i = 0; i < Math.min(Math.max(index, 0), durationsMs.size()); i++) {
                start += durationsMs.get(i);
            }
            return (int) start;
        }
    }
}
