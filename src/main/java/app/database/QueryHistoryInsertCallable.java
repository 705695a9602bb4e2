/*
 * Inserts one entity through the owner's insertAdapter inside a transaction and returns its new
 * row id boxed as a Long.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

import java.util.concurrent.Callable;

public final class QueryHistoryInsertCallable implements Callable<Long> {
    public final QueryHistoryDaoImpl owner;
    public final QueryHistoryEntity entity;
    public QueryHistoryInsertCallable(QueryHistoryDaoImpl queryHistoryDaoImpl, QueryHistoryEntity queryHistoryEntity) {
        this.owner = queryHistoryDaoImpl;
        this.entity = queryHistoryEntity;
    }
    @Override
    public final Long call() {
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            long insertAndReturnId = this.owner.insertAdapter.insertAndReturnId(this.entity);
            txDb.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            // Runs even after an insert exception. With no success mark, the transaction is rolled
            // back and the exception goes on to the caller.
            txDb.endTransaction();
        }
    }
}
