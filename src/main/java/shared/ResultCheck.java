package shared;

/** Rethrows the failure a frame resumed with ({@link X.ResultCheck}'s). */
public final class ResultCheck extends X.ResultCheck {
    private ResultCheck() {
    }
}
