package shared;

/** The continuation a suspending call is given (its caller's frame). */
public interface CoroutineCallback {
}
