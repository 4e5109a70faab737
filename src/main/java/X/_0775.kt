package X

/** kotlin.Pair (first, second). */
class _0775(@JvmField val A00: Any?, @JvmField val A01: Any?)
