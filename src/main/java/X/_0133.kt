package X

object _0133 {
    @JvmStatic
    fun A0u(job: _01ua?): _01ua? = job
}
