package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A fragment of the unified user query's answer: its tree. */
public final class ConsentTextImpl {
    public final GraphQLData tree;

    public ConsentTextImpl(GraphQLData tree) {
        this.tree = tree;
    }
}
