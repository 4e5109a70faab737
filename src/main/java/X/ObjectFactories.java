package X;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/** Factories the compiled code calls for its captured references and pair lists. */
public final class ObjectFactories {
    private ObjectFactories() {
    }

    public static AtomicBoolean newAtomicBoolean(boolean initial) {
        return new AtomicBoolean(initial);
    }

    public static Ref.BooleanRef newStateRef() {
        return new Ref.BooleanRef();
    }

    public static Ref.ObjectRef newObjectRef() {
        return new Ref.ObjectRef();
    }

    public static List pairListOf(String first, String second, Pair next) {
        List pairs = new ArrayList(2);
        pairs.add(new Pair(first, second));
        pairs.add(next);
        return pairs;
    }
}
