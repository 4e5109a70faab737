package shared;

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository;

/** The frame of MaskSourceUploadRepository.awaitUploadResult (kind 19) and awaitReadyState (kind 20). */
public final class AwaitContinuation extends SuspendContinuation {
    public final MaskSourceUploadRepository repository;
    public final int kind;

    public AwaitContinuation(MaskSourceUploadRepository repository, SuspendContinuation completion, int kind) {
        super(completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    protected Object invokeSuspend() {
        return kind == 19 ? repository.awaitUploadResult(this) : repository.awaitReadyState(this);
    }
}
