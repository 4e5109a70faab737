package X

/** The outcome of starting an RTC mask stream. */
abstract class RtcStartOutcome
