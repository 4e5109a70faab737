package X;

import java.io.IOException;

/** The server refused a GraphQL request: its HTTP status and message. */
public class GraphQLHttpException extends IOException {
    public final int statusCode;

    public GraphQLHttpException(int statusCode, String message) {
        super("HTTP " + statusCode + ": " + message);
        this.statusCode = statusCode;
    }
}
