package X;

import androidx.fragment.app.Fragment;

import com.dalnera.creation.capture.assetpicker.drawable.VideoStickerDrawable;

/** The cover picker: the chosen cover frame and how to render it. */
public final class CoverController {
    public final StickerState stickerState = new StickerState();
    public final CoverRenderer renderer;
    public final Fragment fragment;

    public CoverController(CoverRenderer renderer, Fragment fragment) {
        this.renderer = renderer;
        this.fragment = fragment;
    }

    public static final class StickerState {
        public VideoStickerDrawable videoSticker;
    }
}
