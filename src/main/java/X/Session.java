package X;

/** A session of the app: the signed-in user's or a logged-out one. */
public interface Session {
}
