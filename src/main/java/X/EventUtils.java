package X;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

public final class EventUtils {
    private EventUtils() {
    }

    public static int getSegmentCount(ClipsCreationRepository repository) {
        return repository.videoStore.getSegments().size();
    }

    public static void log(CameraEvent event) {
        event.analyticsLogger.log(event.name, event.fields);
    }
}
