package X;

public final class ErrorCodes {
    private ErrorCodes() {
    }

    /** The error's HTTP status, or 0 when the request got no answer. */
    public static int fromApiError(ApiError error) {
        return error.statusCode;
    }
}
