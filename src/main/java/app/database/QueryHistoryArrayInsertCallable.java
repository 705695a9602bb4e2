/*
 * Inserts an array of entities through the owner's insertAdapter in one transaction and returns
 * their new row ids, boxed, one per entity in array order.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

import java.util.concurrent.Callable;

public final class QueryHistoryArrayInsertCallable implements Callable<Long[]> {
    public final QueryHistoryDaoImpl owner;
    public final QueryHistoryEntity[] entities;
    public QueryHistoryArrayInsertCallable(QueryHistoryDaoImpl queryHistoryDaoImpl, QueryHistoryEntity[] queryHistoryEntities) {
        this.owner = queryHistoryDaoImpl;
        this.entities = queryHistoryEntities;
    }
    @Override
    public final Long[] call() {
        // Both names point to the same database, so begin, success and end act on one transaction.
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            Long[] insertAndReturnIdsArrayBox = this.owner.insertAdapter.insertAndReturnIdsArrayBox(this.entities);
            // All rows commit together at endTransaction. An exception from any insert skips this
            // mark and none are kept.
            txDb.setTransactionSuccessful();
            return insertAndReturnIdsArrayBox;
        } finally {
            txDb.endTransaction();
        }
    }
}
