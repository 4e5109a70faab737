package X

/** A fetched mask (its data is a _041Y). */
class _0AaP(@JvmField val A00: Any) : _0Aak()
