/*
 * Binds a RecycleBinEntity into an UPDATE OR ABORT over all seven columns, matching the row by id
 * and converting type through the owning DAO.
 */
package app.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

class RecycleBinUpdateAdapter(
    database: RoomDatabase,
    val dao: RecycleBinDaoImpl,
) : EntityDeletionOrUpdateAdapter<RecycleBinEntity>(database) {

    override fun createQuery(): String {
        // There are eight placeholders: seven in SET and the id again in WHERE; OR ABORT stops
        // this statement on a constraint violation.
        return "UPDATE OR ABORT `RecycleBinEntity` SET `id` = ?,`path` = ?,`originalPath` = ?,`name` = ?,`type` = ?,`size` = ?,`deleteTimestamp` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: RecycleBinEntity) {
        statement.bindLong(1, entity.id)

        statement.bindString(2, entity.path)

        statement.bindString(3, entity.originalPath)

        statement.bindString(4, entity.name)

        val type = dao.toDbString(entity.type)
        statement.bindString(5, type)

        statement.bindString(6, entity.size)

        statement.bindLong(7, entity.deleteTimestamp)

        // This is the same id as index 1, so an entity with id 12 rewrites only row 12; if no row
        // has that id, nothing changes.
        statement.bindLong(8, entity.id)
    }
}
