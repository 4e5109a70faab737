package X

/** Per-source upload bookkeeping: created at, attempts, source path, wait for the prepared source. */
class SourceUploadRecord(
    @JvmField var A00: Long,
    @JvmField var A01: Int,
    @JvmField var A02: String?,
    @JvmField var A03: Boolean
)
