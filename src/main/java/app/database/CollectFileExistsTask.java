/*
 * Runs a prepared query and reports whether the first column of its first row is nonzero. The
 * cursor and the query are released afterwards.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CollectFileExistsTask implements Callable<Boolean> {
    public final CollectFileDaoImpl owner;
    public final RoomSQLiteQuery query;
    public CollectFileExistsTask(CollectFileDaoImpl collectFileDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = collectFileDaoImpl;
        this.query = roomSQLiteQuery;
    }
    @Override
    public final Boolean call() {
        Cursor cursor = DBUtil.query(this.owner.__db, this.query, false, null);
        try {
            boolean exists = false;
            // An empty result skips this block and yields false.
            if (cursor.moveToFirst()) {
                // Example: a first value of 3 gives true and 0 gives false.
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
                Boolean valueOf = Boolean.valueOf(exists);
                return valueOf;
            }
            return false;
        } finally {
            // Runs even on error. The query goes back to Room's pool, so it must not be reused
            // after call.
            cursor.close();
            this.query.release();
        }
    }
}
