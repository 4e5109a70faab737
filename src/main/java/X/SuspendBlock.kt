package X

/** A suspend block: takes its scope (or the value it works on) and gives its result. */
abstract class SuspendBlock {
    abstract suspend fun A00(arg: Any?): Any?
}
