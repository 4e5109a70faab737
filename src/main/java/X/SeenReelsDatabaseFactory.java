package X;

import android.app.ActivityThread;

import androidx.room.Room;

import com.dalnera.basel.workflows.common.data.database.SeenReelsDatabase;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

/** Opens the session's seen-reels database (one file per user) in the app's context. */
public final class SeenReelsDatabaseFactory implements Function0<Object> {
    private final int kind;
    private final SeenReelsDatabaseConfig config;
    private final UserSession session;

    public SeenReelsDatabaseFactory(int kind, SeenReelsDatabaseConfig config, UserSession session) {
        this.kind = kind;
        this.config = config;
        this.session = session;
    }

    @Override
    public Object invoke() {
        return Room.databaseBuilder(ActivityThread.currentApplication(), SeenReelsDatabase.class,
                config.name + "_" + session.userId + ".db").build();
    }
}
