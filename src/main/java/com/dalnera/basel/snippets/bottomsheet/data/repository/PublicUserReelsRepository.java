package com.dalnera.basel.snippets.bottomsheet.data.repository;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;
import com.dalnera.common.session.UserSession;

/** Another user's public reels. */
public class PublicUserReelsRepository extends ReelsRepository {
    public final String targetUserId;

    public PublicUserReelsRepository(UserSession userSession, String targetUserId) {
        super(userSession);
        this.targetUserId = targetUserId;
    }
}
