/*
 * Inserts a list of entities through the owner's insertAdapter in one transaction and returns
 * their new row ids, one per element in list order.
 */
package app.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryHistoryListInsertCallable implements Callable<List<Long>> {
    public final QueryHistoryDaoImpl owner;
    /**
     * A raw List, so its element type is not checked here and it reaches the adapter as it is.
     */
    public final List entities;
    public QueryHistoryListInsertCallable(QueryHistoryDaoImpl queryHistoryDaoImpl, List list) {
        this.owner = queryHistoryDaoImpl;
        this.entities = list;
    }
    @Override
    public final List<Long> call() {
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            List insertAndReturnIdsList = this.owner.insertAdapter.insertAndReturnIdsList(this.entities);
            // Reached only when every insert succeeded, so the ids list always stands for rows
            // that were committed.
            txDb.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            txDb.endTransaction();
        }
    }
}
