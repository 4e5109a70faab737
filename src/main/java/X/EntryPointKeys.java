package X;

/** The entry points a restriction dialog can be shown from. */
public final class EntryPointKeys {
    public static final Integer DEFAULT = 0;

    private EntryPointKeys() {
    }
}
