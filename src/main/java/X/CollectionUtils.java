package X;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Iterator iteratorOf(AbstractCollection collection) {
        return collection.iterator();
    }
}
