package X;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    /**
     * A new, empty mutable set.
     */
    public static AbstractCollection newSet() {
        return new LinkedHashSet();
    }
}
