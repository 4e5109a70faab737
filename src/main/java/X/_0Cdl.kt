package X

/** A failed mask fetch and its error. */
class _0Cdl(@JvmField val A00: Any) : _0Aak()
