package X;

/** Rethrows the failure a frame resumed with ({@link ResultCheck}'s). */
public final class ResultHelpers extends ResultCheck {
    private ResultHelpers() {
    }
}
