package com.dalnera.basel.workflows.user.data;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;
import com.dalnera.common.session.UserSession;

/** The session's own reels. */
public class UserItemsRepository extends ReelsRepository {
    public UserItemsRepository(UserSession userSession) {
        super(userSession);
    }
}
