/*
 * Inserts an array of recycle-bin entities through the owner's insert adapter within one
 * transaction and returns their row IDs.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity;

import java.util.concurrent.Callable;

public final class RecycleBinInsertArrayTask implements Callable<Long[]> {
    public final RecycleBinDaoImpl owner;
    public final RecycleBinEntity[] entities;
    public RecycleBinInsertArrayTask(RecycleBinDaoImpl recycleBinDaoImpl, RecycleBinEntity[] recycleBinEntities) {
        this.owner = recycleBinDaoImpl;
        this.entities = recycleBinEntities;
    }
    @Override
    public final Long[] call() {
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            // Yields one boxed row ID per entity, in array order.
            Long[] insertAndReturnIdsArrayBox = this.owner.insertAdapter.insertAndReturnIdsArrayBox(this.entities);
            // Commits only when every insert succeeded. A failure rolls back the whole array in
            // the finally.
            txDb.setTransactionSuccessful();
            return insertAndReturnIdsArrayBox;
        } finally {
            txDb.endTransaction();
        }
    }
}
