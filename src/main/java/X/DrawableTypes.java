package X;

public final class DrawableTypes {
    private DrawableTypes() {
    }

    public static boolean isPinned(WrappedDrawable drawable) {
        return drawable instanceof TimedDrawable && ((TimedDrawable) drawable).pinned;
    }
}
