package X;

public final class AudioPageError {
    public Throwable error;
}
