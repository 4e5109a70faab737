package com.facebook.video.heroplayer.basel;

/** One decoded frame of a subject mask video: its time, whether it carries usable metadata, its subjects. */
public final class SubjectFrameData {
    public final long timeMs;
    public final boolean hasMetadata;
    public final boolean usable;
    public final int subjectCount;

    public SubjectFrameData(long timeMs, boolean hasMetadata, boolean usable, int subjectCount) {
        this.timeMs = timeMs;
        this.hasMetadata = hasMetadata;
        this.usable = usable;
        this.subjectCount = subjectCount;
    }
}
