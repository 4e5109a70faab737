package X

/** Provides the RTC mask transport. */
class _00Af(private val transport: Any) {
    fun DSW(): Any = transport
}
