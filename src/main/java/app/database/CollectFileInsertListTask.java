/*
 * Inserts a list of collect-file entities through the owner's insert adapter within one
 * transaction and returns their row IDs.
 */
package app.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class CollectFileInsertListTask implements Callable<List<Long>> {
    public final CollectFileDaoImpl owner;
    public final List entities;
    public CollectFileInsertListTask(CollectFileDaoImpl collectFileDaoImpl, List list) {
        this.owner = collectFileDaoImpl;
        this.entities = list;
    }
    @Override
    public final List<Long> call() {
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            // Row IDs come back in the same order as the list.
            List insertAndReturnIdsList = this.owner.insertAdapter.insertAndReturnIdsList(this.entities);
            // A throw from the adapter skips this mark, so endTransaction rolls back all rows.
            txDb.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            txDb.endTransaction();
        }
    }
}
