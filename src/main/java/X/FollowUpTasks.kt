package X

/** Follow-up task helpers. */
object FollowUpTasks {
    /** A follow-up task that has nothing more to do. */
    @JvmStatic
    fun A0t(id: Int): () -> Any? = { Unit }
}
