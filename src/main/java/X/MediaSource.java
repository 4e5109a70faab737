package X;

public enum MediaSource {
    CAMERA,
    GALLERY
}
