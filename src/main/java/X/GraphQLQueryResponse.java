package X;

/** A query's answer: the response data its parser made (null when the server sent none). */
public final class GraphQLQueryResponse {
    private final Object responseData;

    public GraphQLQueryResponse(Object responseData) {
        this.responseData = responseData;
    }

    public Object getResponseData() {
        return responseData;
    }
}
