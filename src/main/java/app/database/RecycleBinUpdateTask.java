/*
 * Updates one recycle-bin entity through the owner's update adapter inside a transaction and
 * returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecycleBinUpdateTask implements Callable {
    public final RecycleBinDaoImpl owner;
    public final RecycleBinEntity entity;
    public RecycleBinUpdateTask(RecycleBinDaoImpl recycleBinDaoImpl, RecycleBinEntity recycleBinEntity) {
        this.owner = recycleBinDaoImpl;
        this.entity = recycleBinEntity;
    }
    @Override
    public final Object call() {
        // Both locals hold the same database, so the transaction begun on one is ended on the
        // other.
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            this.owner.updateAdapter.handle(this.entity);
            // Marked successful only after handle returns. A throw rolls back in the finally.
            txDb.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            txDb.endTransaction();
        }
    }
}
