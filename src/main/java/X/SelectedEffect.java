package X;

/** The effect chosen in the camera, if any. */
public class SelectedEffect {
}
