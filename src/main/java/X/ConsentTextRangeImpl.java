package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A fragment of the unified user query's answer: its tree. */
public final class ConsentTextRangeImpl {
    public final GraphQLData tree;

    public ConsentTextRangeImpl(GraphQLData tree) {
        this.tree = tree;
    }
}
