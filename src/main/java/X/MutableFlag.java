package X;

/** A boolean box shared between a listener and the code that reads it (Kotlin's Ref.BooleanRef). */
public final class MutableFlag {
    public boolean value;
}
