package X;

import java.util.ArrayList;
import java.util.Collection;

public final class ReadOnlyLists {
    private ReadOnlyLists() {
    }

    public static ReadOnlyList copyOf(Collection source) {
        return source.isEmpty() ? EmptyReadOnlyList.INSTANCE : new ReadOnlyList(source);
    }

    /** Request parameters (pairs of name and value) as an immutable list. */
    public static ReadOnlyList fromParams(ArrayList params) {
        return copyOf(params);
    }
}
