package com.dalnera.creation.capture.assetpicker.drawable;

import android.graphics.drawable.ColorDrawable;

/** The frame of the video chosen as cover, drawn as a sticker. */
public class VideoStickerDrawable extends ColorDrawable {
    public VideoStickerDrawable(int color) {
        super(color);
    }
}
