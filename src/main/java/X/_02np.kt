package X

/** kotlin.jvm.internal.Ref.ObjectRef. */
class _02np {
    @JvmField
    var A00: Any? = null
}
