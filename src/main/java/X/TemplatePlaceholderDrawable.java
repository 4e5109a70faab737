package X;

import android.graphics.drawable.ColorDrawable;

/** An empty template slot waiting for a clip. */
public class TemplatePlaceholderDrawable extends ColorDrawable {
}
