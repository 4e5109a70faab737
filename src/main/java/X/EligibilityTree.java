package X;

/** The eligibility part of a restriction dialog's info. */
public final class EligibilityTree {
    public final GraphQLTree tree;

    public EligibilityTree(GraphQLTree tree) {
        this.tree = tree;
    }
}
