package X

/** The outcome of waiting on a prewarm: the prewarmed session, if any, and the prewarm's state. */
class _0Byj(@JvmField val A00: _0ltO?, @JvmField val A01: Int?)
