package X;

/** How an API call ended: a challenge or a completed task. */
public abstract class ApiOutcome {
}
