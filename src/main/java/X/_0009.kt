package X

/** Shared small integer constants. */
object _0009 {
    @JvmField val A00: Int = 0
    @JvmField val A01: Int = 1
    @JvmField val A0C: Int = 2
    @JvmField val A0N: Int = 3
    @JvmField val A0Y: Int = 4
    @JvmField val A0j: Int = 5
    @JvmField val A0u: Int = 6
    @JvmField val A15: Int = 7
}
