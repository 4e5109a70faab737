package X;

/** Runs scheduled SSO requests. Their work is local, so they run at once on the caller's thread. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void schedule(SsoRequestRunner runner) {
        runner.run();
    }
}
