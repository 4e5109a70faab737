package X

import com.dalnera.common.session.UserSession
import shared.ConfigSource
import shared.ConfigSources

/** The config source of a session. */
object SessionConfigSources {
    @JvmStatic
    fun A03(session: UserSession): ConfigSource = ConfigSources.forSession(session)
}
