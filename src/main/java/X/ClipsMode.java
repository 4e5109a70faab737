package X;

/** The camera's reels (clips) mode. */
public final class ClipsMode {
    public static final ClipsMode INSTANCE = new ClipsMode();

    private ClipsMode() {
    }

    @Override
    public String toString() {
        return "clips";
    }
}
