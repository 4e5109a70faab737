/*
 * Stand-in for the media-composition type of the device's transcoding engine: one video file and the
 * time range of it to render.
 */
package com.facebook.mediacomposition.shared.transcoder.base.composition;

import java.io.File;

public final class MediaComposition {
    public final File file;
    public final long startUs;
    public final long endUs;

    public MediaComposition(File file, long startUs, long endUs) {
        this.file = file;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
