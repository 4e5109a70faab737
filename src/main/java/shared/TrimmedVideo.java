package shared;

import java.util.concurrent.TimeUnit;

/** A source video and the range of it in use. */
public final class TrimmedVideo {
    private final TimeRange range;
    private final VideoInfo info;

    public TrimmedVideo(TimeRange range, VideoInfo info) {
        this.range = range;
        this.info = info;
    }

    public long getDurationMs() {
        return range.getEnd(TimeUnit.MILLISECONDS) - range.getStart(TimeUnit.MILLISECONDS);
    }

    public TimeRange getRange() {
        return range;
    }

    public VideoInfo getInfo() {
        return info;
    }
}
