package X;

/** The background style written into a template. */
public enum TextBackgroundStyle {
    NONE,
    SOLID,
    INVERTED,
    INVERTED_OUTLINED
}
