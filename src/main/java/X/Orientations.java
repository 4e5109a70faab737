package X;

public final class Orientations {
    private Orientations() {
    }

    /** A quarter-turn count (Surface.ROTATION_*) in degrees. */
    public static int toDegrees(int orientation) {
        return (orientation & 3) * 90;
    }
}
