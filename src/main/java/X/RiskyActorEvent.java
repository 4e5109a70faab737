package X;

/** Confirming the follow request of a user flagged as a risky actor. */
public final class RiskyActorEvent extends ConfirmFollowEvent {
    public RiskyActorEvent(GraphQLTree userTree) {
        super(userTree);
    }
}
