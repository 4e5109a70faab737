package X;

public final class TaskFailure extends TaskResult {
    public final Throwable error;

    public TaskFailure(Throwable error) {
        this.error = error;
    }
}
