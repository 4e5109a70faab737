package X;

/** Views of results. */
public final class ResultWrapper {
    private ResultWrapper() {
    }

    public static Failure asFailure(Result result) {
        return (Failure) result;
    }
}
