package X;

import android.content.Context;
import android.view.View;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.List;

public final class ClipsUtils {
    private ClipsUtils() {
    }

    public static SegmentList getSegments(ClipsCreationRepository repository) {
        return new SegmentList(repository.videoStore.getSegments());
    }

    public static int count(List segments) {
        return segments.size();
    }

    public static ClipSegment getOrNull(List segments, int index) {
        return index >= 0 && index < segments.size() ? (ClipSegment) segments.get(index) : null;
    }

    public static int getDurationMs(ClipSegment segment) {
        return segment.durationMs;
    }

    public static float getWidth(View container) {
        return container.getWidth();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void addCommonFields(CameraEvent event, EventExtras extras) {
        event.fields.put("camera_surface", extras.values.get("surface"));
    }
}
