package X

/** A SAM3 mask: its id. */
class _041Y(@JvmField val A00: String)
