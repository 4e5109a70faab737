package X;

/** A follow action on a user: the user's tree. */
public class FollowEvent {
    public final GraphQLTree userTree;

    public FollowEvent(GraphQLTree userTree) {
        this.userTree = userTree;
    }
}
