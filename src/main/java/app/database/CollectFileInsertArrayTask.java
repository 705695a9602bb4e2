/*
 * Inserts an array of collect-file entities through the owner's insert adapter within one
 * transaction and returns their row IDs.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.CollectFileEntity;

import java.util.concurrent.Callable;

public final class CollectFileInsertArrayTask implements Callable<Long[]> {
    public final CollectFileDaoImpl owner;
    public final CollectFileEntity[] entities;
    public CollectFileInsertArrayTask(CollectFileDaoImpl collectFileDaoImpl, CollectFileEntity[] collectFileEntities) {
        this.owner = collectFileDaoImpl;
        this.entities = collectFileEntities;
    }
    @Override
    public final Long[] call() {
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            // Yields one boxed row ID per entity, in array order.
            Long[] insertAndReturnIdsArrayBox = this.owner.insertAdapter.insertAndReturnIdsArrayBox(this.entities);
            // Commits only when every insert in the batch succeeded. A failure rolls back the
            // whole array in the finally.
            txDb.setTransactionSuccessful();
            return insertAndReturnIdsArrayBox;
        } finally {
            txDb.endTransaction();
        }
    }
}
