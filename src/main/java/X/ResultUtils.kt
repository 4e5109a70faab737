package X

/** Boxes a value as a successful kotlin.Result. */
object ResultUtils {
    @JvmStatic
    fun wrap(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun wrapUnit(value: Unit): Any = Result.success(value)
}
