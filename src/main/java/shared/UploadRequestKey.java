package shared;

import java.util.Objects;

/** The cache key of a mask-source upload: everything that changes the transcoded output. */
public final class UploadRequestKey {
    public String sourcePath;
    public long startMs;
    public long endMs;
    public boolean limitSegments;
    public boolean preserveQuality;
    public int maxSegments;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UploadRequestKey)) {
            return false;
        }
        UploadRequestKey k = (UploadRequestKey) o;
        return Objects.equals(sourcePath, k.sourcePath) && startMs == k.startMs && endMs == k.endMs
                && limitSegments == k.limitSegments && preserveQuality == k.preserveQuality && maxSegments == k.maxSegments;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourcePath, startMs, endMs, limitSegments, preserveQuality, maxSegments);
    }
}
