package X;

import android.text.Spannable;

/** A text sticker in one of the styled fonts. */
public class StyledTextDrawable extends ClipsTextDrawable {
    private final FontInfo font;

    public StyledTextDrawable(Spannable text, FontInfo font) {
        super(text);
        this.font = font;
    }

    public FontInfo getFont() {
        return font;
    }
}
