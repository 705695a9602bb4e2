/*
 * Runs the owner DAO's shared deleteAllStatement inside a Room transaction and returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final QueryHistoryDaoImpl owner;
    public DeleteAllCallable(QueryHistoryDaoImpl queryHistoryDaoImpl) {
        this.owner = queryHistoryDaoImpl;
    }
    @Override
    public final Object call() {
        QueryHistoryDaoImpl queryHistoryDaoImpl = this.owner;
        SharedSQLiteStatement sharedStatement = queryHistoryDaoImpl.deleteAllStatement;
        RoomDatabase roomDatabase = queryHistoryDaoImpl.__db;
        // Acquired from the shared statement before the transaction starts and released in the
        // outer finally, so it goes back even if the delete or the transaction throws.
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // endTransaction commits only after this mark. An exception from the delete skips
                // it, so the rows are rolled back and kept.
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
