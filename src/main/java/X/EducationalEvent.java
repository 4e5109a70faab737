package X;

/** Confirming a follow request where the educational sheet is shown. */
public final class EducationalEvent extends ConfirmFollowEvent {
    public EducationalEvent(GraphQLTree userTree) {
        super(userTree);
    }
}
