package shared;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.AudioMusicParams;
import com.dalnera.pendingmedia.model.ClipInfo;

/** A media record being prepared for upload. */
public final class PendingMediaDraft {
    public final UserSession session;
    public final ClipInfo clipInfo;
    public final VideoSource videoSource;
    public final AudioMusicParams audioMusicParams = new AudioMusicParams();
    public int width;
    public int height;
    public int captureType;
    public MediaType mediaType;
    public String uploadId;

    public PendingMediaDraft(UserSession session, ClipInfo clipInfo, VideoSource videoSource) {
        this.session = session;
        this.clipInfo = clipInfo;
        this.videoSource = videoSource;
    }
}
