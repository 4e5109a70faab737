package X;

import java.util.concurrent.Callable;

/** A background task with its id and the callback for its result. */
public final class ScheduledTask {
    public final Callable task;
    public final int id;
    public TaskCallback callback;

    public ScheduledTask(Callable task, int id) {
        this.task = task;
        this.id = id;
    }
}
