/*
 * Builds the INSERT OR REPLACE SQL and bindings for CollectFileEntity when kind is 0 and for
 * QueryHistoryEntity for any other kind; each DAO fixes the kind in its init.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.galdador.xctkgl.data.db.entity.CollectFileEntity
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity

class CollectFileQueryHistoryInsertAdapter(
    database: RoomDatabase,
    val kind: Int,
) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String {
        return when (kind) {
            // nullif turns an id of 0 into NULL so SQLite picks the key when id is the integer
            // primary key, while a nonzero id such as 5 replaces any existing row 5 instead of
            // failing.
            0 -> "INSERT OR REPLACE INTO `CollectFileEntity` (`id`,`path`,`name`) VALUES (nullif(?, 0),?,?)"
            else -> "INSERT OR REPLACE INTO `QueryHistoryEntity` (`id`,`title`) VALUES (nullif(?, 0),?)"
        }
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                entity as CollectFileEntity

                statement.bindLong(1, entity.id)

                statement.bindString(2, entity.path)

                statement.bindString(3, entity.name)

            }

            else -> {
                // The cast throws if a CollectFileEntity reaches an adapter built with a nonzero
                // kind.
                entity as QueryHistoryEntity

                statement.bindLong(1, entity.id)

                statement.bindString(2, entity.title)

            }

        }
    }
}
