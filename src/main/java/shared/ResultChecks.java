package shared;

/** kotlin.Result checks for a resumed frame ({@link X.ResultCheck}'s). */
public final class ResultChecks extends X.ResultCheck {
    private ResultChecks() {
    }
}
