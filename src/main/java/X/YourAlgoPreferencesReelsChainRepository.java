package X;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;
import com.dalnera.common.session.UserSession;

/** Reels of one interest's stream, for the your-algorithm preferences chain. */
public class YourAlgoPreferencesReelsChainRepository extends ReelsRepository {
    public YourAlgoPreferencesReelsChainRepository(UserSession userSession) {
        super(userSession);
    }
}
