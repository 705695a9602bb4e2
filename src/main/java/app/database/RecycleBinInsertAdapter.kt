/*
 * Binds a RecycleBinEntity into one INSERT OR REPLACE covering its seven columns, converting the
 * FileType through the owning DAO.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

class RecycleBinInsertAdapter(
    database: RoomDatabase,
    val dao: RecycleBinDaoImpl,
) : EntityInsertionAdapter<RecycleBinEntity>(database) {

    override fun createQuery(): String {
        // As in the shared insert adapter, an id of 0 becomes NULL so SQLite assigns the key, and
        // a nonzero id replaces that row.
        return "INSERT OR REPLACE INTO `RecycleBinEntity` (`id`,`path`,`originalPath`,`name`,`type`,`size`,`deleteTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: RecycleBinEntity) {
        statement.bindLong(1, entity.id)

        statement.bindString(2, entity.path)

        statement.bindString(3, entity.originalPath)

        statement.bindString(4, entity.name)

        // type is stored as text, e.g. FileType.IMG binds "IMG"; the bind indexes must follow the
        // column list in the SQL.
        val type = dao.toDbString(entity.type)
        statement.bindString(5, type)

        statement.bindString(6, entity.size)

        statement.bindLong(7, entity.deleteTimestamp)

    }
}
