package X

import com.dalnera.common.session.UserSession

/** Whether the session clears cached mask URIs and uploads with the view model (a signed-in session does). */
object MaskCachePolicy {
    @JvmStatic
    fun A0I(session: UserSession): Boolean = session.token != null
}
