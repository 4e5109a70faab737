package shared;

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository;

/** The frame of MaskSourceUploadRepository.uploadSourceMedia. */
public final class UploadContinuation extends SuspendContinuation {
    public final MaskSourceUploadRepository repository;
    public final int kind;
    public Object requestKey;
    public Object uploadId;
    public int shouldRetranscode;

    public UploadContinuation(MaskSourceUploadRepository repository, SuspendContinuation completion, int kind) {
        super(completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    protected Object invokeSuspend() {
        return repository.uploadSourceMedia(this);
    }
}
