package X;

import com.dalnera.common.session.UserSession;

/** The session a response is parsed for. */
public final class SessionParserContext {
    public final UserSession session;

    public SessionParserContext(UserSession session) {
        this.session = session;
    }
}
