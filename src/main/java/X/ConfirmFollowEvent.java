package X;

/** The viewer confirms the follow request of the user. */
public class ConfirmFollowEvent extends FollowEvent {
    public ConfirmFollowEvent(GraphQLTree userTree) {
        super(userTree);
    }
}
