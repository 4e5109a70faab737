package X

import android.net.Uri
import com.dalnera.common.session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.ConfigSource
import shared.ConfigSources
import java.io.File

/** Coroutine launch and small Kotlin helpers. */
object _005X {
    /** scope.launch { block }. */
    @JvmStatic
    fun A1a(block: _01tj, scope: CoroutineScope) {
        A1S(block, scope)
    }

    /** scope.launch { block }, returning its job. */
    @JvmStatic
    fun A1S(block: _01tj, scope: CoroutineScope): Job = scope.launch { block.A00(this) }

    @JvmStatic
    fun A0J(message: String): Throwable = IllegalStateException(message)

    @JvmStatic
    fun A0F(path: String?): File = File(path!!)

    @JvmStatic
    fun A0G(durationMs: Long): Long = durationMs

    @JvmStatic
    fun A1G(uri: Uri): String = uri.toString()

    @JvmStatic
    fun A0B(session: UserSession, logExposure: Boolean): ConfigSource = ConfigSources.forSessionFlags(session, logExposure)
}
