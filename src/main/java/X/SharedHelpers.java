package X;

import java.util.ArrayList;
import java.util.Set;

/** Small helpers of compiled Kotlin code. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static TreeSchema schemaFor(TreeModel tree, String name, int typeId) {
        return new TreeSchema(name, typeId);
    }

    /** Keeps the element unless its username is one of the excluded names. */
    public static void addIfMatching(String username, Object element, ArrayList out, Set excluded) {
        if (!excluded.contains(username)) {
            out.add(element);
        }
    }
}
