package shared;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The combine transform (a, b) -> ValuePair(a, b). */
public final class PairCombiner implements Function3<Object, Object, Continuation<? super ValuePair>, Object> {
    public static final PairCombiner INSTANCE = new PairCombiner();

    private PairCombiner() {
    }

    @Override
    public Object invoke(Object first, Object second, Continuation<? super ValuePair> continuation) {
        return new ValuePair(first, second);
    }
}
