package shared;

/** Describes an exception for an UploadError. */
public final class ErrorDescriber {
    private ErrorDescriber() {
    }

    public static String errorType(Exception e) {
        return e.getClass().getName();
    }

    public static String errorMessage(Exception e) {
        return e.getMessage();
    }
}
