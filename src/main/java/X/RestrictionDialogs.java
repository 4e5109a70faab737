package X;

public final class RestrictionDialogs {
    public static final RestrictionDialogLauncher LAUNCHER = new RestrictionDialogLauncher();

    private RestrictionDialogs() {
    }
}
