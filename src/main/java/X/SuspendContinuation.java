package X;

/** The continuation a suspending call is given (its caller's frame). */
public interface SuspendContinuation {
}
