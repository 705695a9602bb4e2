/*
 * Implements the recycle-bin DAO, routing each insert, delete and update through a task that
 * CoroutinesRoom.execute runs in a transaction. Unlike the other two DAOs it has its own insert
 * and update adapters, because RecycleBinEntity's type field is a FileType that must be stored as
 * text. The insert and update adapters hold this DAO to call the toDbString extension below, and
 * the query callable holds it to call fromDbString. Deletes reuse the shared adapter with kind 4,
 * which falls into its RecycleBinEntity branch.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

@Suppress("CanBeVal", "UNCHECKED_CAST", "LocalVariableName")
class RecycleBinDaoImpl(
    database: RoomDatabase,
) : RecycleBinDao {
    @JvmField val __db: RoomDatabase

    @JvmField val insertAdapter: RecycleBinInsertAdapter

    @JvmField val deleteAdapter: CollectFileQueryHistoryDeleteUpdateAdapter

    @JvmField val updateAdapter: RecycleBinUpdateAdapter

    override suspend fun insert(collection: List<RecycleBinEntity>): List<Long> = CoroutinesRoom.execute(this.__db, true, RecycleBinInsertListTask(this, collection))

    override suspend fun insert(values: Array<RecycleBinEntity>): Array<Long> = CoroutinesRoom.execute(this.__db, true, RecycleBinInsertArrayTask(this, values))

    override suspend fun insert(item: RecycleBinEntity): Long = CoroutinesRoom.execute(this.__db, true, RecycleBinInsertTask(this, item))

    override suspend fun delete(item: RecycleBinEntity) {
        CoroutinesRoom.execute(this.__db, true, RecycleBinDeleteTask(this, item))
    }

    override suspend fun update(item: RecycleBinEntity) {
        CoroutinesRoom.execute(this.__db, true, RecycleBinUpdateTask(this, item))
    }

    init {
        this.__db = database
        // The adapters only store this reference during construction and first use it in bind, by
        // which point init has finished.
        insertAdapter = RecycleBinInsertAdapter(database, this)
        deleteAdapter = CollectFileQueryHistoryDeleteUpdateAdapter(database, 4)
        updateAdapter = RecycleBinUpdateAdapter(database, this)
    }
}

/**
 * Stores each FileType as its exact constant name; this when has no else, so adding a FileType
 * constant stops compilation until it is mapped here.
 */
fun RecycleBinDaoImpl.toDbString(value: FileType): String {
    return when (value) {
        FileType.IMG -> "IMG"

        FileType.VIDEO -> "VIDEO"

        FileType.AUDIO -> "AUDIO"

        FileType.COLLECT -> "COLLECT"

        FileType.OTHER -> "OTHER"

    }
}

/**
 * Reverses toDbString case-sensitively: "VIDEO" gives FileType.VIDEO, while "video" or any
 * unmapped text throws IllegalArgumentException, so a new constant also needs a branch here or
 * reading its rows fails.
 */
fun RecycleBinDaoImpl.fromDbString(value: String): FileType {
    return when (value) {
        "IMG" -> FileType .IMG

        "AUDIO" -> FileType .AUDIO

        "OTHER" -> FileType .OTHER

        "VIDEO" -> FileType .VIDEO

        "COLLECT" -> FileType .COLLECT

        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")

    }
}
