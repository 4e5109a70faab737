package shared;

import android.media.MediaMetadataRetriever;

/** Android media objects. */
public final class MediaHelpers {
    private MediaHelpers() {
    }

    public static MediaMetadataRetriever newMetadataRetriever() {
        return new MediaMetadataRetriever();
    }
}
