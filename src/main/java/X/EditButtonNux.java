package X;

public final class EditButtonNux {
    public static final String KEY = "clips_edit_button";
    public static final NuxConfig CONFIG = new NuxConfig(3);

    private EditButtonNux() {
    }
}
