/*
 * Implements the collected-file DAO by handing each write to a task object that
 * CoroutinesRoom.execute runs inside a transaction. The path lookup goes to a read task that runs
 * outside a transaction. The adapters and statements are built once in init and exposed as public
 * fields, and every task receives this DAO, so it can reach them and __db through it. The kind
 * number passed in init is the only thing that chooses which SQL each shared adapter or statement
 * class uses.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import com.galdador.xctkgl.data.db.entity.CollectFileEntity

@Suppress("CanBeVal", "UNCHECKED_CAST", "LocalVariableName")
class CollectFileDaoImpl(
    database: RoomDatabase,
) : CollectFileDao {
    @JvmField val __db: RoomDatabase

    @JvmField val insertAdapter: CollectFileQueryHistoryInsertAdapter

    @JvmField val deleteAdapter: CollectFileQueryHistoryDeleteUpdateAdapter

    @JvmField val updateAdapter: CollectFileQueryHistoryDeleteUpdateAdapter

    @JvmField val deleteByPathStatement: CollectFileStatement

    @JvmField val renameStatement: CollectFileStatement

    override suspend fun insert(collection: List<CollectFileEntity>): List<Long> = CoroutinesRoom.execute(this.__db, true, CollectFileInsertListTask(this, collection))

    override suspend fun insert(values: Array<CollectFileEntity>): Array<Long> = CoroutinesRoom.execute(this.__db, true, CollectFileInsertArrayTask(this, values))

    override suspend fun insert(item: CollectFileEntity): Long = CoroutinesRoom.execute(this.__db, true, CollectFileInsertTask(this, item))

    override suspend fun update(item: CollectFileEntity) {
        CoroutinesRoom.execute(this.__db, true, CollectFileUpdateTask(this, item))
    }

    override suspend fun delete(item: CollectFileEntity) {
        CoroutinesRoom.execute(this.__db, true, CollectFileDeleteTask(this, item))
    }

    override suspend fun isCollected(path: String): Boolean {
        // The second argument is the number of ? placeholders and must stay 1 to match the single
        // bindString below; the query object is taken from Room's pool.
        val _statement = RoomSQLiteQuery.acquire("select count(*) from collectfileentity where path = ?", 1)
        _statement.bindString(1, path)
        // Passing false runs the read without a transaction, and the cancellation signal lets the
        // query stop if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal(), CollectFileExistsTask(this, _statement))
    }

    init {
        this.__db = database
        // Kind 0 selects the CollectFileEntity insert SQL in the shared insert adapter.
        insertAdapter = CollectFileQueryHistoryInsertAdapter(database, 0)
        // Kinds 0 and 1 select the CollectFileEntity delete and update SQL; any other kind would
        // make bind cast to a different entity type and throw.
        deleteAdapter = CollectFileQueryHistoryDeleteUpdateAdapter(database, 0)
        updateAdapter = CollectFileQueryHistoryDeleteUpdateAdapter(database, 1)
        deleteByPathStatement = CollectFileStatement(database, 0)
        renameStatement = CollectFileStatement(database, 1)
    }
}
