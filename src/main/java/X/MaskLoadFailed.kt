package X

/** Mask loading failed. */
class MaskLoadFailed : MaskLoadOutcome()
