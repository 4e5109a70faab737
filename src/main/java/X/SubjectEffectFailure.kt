package X

/** A subject-effect failure record: result code, category, reason, detail, tags and metrics. */
data class SubjectEffectFailure(
    @JvmField val A00: Int?,
    @JvmField val A02: String,
    @JvmField val A03: String?,
    @JvmField val A01: String?,
    @JvmField val A04: Map<String, Any?>,
    @JvmField val A05: Map<String, Any?>
)
