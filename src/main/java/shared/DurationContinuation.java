package shared;

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository;

/** The frame of MaskSourceUploadRepository.resolveDurationMs. */
public final class DurationContinuation extends SuspendContinuation {
    public final MaskSourceUploadRepository repository;
    public final int kind;
    public long durationMs;
    public Object timeDomain;

    public DurationContinuation(MaskSourceUploadRepository repository, SuspendContinuation completion, int kind) {
        super(completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    protected Object invokeSuspend() {
        return repository.resolveDurationMs(null, this, 0L);
    }
}
