package shared;

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository;

/** Transcode progress (0..1) written to the repository's progress flow. */
public final class ProgressCallback {
    public final MaskSourceUploadRepository repository;
    public final int id;

    public ProgressCallback(MaskSourceUploadRepository repository, int id) {
        this.repository = repository;
        this.id = id;
    }

    public void onProgress(float fraction) {
        repository.progressFlow.setValue(fraction);
    }
}
