package X

import shared.TranscodedVideo

/** A mask to open for a prepared (uploaded) source, with an optional stabilization carry-over. */
class _0GAo : _0Kh7() {
    lateinit var A00: TranscodedVideo
    @JvmField var A01: _0AS2? = null
}
