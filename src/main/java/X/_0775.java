package X;

/** A pair of values (kotlin.Pair): A00 is the first, A01 the second. */
public final class _0775 {
    public final Object A00;
    public final Object A01;

    public _0775(Object first, Object second) {
        this.A00 = first;
        this.A01 = second;
    }
}
