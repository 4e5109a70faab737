package X;

/** Marks text as animated with the named animation. */
public final class TextAnimationSpan {
    public final String animationKey;

    public TextAnimationSpan(String animationKey) {
        this.animationKey = animationKey;
    }
}
