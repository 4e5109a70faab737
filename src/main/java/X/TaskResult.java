package X;

/** The result of a task: TaskSuccess or TaskFailure. */
public abstract class TaskResult {
}
