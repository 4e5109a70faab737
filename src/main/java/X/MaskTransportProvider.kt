package X

/** Provides the RTC mask transport. */
class MaskTransportProvider(private val transport: Any) {
    fun DSW(): Any = transport
}
