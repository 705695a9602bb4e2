/*
 * Builds the SQL and argument bindings for single-row deletes and updates on three tables,
 * choosing table and operation from kind. Kinds 0 and 1 delete and update CollectFileEntity, 2 and
 * 3 do the same for QueryHistoryEntity, and any other value deletes from RecycleBinEntity. Each
 * DAO creates instances with fixed kinds. Room's base adapter uses createQuery to prepare the
 * statement and calls bind for each entity, so both when blocks must keep the same kind numbering.
 */
package app.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.galdador.xctkgl.data.db.entity.CollectFileEntity
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

class CollectFileQueryHistoryDeleteUpdateAdapter(
    database: RoomDatabase,
    val kind: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String {
        return when (kind) {
            0 -> "DELETE FROM `CollectFileEntity` WHERE `id` = ?"
            // This update has four placeholders because the id appears in SET and again in WHERE;
            // OR ABORT stops just this statement on a constraint violation.
            1 -> "UPDATE OR ABORT `CollectFileEntity` SET `id` = ?,`path` = ?,`name` = ? WHERE `id` = ?"
            2 -> "DELETE FROM `QueryHistoryEntity` WHERE `id` = ?"
            3 -> "UPDATE OR ABORT `QueryHistoryEntity` SET `id` = ?,`title` = ? WHERE `id` = ?"
            else -> "DELETE FROM `RecycleBinEntity` WHERE `id` = ?"
        }
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when an entity of another type reaches an
                // adapter of this kind, so kind and the DAO's entity type must agree.
                entity as CollectFileEntity

                statement.bindLong(1, entity.id)

            }

            1 -> {
                entity as CollectFileEntity

                statement.bindLong(1, entity.id)

                statement.bindString(2, entity.path)

                statement.bindString(3, entity.name)

                // Index 4 binds the id again for the WHERE clause, e.g. an entity with id 7 sets
                // id to 7 and changes only the row whose id is 7.
                statement.bindLong(4, entity.id)

            }

            2 -> {
                entity as QueryHistoryEntity

                statement.bindLong(1, entity.id)

            }

            3 -> {
                entity as QueryHistoryEntity

                statement.bindLong(1, entity.id)

                statement.bindString(2, entity.title)

                statement.bindLong(3, entity.id)

            }

            else -> {
                // Reached for every kind outside 0 to 3; RecycleBinDaoImpl uses kind 4.
                entity as RecycleBinEntity

                statement.bindLong(1, entity.id)

            }

        }
    }
}
