package X

/** A request error carrying its throwable. */
class _02hH(@JvmField val A00: Throwable)
