package X;

public interface PostCaptureListener {
    void onDrawerDismissed(boolean notify);

    void onDrawerShown();
}
