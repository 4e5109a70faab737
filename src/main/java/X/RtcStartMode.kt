package X

/** How an RTC mask stream was started. */
enum class RtcStartMode {
    ONE_SHOT,
    OPTIMISTIC,
    OPTIMISTIC_FALLBACK
}
