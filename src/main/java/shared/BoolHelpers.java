package shared;

/** Small predicates. */
public final class BoolHelpers {
    private BoolHelpers() {
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
