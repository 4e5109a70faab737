package com.dalnera.basel.workflows.common.data.database;

import X.SeenReelsDao;
import X.SeenReelsDatabaseConfig;

import com.dalnera.roomdb.IgRoomDatabase;

/** The session's table of seen reels and whether each went up to the server. */
public abstract class SeenReelsDatabase extends IgRoomDatabase {
    public static final SeenReelsDatabaseConfig CONFIG = new SeenReelsDatabaseConfig("seen_reels", 1);

    public abstract SeenReelsDao seenReelsDao();
}
