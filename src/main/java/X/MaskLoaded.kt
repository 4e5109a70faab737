package X

import java.io.File

/** Mask loading finished: frame statistics, the mask file, whether subject keys were seen. */
class MaskLoaded(@JvmField val A00: Stats?, @JvmField val A01: File, @JvmField val A03: Boolean) : MaskLoadOutcome() {
    /** Covered fraction and the frame counts: other, mask, metadata, subject, unusable, valid-empty. */
    class Stats(
        @JvmField val A00: Float,
        @JvmField val A01: Int,
        @JvmField val A02: Int,
        @JvmField val A03: Int,
        @JvmField val A04: Int,
        @JvmField val A05: Int,
        @JvmField val A06: Int
    )
}
