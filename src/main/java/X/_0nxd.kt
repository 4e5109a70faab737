package X

/** Logs that a segment was released. */
class _0nxd(private val logger: _0DNo, private val id: Int) : _0DNo.Action {
    override fun A00(logger: _0DNo, segmentId: String) {
        logger.add(segmentId, "release", emptyMap())
    }
}
