package X;

/** The post-capture screen's states. */
public enum PostCaptureEvent {
    IDLE,
    EDITING,
    PREVIEW,
    CLIP_STICKER_RESET
}
