package X;

import android.graphics.drawable.Drawable;

public final class CaptureDraft {
    public DraftAudioInfo audioInfo;
    public Drawable coverDrawable;
}
