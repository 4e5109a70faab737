package X;

/** Hears, on the main thread, how a scheduled task ended. */
public interface TaskCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
