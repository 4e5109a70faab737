package X

object PrewarmedSessionRelease {
    /** Releases a prewarmed RTC session. */
    @JvmStatic
    fun A00(session: PrewarmedRtcSession) {
        session.peer.close()
    }
}
