package X

/** A fetched mask (its data is a Sam3Mask). */
class MaskFetched(@JvmField val A00: Any) : MaskFetchResult()
