package shared;

/** The result of a fetch: success or error. */
public abstract class FetchResult {
}
