package X

/** A trim point of a segment, in ms of its video. */
object _0ELM {
    @JvmStatic
    fun A01(segment: _08uA, ms: Long): Long = ms
}
