/*
 * Sets the name column on every collect-file row that matches a path. It uses the owner's
 * renameStatement inside a transaction and returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CollectFileRenameTask implements Callable {
    public final CollectFileDaoImpl owner;
    public final String name;
    public final String path;
    public CollectFileRenameTask(CollectFileDaoImpl collectFileDaoImpl, String name, String path) {
        this.owner = collectFileDaoImpl;
        this.name = name;
        this.path = path;
    }
    @Override
    public final Object call() {
        CollectFileDaoImpl collectFileDaoImpl = this.owner;
        SharedSQLiteStatement sharedStatement = collectFileDaoImpl.renameStatement;
        RoomDatabase roomDatabase = collectFileDaoImpl.__db;
        // The statement is acquired and bound before the transaction begins and released only
        // after it ends, in the outer finally.
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        // Binds "SET name = ?" first, then "WHERE path = ?"
        acquire.bindString(1, this.name);
        acquire.bindString(2, this.path);
        try {
            roomDatabase.beginTransaction();
            try {
                // The affected row count is ignored, so a path with no rows completes without
                // error.
                acquire.executeUpdateDelete();
                // Reached only if the update succeeds. Otherwise endTransaction rolls back.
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
