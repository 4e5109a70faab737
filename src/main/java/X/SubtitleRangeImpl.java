package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A fragment of the unified user query's answer: its tree. */
public final class SubtitleRangeImpl {
    public final GraphQLData tree;

    public SubtitleRangeImpl(GraphQLData tree) {
        this.tree = tree;
    }
}
