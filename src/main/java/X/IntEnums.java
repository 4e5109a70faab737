package X;

/** Boxed int-enum constants, shared so that callers may compare them by reference. */
public final class IntEnums {
    public static final Integer PRIMARY = Integer.valueOf(0);
    public static final Integer SECONDARY = Integer.valueOf(1);
    public static final Integer TERTIARY = Integer.valueOf(2);

    private IntEnums() {
    }
}
