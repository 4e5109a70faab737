package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** A response's page info: the tree that holds paging_info. */
public final class PageInfoWrapper {
    public final TreeModel tree;
    public final GraphQLData data;

    public PageInfoWrapper(TreeData tree, GraphQLData data) {
        this.tree = tree;
        this.data = data;
    }
}
