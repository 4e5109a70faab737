package X;

import java.util.ArrayList;
import java.util.Collection;

/** A snapshot of the clip segments on the timeline. */
public final class SegmentList extends ArrayList<ClipSegment> {
    public SegmentList(Collection<ClipSegment> segments) {
        super(segments);
    }
}
