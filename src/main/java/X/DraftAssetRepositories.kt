package X

import com.dalnera.common.session.UserSession
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository
import java.util.concurrent.ConcurrentHashMap

/** The draft-asset repository of a session. */
object DraftAssetRepositories {
    private val repositories = ConcurrentHashMap<String, ClipsDraftAssetRepository>()

    @JvmStatic
    fun A00(session: UserSession): ClipsDraftAssetRepository =
        repositories.computeIfAbsent(session.userId) { ClipsDraftAssetRepository(session) }
}
