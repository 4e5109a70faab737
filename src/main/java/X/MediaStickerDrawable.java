package X;

import android.graphics.drawable.ColorDrawable;

/** A photo or video sticker from the gallery. */
public class MediaStickerDrawable extends ColorDrawable {
    public final String mediaId;

    public MediaStickerDrawable(String mediaId) {
        this.mediaId = mediaId;
    }
}
