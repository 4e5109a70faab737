package X;

/** A boolean reference captured by lambdas (kotlin.jvm.internal.Ref.BooleanRef). */
public final class _06hi {
    public boolean A00;
}
