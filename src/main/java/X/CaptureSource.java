package X;

public enum CaptureSource {
    CLIPS,
    FEED_POST,
    STORY
}
