package X;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.app.Activity;

/**
 * Runs scheduled tasks. SSO requests are local, so they run at once on the caller's thread; other
 * tasks run off the main thread and hand their results back on it.
 */
public final class TaskScheduler {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-scheduler");
        thread.setDaemon(true);
        return thread;
    });
    private TaskScheduler() {
    }

    public static void schedule(SsoRequestRunner runner) {
        runner.run();
    }

    public static void schedule(ScheduledTask task) {
        EXECUTOR.execute(() -> {
            try {
                Object result = task.task.call();
                if (task.callback != null) {
                    CommonUtils.getMainHandler().post(() -> task.callback.onSuccess(result));
                }
            } catch (Exception error) {
                if (task.callback != null) {
                    CommonUtils.getMainHandler().post(() -> task.callback.onFailure(error));
                }
            }
        });
    }

    /** Runs a task with its loading dialog; the result is dropped once the scope has ended. */
    public static void run(Activity activity, ScopeProvider scope, CoverExportTask task) {
        task.dialog.show();
        EXECUTOR.execute(() -> {
            String path;
            try {
                path = task.call();
            } catch (Exception error) {
                SoftErrorReporter.report("TaskScheduler", "cover export failed", error);
                path = null;
            }
            String result = path;
            CommonUtils.getMainHandler().post(() -> {
                if (!activity.isDestroyed()) {
                    task.dialog.dismiss();
                }
                if (scope.isActive() && !activity.isFinishing()) {
                    task.callback.onExported(result);
                }
            });
        });
    }
}
