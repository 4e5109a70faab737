package com.dalnera.creation.capture.quickcapture.aspectratioutil.intf;

import X.ViewSize;

/** The size of the camera preview on screen. */
public interface CreationLayoutConfig {
    ViewSize getPreviewSize();
}
