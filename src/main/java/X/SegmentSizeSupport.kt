package X

import java.util.concurrent.ConcurrentHashMap

/** Size support of a segment: A0R supported, A0O oversized. */
class SegmentSizeSupport(@JvmField val A0R: Boolean, @JvmField val A0O: Boolean) {
    /** The known sizes by segment index; unknown ones are supported and not oversized. */
    class Registry {
        @JvmField val sizes = ConcurrentHashMap<Int, SegmentSizeSupport>()

        fun A03(index: Int): SegmentSizeSupport = sizes[index] ?: SegmentSizeSupport(true, false)
    }

    companion object {
        @JvmField
        val A01 = Registry()
    }
}
