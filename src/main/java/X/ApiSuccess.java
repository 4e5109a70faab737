package X;

public final class ApiSuccess extends ApiResult {
    public final Object value;

    public ApiSuccess(Object value) {
        this.value = value;
    }
}
