/*
 * Inserts a single recycle-bin entity through the owner's insert adapter within a transaction and
 * returns its row ID boxed as a Long.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity;

import java.util.concurrent.Callable;

public final class RecycleBinInsertTask implements Callable<Long> {
    public final RecycleBinDaoImpl owner;
    public final RecycleBinEntity entity;
    public RecycleBinInsertTask(RecycleBinDaoImpl recycleBinDaoImpl, RecycleBinEntity recycleBinEntity) {
        this.owner = recycleBinDaoImpl;
        this.entity = recycleBinEntity;
    }
    @Override
    public final Long call() {
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            // The adapter returns a primitive row ID, which is boxed on return.
            long insertAndReturnId = this.owner.insertAdapter.insertAndReturnId(this.entity);
            // Set only after the insert succeeds. Otherwise the finally rolls back.
            txDb.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            txDb.endTransaction();
        }
    }
}
