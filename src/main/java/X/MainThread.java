package X;

public final class MainThread {
    private MainThread() {
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        CommonUtils.getMainHandler().postDelayed(runnable, delayMs);
    }
}
