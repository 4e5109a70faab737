package shared;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The combine transform (a, b) -> Pair(a, b). */
public final class PairCombiner implements Function3<Object, Object, Continuation<? super Pair>, Object> {
    public static final PairCombiner INSTANCE = new PairCombiner();

    private PairCombiner() {
    }

    @Override
    public Object invoke(Object first, Object second, Continuation<? super Pair> continuation) {
        return new Pair(first, second);
    }
}
