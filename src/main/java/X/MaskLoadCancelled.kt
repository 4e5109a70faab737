package X

/** Mask loading was cancelled. */
class MaskLoadCancelled : MaskLoadOutcome()
