/*
 * Stands in for Room 2.7's DBUtil (performSuspending), which the code calls under this name; the
 * served Room 2.6.1 lacks it. It hands on to Room 2.6.1's CoroutinesRoom.execute.
 */
package androidx.room.util;

import X.Coroutines;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DBUtil__DBUtil_androidKt {
    private DBUtil__DBUtil_androidKt() {
    }

    /** Runs the block on the database's executor (in a transaction when asked); suspends until done. */
    public static Object A03(RoomDatabase db, Continuation<Object> continuation, Callable block, boolean isReadOnly,
            boolean inTransaction) {
        Callable body = inTransaction ? () -> db.runInTransaction(block) : block;
        return Coroutines.fromKotlin(CoroutinesRoom.execute(db, inTransaction, body, continuation));
    }
}
