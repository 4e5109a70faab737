package X;

public final class EditorIntroNux {
    public static final String KEY = "clips_editor_intro";
    public static final NuxConfig CONFIG = new NuxConfig(1);

    private EditorIntroNux() {
    }
}
