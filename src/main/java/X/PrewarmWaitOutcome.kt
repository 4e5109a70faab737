package X

/** The outcome of waiting on a prewarm: the prewarmed session, if any, and the prewarm's state. */
class PrewarmWaitOutcome(@JvmField val A00: PrewarmedRtcSession?, @JvmField val A01: Int?)
