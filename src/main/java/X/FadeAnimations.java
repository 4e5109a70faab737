package X;

public final class FadeAnimations {
    public static final ViewAnimator FADE = new ViewAnimator();
    public static final Integer DURATION = 200;

    private FadeAnimations() {
    }
}
