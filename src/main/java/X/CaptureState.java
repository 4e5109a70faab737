package X;

import com.dalnera.pendingmedia.model.ClipInfo;

/** What was captured: the draft and the video being edited. */
public final class CaptureState {
    public CaptureDraft draft = new CaptureDraft();
    public ClipInfo activeVideo;

    public static Object getActiveVideo(CaptureState state) {
        return state.activeVideo;
    }
}
