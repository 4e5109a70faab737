package X;

public enum PostCaptureStage {
    POST_CAPTURE
}
