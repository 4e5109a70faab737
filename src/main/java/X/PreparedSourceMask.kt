package X

import shared.TranscodedVideo

/** A mask to open for a prepared (uploaded) source, with an optional stabilization carry-over. */
class PreparedSourceMask : MaskOrigin() {
    lateinit var A00: TranscodedVideo
    @JvmField var A01: StabilizationCarry? = null
}
