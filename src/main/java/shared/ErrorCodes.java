package shared;

/** The code of a fetch's failure: the HTTP status of an error response, else 0 (no response). */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static int codeOf(ErrorCause cause) {
        if (cause instanceof ErrorResponseFailure) {
            return ((HttpResponse) ((ErrorResponseFailure) cause).response).statusCode;
        }
        return 0;
    }
}
