package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancels the request when the fetch's coroutine is cancelled. */
public final class RequestCancelHandler implements Function1<Throwable, Unit> {
    private final ApiRequest request;
    private final int kind;

    public RequestCancelHandler(ApiRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        request.cancel();
        return Unit.INSTANCE;
    }
}
