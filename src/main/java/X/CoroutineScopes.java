package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' coroutineScope { }: runs the block in a new scope and returns its result. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static Object runScoped(SuspendContinuation continuation, Object block) {
        Function2<CoroutineScope, Continuation<Object>, Object> body = (scope, inner) ->
                KotlinContinuations.toKotlinResult(((ScopedBlock) block).invoke(scope, KotlinContinuations.fromKotlin(inner)));
        return KotlinContinuations.fromKotlinResult(CoroutineScopeKt.coroutineScope(body, KotlinContinuations.toKotlin(continuation)));
    }
}
