package X;

/** kotlin.Result: throws the exception of a failure value ({@link ResultCheck}'s). */
public final class ResultChecks extends ResultCheck {
    private ResultChecks() {
    }
}
