package X;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.cameraspec.CameraSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Turns chosen gallery videos into clips sized for the camera spec. */
public final class MediaImportTask implements Callable<List<ClipSegment>> {
    public final Context context;
    public final MediaLoader loader;
    public final UserSession session;
    public final CameraSpec cameraSpec;
    public final Object trimRange;
    public final List media;
    public final String draftId;
    public final int flags;

    public MediaImportTask(Context context, MediaLoader loader, UserSession session, Object cameraSpec,
            Object trimRange, List media, String draftId, int flags) {
        this.context = context;
        this.loader = loader;
        this.session = session;
        this.cameraSpec = (CameraSpec) cameraSpec;
        this.trimRange = trimRange;
        this.media = media;
        this.draftId = draftId;
        this.flags = flags;
    }

    @Override
    public List<ClipSegment> call() throws Exception {
        List<ClipSegment> segments = new ArrayList<>();
        if (media == null) {
            return segments;
        }
        for (Object item : media) {
            ClipSegment segment = loader.load(String.valueOf(item));
            segment.width = cameraSpec.width;
            segment.height = cameraSpec.height;
            segments.add(segment);
        }
        return segments;
    }
}
