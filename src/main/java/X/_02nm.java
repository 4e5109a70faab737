package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx.coroutines builders: A00 runs the block in the given context (withContext). */
public final class _02nm {
    private _02nm() {
    }

    public static Object A00(_02nh continuation, CoroutineContext context, Function2 block) {
        return Coroutines.fromKotlin(BuildersKt.withContext(context, block, continuation));
    }
}
