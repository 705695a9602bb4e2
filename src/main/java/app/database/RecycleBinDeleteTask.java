/*
 * Deletes one recycle-bin entity through the owner's delete adapter inside a transaction on the
 * owner's database and returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecycleBinDeleteTask implements Callable {
    public final RecycleBinDaoImpl owner;
    public final RecycleBinEntity entity;
    public RecycleBinDeleteTask(RecycleBinDaoImpl recycleBinDaoImpl, RecycleBinEntity recycleBinEntity) {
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
            this.owner.deleteAdapter.handle(this.entity);
            // Marked successful only after handle returns. Otherwise the finally rolls back.
            txDb.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            txDb.endTransaction();
        }
    }
}
