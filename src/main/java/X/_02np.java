package X;

/** An object reference captured by lambdas (kotlin.jvm.internal.Ref.ObjectRef). */
public final class _02np {
    public Object A00;
}
