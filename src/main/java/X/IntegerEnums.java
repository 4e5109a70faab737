package X;

/** Boxed int constants shared by identity. */
public final class IntegerEnums {
    /** Kind of a reels sticker or draft. */
    public static final Integer REELS = Integer.valueOf(2);
    /** The device's internal (data) storage. */
    public static final Integer DEFAULT_STORAGE = Integer.valueOf(0);
    /** Error toast kind: there is no captured video to work on. */
    public static final Integer NO_ACTIVE_VIDEO = Integer.valueOf(1);

    private IntegerEnums() {
    }
}
