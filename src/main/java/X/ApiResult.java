package X;

/** The outcome of an API request: ApiSuccess or ApiFailure. */
public abstract class ApiResult {
}
