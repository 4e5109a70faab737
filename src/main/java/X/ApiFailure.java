package X;

public final class ApiFailure extends ApiResult {
    public final Object error;

    public ApiFailure(Object error) {
        this.error = error;
    }
}
