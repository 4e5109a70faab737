package shared;

/** A media's size from its two original dimensions, in the order the caller reads them. */
public final class SizeCalculator {
    private SizeCalculator() {
    }

    /** Null when either dimension is unknown. */
    public static int[] sizeOf(Integer height, Integer width) {
        return height == null || width == null ? null : new int[] {width, height};
    }
}
