package X;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.ArrayList;
import java.util.List;

public final class SegmentUtils {
    private SegmentUtils() {
    }

    public static List<Long> getSegmentDurations(ClipsCreationRepository repository) {
        List<Long> durations = new ArrayList<>();
        for (ClipSegment segment : repository.videoStore.getSegments()) {
            durations.add((long) segment.durationMs);
        }
        return durations;
    }
}
