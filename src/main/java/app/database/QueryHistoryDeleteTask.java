/*
 * Deletes one query-history entity through the owner's delete adapter inside a transaction on the
 * owner's database and returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class QueryHistoryDeleteTask implements Callable {
    public final QueryHistoryDaoImpl owner;
    public final QueryHistoryEntity entity;
    public QueryHistoryDeleteTask(QueryHistoryDaoImpl queryHistoryDaoImpl, QueryHistoryEntity queryHistoryEntity) {
        this.owner = queryHistoryDaoImpl;
        this.entity = queryHistoryEntity;
    }
    @Override
    public final Object call() {
        // Both locals hold the same database, so beginning and ending happen on one connection.
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            this.owner.deleteAdapter.handle(this.entity);
            // Reached only if handle returns. A throwing delete is rolled back by the finally.
            txDb.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            txDb.endTransaction();
        }
    }
}
