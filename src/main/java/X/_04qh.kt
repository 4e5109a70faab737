package X

object _04qh {
    /** Releases a prewarmed RTC session. */
    @JvmStatic
    fun A00(session: PrewarmedRtcSession) {
        session.peer.close()
    }
}
