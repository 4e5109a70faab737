package X

/** How an RTC mask stream was started. */
enum class _09Lq {
    ONE_SHOT,
    OPTIMISTIC,
    OPTIMISTIC_FALLBACK
}
