package X

import java.io.File

/**
 * A mask stream's progress: loaded fraction, retries, whether the mask file is complete (and where),
 * whether loading was cancelled, the failure code (0..4) and error text.
 */
data class MaskStreamProgress(
    @JvmField val A00: Float = 0f,
    @JvmField val A01: Int = 0,
    @JvmField val A02: Boolean = false,
    @JvmField val A03: File? = null,
    @JvmField val A05: Boolean = false,
    @JvmField val A06: Int? = null,
    @JvmField val A07: String? = null
)
