package shared;

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/** The block of awaitUploadResult: the first upload state that has finished (succeeded or failed). */
public final class UploadStateWaiter implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final MaskSourceUploadRepository repository;
    public final int id;

    public UploadStateWaiter(MaskSourceUploadRepository repository, Object unused, int id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        Function2<Object, Continuation<? super Boolean>, Object> finished =
                (value, c) -> ((UploadState) value).status.isFinished();
        return FlowKt.first(repository.uploadState.flow, finished, continuation);
    }
}
