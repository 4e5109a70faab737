package X;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

/** The clip uploads of a repository that have not finished yet. */
public final class PendingUploads {
    private final ClipsCreationRepository repository;

    private PendingUploads(ClipsCreationRepository repository) {
        this.repository = repository;
    }

    public static PendingUploads of(ClipsCreationRepository repository) {
        return new PendingUploads(repository);
    }

    /** The name of the first segment still uploading, or null. */
    public String getPendingUploadName() {
        for (ClipSegment segment : repository.videoStore.getSegments()) {
            if (segment.uploading) {
                return segment.name;
            }
        }
        return null;
    }
}
