package X;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;

/** Reads a gallery video's length, size and whether it has sound. */
public final class MediaLoader {
    public final Context context;

    public MediaLoader(Context context) {
        this.context = context;
    }

    public ClipSegment load(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                throw new IOException("not a video: " + path);
            }
            ClipSegment segment = new ClipSegment();
            segment.path = path;
            segment.name = new File(path).getName();
            segment.durationMs = Integer.parseInt(duration);
            segment.hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            segment.metadata.source = MediaSource.GALLERY;
            return segment;
        } finally {
            retriever.release();
        }
    }
}
