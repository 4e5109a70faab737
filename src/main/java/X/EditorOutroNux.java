package X;

public final class EditorOutroNux {
    public static final String KEY = "clips_editor_outro";
    public static final NuxConfig CONFIG = new NuxConfig(1);

    private EditorOutroNux() {
    }
}
