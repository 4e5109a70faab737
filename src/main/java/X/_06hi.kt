package X

/** kotlin.jvm.internal.Ref.BooleanRef. */
class _06hi {
    @JvmField
    var A00: Boolean = false
}
