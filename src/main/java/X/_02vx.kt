package X

import com.dalnera.common.session.UserSession
import shared.ConfigSource
import shared.ConfigSources

/** The config source of a session. */
object _02vx {
    @JvmStatic
    fun A03(session: UserSession): ConfigSource = ConfigSources.forSession(session)
}
