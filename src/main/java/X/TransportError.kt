package X

/** A transport error wrapping its cause. */
class TransportError(private val cause: Throwable?) {
    fun A01(): Throwable? = cause

    override fun toString(): String = "TransportError(" + cause + ")"
}
