/*
 * Implements the query-history DAO the same way as the collected-file one. Writes go to task
 * objects that CoroutinesRoom.execute runs inside a transaction, and listing runs outside a
 * transaction with a cancellation signal. It reuses the shared adapter classes with kinds 1, 2 and
 * 3, which select the QueryHistoryEntity insert, delete and update SQL, so these numbers must stay
 * in step with the when blocks in those classes.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity

@Suppress("CanBeVal", "UNCHECKED_CAST", "LocalVariableName")
class QueryHistoryDaoImpl(
    database: RoomDatabase,
) : QueryHistoryDao {
    @JvmField val __db: RoomDatabase

    @JvmField val insertAdapter: CollectFileQueryHistoryInsertAdapter

    @JvmField val deleteAdapter: CollectFileQueryHistoryDeleteUpdateAdapter

    @JvmField val updateAdapter: CollectFileQueryHistoryDeleteUpdateAdapter

    @JvmField val deleteAllStatement: CollectFileStatement

    @JvmField val deleteByTitleStatement: CollectFileStatement

    override suspend fun delete(item: QueryHistoryEntity) {
        CoroutinesRoom.execute(this.__db, true, QueryHistoryDeleteTask(this, item))
    }

    override suspend fun insert(item: QueryHistoryEntity): Long = CoroutinesRoom.execute(this.__db, true, QueryHistoryInsertCallable(this, item))

    override suspend fun update(items: QueryHistoryEntity) {
        CoroutinesRoom.execute(this.__db, true, QueryHistoryUpdateCallable(this, items))
    }

    override suspend fun insert(items: List<QueryHistoryEntity>): List<Long> = CoroutinesRoom.execute(this.__db, true, QueryHistoryListInsertCallable(this, items))

    override suspend fun insert(items: Array<QueryHistoryEntity>): Array<Long> = CoroutinesRoom.execute(this.__db, true, QueryHistoryArrayInsertCallable(this, items))

    override suspend fun all(): List<QueryHistoryEntity> {
        // There are no placeholders, so the argument count is 0; rows come back highest id first,
        // e.g. ids 3, 2, 1.
        val _statement = RoomSQLiteQuery.acquire("select * from queryhistoryentity order by id desc", 0)
        // Passing false runs the read without a transaction, and the acquired query is handed to
        // the callable that builds the returned list.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal(), QueryAllCallable(this, _statement))
    }

    init {
        this.__db = database
        insertAdapter = CollectFileQueryHistoryInsertAdapter(database, 1)
        deleteAdapter = CollectFileQueryHistoryDeleteUpdateAdapter(database, 2)
        updateAdapter = CollectFileQueryHistoryDeleteUpdateAdapter(database, 3)
        // Statement kinds 2 and 3 are used here, while CollectFileDaoImpl uses kinds 0 and 1 of
        // the same class.
        deleteAllStatement = CollectFileStatement(database, 2)
        deleteByTitleStatement = CollectFileStatement(database, 3)
    }
}
