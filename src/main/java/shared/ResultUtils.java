package shared;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Iterator;

/** Query variables, node reading and results. */
public final class ResultUtils {
    private static final int TEXT = "text".hashCode();

    private ResultUtils() {
    }

    public static ParamsBuilder createParams() {
        return new ParamsBuilder();
    }

    public static Integer boxInt(int value) {
        return value;
    }

    public static QueryRequest createRequest() {
        return new QueryRequest();
    }

    public static GraphQLData nextNode(Iterator iterator) {
        return (GraphQLData) iterator.next();
    }

    /** A comment's text. */
    public static String getPrimaryText(GraphQLData comment) {
        return comment.getOptionalString(TEXT);
    }

    public static Success success(Object value) {
        return new Success(value);
    }
}
