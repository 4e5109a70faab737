package X;

/** Why a request failed: the HTTP status (0 when no answer came) and the throwable, if any. */
public abstract class ApiError {
    public int statusCode;

    public abstract Throwable getThrowable();
}
