/*
 * Deletes one collect-file entity through the owner's delete adapter, inside a transaction on the
 * owner's database, and returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.CollectFileEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CollectFileDeleteTask implements Callable {
    public final CollectFileDaoImpl owner;
    public final CollectFileEntity entity;
    public CollectFileDeleteTask(CollectFileDaoImpl collectFileDaoImpl, CollectFileEntity collectFileEntity) {
        this.owner = collectFileDaoImpl;
        this.entity = collectFileEntity;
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
            // Marked successful only if handle returns. A throwing delete is rolled back in the
            // finally.
            txDb.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            txDb.endTransaction();
        }
    }
}
