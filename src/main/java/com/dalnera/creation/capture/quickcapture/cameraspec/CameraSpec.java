package com.dalnera.creation.capture.quickcapture.cameraspec;

/** The camera's output size, stored as JSON in the camera-spec preferences. */
public final class CameraSpec {
    public int width;
    public int height;

    public CameraSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
