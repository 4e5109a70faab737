package com.dalnera.basel.workflows.common.data.database;

import X.SeenReelsDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The SeenReelsDatabase that Room's builder instantiates (written by hand: no annotation processor here). */
public final class SeenReelsDatabase_Impl extends SeenReelsDatabase {
    private volatile SeenReelsDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(CONFIG.version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + SeenReelsDao.TABLE + " (media_id TEXT NOT NULL PRIMARY KEY,"
                        + " module_name TEXT, uploaded INTEGER NOT NULL, uploading INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS " + SeenReelsDao.TABLE);
                onCreate(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, SeenReelsDao.TABLE);
    }

    @Override
    public void clearAllTables() {
        runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + SeenReelsDao.TABLE));
    }

    @Override
    public SeenReelsDao seenReelsDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new SeenReelsDao(this);
                }
            }
        }
        return dao;
    }
}
