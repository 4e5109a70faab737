package X;

/** How a text sticker's background is drawn; set on the text as a span. */
public enum TextBackgroundMode {
    NONE,
    SOLID,
    INVERTED,
    INVERTED_OUTLINED
}
