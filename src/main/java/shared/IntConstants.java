package shared;

/** Shared boxed constants (compared by identity). */
public final class IntConstants {
    public static final Integer FIRST = 1;
    public static final Integer SECOND = 2;

    private IntConstants() {
    }
}
