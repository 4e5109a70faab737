package shared;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The flow predicate of resolveDurationMs: the state holds a transcoded video, or the upload has finished. */
public final class StatePredicate implements Function2<Object, Continuation<? super Boolean>, Object> {
    public final ReadableState state;
    public final int id;

    public StatePredicate(ReadableState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Boolean> continuation) {
        UploadState current = (UploadState) value;
        return current.video != null || current.status.isFinished();
    }
}
