package X;

public final class ResponseInspector {
    private ResponseInspector() {
    }

    /**
     * A response with status "ok" is handled; a refused credential may be tried again, so it is
     * retryable.
     */
    public static ResponseTraits inspect(TaskSuccess success) {
        if (!(success.value instanceof LoginResponse)) {
            return new ResponseTraits(false, false);
        }
        LoginResponse response = (LoginResponse) success.value;
        return new ResponseTraits("ok".equals(response.status), response.invalidCredentials);
    }
}
