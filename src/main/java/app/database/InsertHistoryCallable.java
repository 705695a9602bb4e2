/*
 * Binds title into the owner's deleteByTitleStatement and runs it inside a Room transaction,
 * returning Unit.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the rows holding title, so the insert that follows leaves one row per text, the newest.
 */
public final class InsertHistoryCallable implements Callable {
    public final QueryHistoryDaoImpl owner;
    public final String title;
    public InsertHistoryCallable(QueryHistoryDaoImpl queryHistoryDaoImpl, String title) {
        this.owner = queryHistoryDaoImpl;
        this.title = title;
    }
    @Override
    public final Object call() {
        QueryHistoryDaoImpl queryHistoryDaoImpl = this.owner;
        SharedSQLiteStatement sharedStatement = queryHistoryDaoImpl.deleteByTitleStatement;
        RoomDatabase roomDatabase = queryHistoryDaoImpl.__db;
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        // Index 1 is the statement's first "?" placeholder, because SQLite counts bind indices
        // from 1.
        acquire.bindString(1, this.title);
        try {
            roomDatabase.beginTransaction();
            try {
                // The returned row count is dropped. A title that matches no row deletes nothing
                // and is not an error.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Releasing hands the statement back to the shared holder, so the next call can bind a
            // new title into it.
            sharedStatement.release(acquire);
        }
    }
}
