package X

/** A request that was cancelled before it was answered. */
object RequestCancelledException : Exception("request cancelled") {
    private fun readResolve(): Any = RequestCancelledException
}
