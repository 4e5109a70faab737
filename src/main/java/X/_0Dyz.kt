package X

import java.util.concurrent.ConcurrentHashMap

/** Size support of a segment: A0R supported, A0O oversized. */
class _0Dyz(@JvmField val A0R: Boolean, @JvmField val A0O: Boolean) {
    /** The known sizes by segment index; unknown ones are supported and not oversized. */
    class Registry {
        @JvmField val sizes = ConcurrentHashMap<Int, _0Dyz>()

        fun A03(index: Int): _0Dyz = sizes[index] ?: _0Dyz(true, false)
    }

    companion object {
        @JvmField
        val A01 = Registry()
    }
}
