package X;

/** The logged names of the entry points. */
public final class EntryPointNames {
    private EntryPointNames() {
    }

    public static String nameOf(Integer key) {
        if (EntryPointKeys.DEFAULT.equals(key)) {
            return "default";
        }
        throw new IllegalArgumentException("unknown entry point " + key);
    }
}
