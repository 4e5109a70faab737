package shared;

/** The start of a query request. */
public final class QueryRequest {
}
