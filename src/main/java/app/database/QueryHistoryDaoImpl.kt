package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity

@Suppress("CanBeVal", "UNCHECKED_CAST", "LocalVariableName")
class QueryHistoryDaoImpl(
    database: RoomDatabase,
) : QueryHistoryDao {
    val database: RoomDatabase

    val insertAdapter: CollectFileQueryHistoryInsertAdapter

    val deleteAdapter: CollectFileQueryHistoryDeleteUpdateAdapter

    val updateAdapter: CollectFileQueryHistoryDeleteUpdateAdapter

    val bulkInsertAdapter: CollectFileStatement

    val bulkUpdateAdapter: CollectFileStatement

    /**
     * Only the id is bound, so the other fields of item don't affect which row is deleted.
     */
    override suspend fun delete(item: QueryHistoryEntity) {
        CoroutinesRoom.execute(this.database, true, QueryHistoryDeleteTask(this, item))
    }

    override suspend fun insert(item: QueryHistoryEntity): Long = CoroutinesRoom.execute(this.database, true, QueryHistoryInsertCallable(this, item))

    /**
     * The row is matched by items.id, so an unknown id changes nothing.
     */
    override suspend fun update(items: QueryHistoryEntity) {
        CoroutinesRoom.execute(this.database, true, QueryHistoryUpdateCallable(this, items))
    }

    override suspend fun insert(items: List<QueryHistoryEntity>): List<Long> = CoroutinesRoom.execute(this.database, true, QueryHistoryListInsertCallable(this, items))

    override suspend fun insert(items: Array<QueryHistoryEntity>): Array<Long> = CoroutinesRoom.execute(this.database, true, QueryHistoryArrayInsertCallable(this, items))

    /**
     * Insert kind 1 takes the QueryHistoryEntity branch, as does any nonzero value. Delete 2 and
     * update 3 must stay paired with the QueryHistoryEntity cases in the delete-update adapter.
     */
    init {
        this.database = database
        insertAdapter = CollectFileQueryHistoryInsertAdapter(database, 1)
        deleteAdapter = CollectFileQueryHistoryDeleteUpdateAdapter(database, 2)
        updateAdapter = CollectFileQueryHistoryDeleteUpdateAdapter(database, 3)
        bulkInsertAdapter = CollectFileStatement(database, 2)
        bulkUpdateAdapter = CollectFileStatement(database, 3)
    }
}
