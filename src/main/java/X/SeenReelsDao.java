package X;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** The seen-reels table's queries. */
public final class SeenReelsDao {
    public static final String TABLE = "seen_reels";

    public final RoomDatabase database;

    public SeenReelsDao(RoomDatabase database) {
        this.database = database;
    }

    /** Stores the reel (a reel seen again replaces its row); gives the row id. */
    public long insert(SeenReelEntity entity) {
        try (SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO " + TABLE
                + " (media_id, module_name, uploaded, uploading) VALUES (?, ?, ?, ?)")) {
            statement.bindString(1, entity.mediaId);
            if (entity.moduleName == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.moduleName);
            }
            statement.bindLong(3, entity.uploaded ? 1 : 0);
            statement.bindLong(4, entity.uploading ? 1 : 0);
            return statement.executeInsert();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The reels not uploaded yet. */
    public List<SeenReelEntity> getPending() {
        List<SeenReelEntity> pending = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT media_id, module_name, uploaded, uploading FROM " + TABLE
                + " WHERE uploaded = ?", new Object[] {0})) {
            while (cursor.moveToNext()) {
                pending.add(new SeenReelEntity(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0,
                        cursor.getInt(3) != 0));
            }
        }
        return pending;
    }

    public void markUploaded(List<String> mediaIds) {
        database.runInTransaction(() -> {
            try (SupportSQLiteStatement statement = database.compileStatement("UPDATE " + TABLE
                    + " SET uploaded = 1, uploading = 0 WHERE media_id = ?")) {
                for (String id : mediaIds) {
                    statement.bindString(1, id);
                    statement.executeUpdateDelete();
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }
}
