package X

import kotlinx.coroutines.Job

/** A segment's running effect: its prompt, job and transport. */
class RunningEffect {
    @JvmField var A00: String? = null
    lateinit var A01: Job
    @JvmField var A02: Boolean = false
}
