package X

/** The outcome of loading a mask stream. */
abstract class MaskLoadOutcome
