package X;

import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.Spannable;

/** A text sticker: styled text with its size, color, font and alignment. */
public class ClipsTextDrawable extends ColorDrawable {
    public final Spannable text;
    public DrawableOrigin origin = DrawableOrigin.USER_ADDED;
    public TextEffect textEffect;
    public float textSize;
    public int textColor;
    public String fontName;
    public Layout.Alignment alignment;

    public ClipsTextDrawable(Spannable text) {
        this.text = text;
    }
}
