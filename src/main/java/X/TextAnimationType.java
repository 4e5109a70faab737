package X;

/** Text animations, by the key stored on the text. */
public enum TextAnimationType {
    NONE(null),
    TYPEWRITER("typewriter"),
    FADE_IN("fade_in"),
    BOUNCE("bounce");

    public final String key;

    TextAnimationType(String key) {
        this.key = key;
    }
}
