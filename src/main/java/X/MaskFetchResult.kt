package X

/** A SAM3 mask fetch result. */
abstract class MaskFetchResult
