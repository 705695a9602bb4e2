/*
 * Updates one entity through the owner's updateAdapter inside a transaction and returns Unit.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class QueryHistoryUpdateCallable implements Callable {
    public final QueryHistoryDaoImpl owner;
    public final QueryHistoryEntity entity;
    public QueryHistoryUpdateCallable(QueryHistoryDaoImpl queryHistoryDaoImpl, QueryHistoryEntity queryHistoryEntity) {
        this.owner = queryHistoryDaoImpl;
        this.entity = queryHistoryEntity;
    }
    @Override
    public final Object call() {
        RoomDatabase db = this.owner.__db;
        RoomDatabase txDb = this.owner.__db;
        db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped. An entity whose key
            // matches no row changes nothing and raises no error.
            this.owner.updateAdapter.handle(this.entity);
            txDb.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            txDb.endTransaction();
        }
    }
}
