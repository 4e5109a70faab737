package X;

/** One clip on the timeline: its media, duration, transitions and upload state. */
public final class ClipSegment {
    public final Metadata metadata = new Metadata();
    public String name;
    public String path;
    public int durationMs;
    public int width;
    public int height;
    public boolean hasAudio;
    public boolean uploading;
    public String incomingTransition;
    public String outgoingTransition;

    public static final class Metadata {
        public MediaSource source = MediaSource.CAMERA;
    }
}
