package X

/** A failed mask fetch and its error. */
class MaskFetchFailed(@JvmField val A00: Any) : MaskFetchResult()
