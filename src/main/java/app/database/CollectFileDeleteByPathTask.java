/*
 * Deletes every collect-file row with a given path. It runs the owner's deleteByPathStatement
 * inside a transaction and returns Kotlin's Unit.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CollectFileDeleteByPathTask implements Callable {
    public final CollectFileDaoImpl owner;
    public final String path;
    public CollectFileDeleteByPathTask(CollectFileDaoImpl collectFileDaoImpl, String path) {
        this.owner = collectFileDaoImpl;
        this.path = path;
    }
    @Override
    public final Object call() {
        CollectFileDaoImpl collectFileDaoImpl = this.owner;
        SharedSQLiteStatement sharedStatement = collectFileDaoImpl.deleteByPathStatement;
        RoomDatabase roomDatabase = collectFileDaoImpl.__db;
        // Acquire hands out the owner's reusable compiled statement. The outer finally releases
        // it, so later calls can reuse it even when the delete throws.
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        acquire.bindString(1, this.path);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Reached only when the delete succeeds. endTransaction then commits; otherwise it
                // rolls back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(acquire);
        }
    }
}
