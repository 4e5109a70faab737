package X

/** A request error carrying its throwable. */
class RequestError(@JvmField val A00: Throwable)
