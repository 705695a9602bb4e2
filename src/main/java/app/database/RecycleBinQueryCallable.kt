/*
 * Runs a recycle-bin select and turns each cursor row into a RecycleBinEntity, returning them in
 * cursor order. Column positions are looked up by name once before the loop, and the stored type
 * text is turned back into a FileType through the DAO's fromDbString. Once the cursor is open, the
 * finally block closes it and releases the pooled query, even when mapping a row throws. Because
 * call releases the query, a second call on the same instance would run a query already returned
 * to the pool.
 */
package app.database

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

import java.util.concurrent.Callable

class RecycleBinQueryCallable(
    val dao: RecycleBinDaoImpl,
    val query: RoomSQLiteQuery,
) : Callable<List<RecycleBinEntity>> {

    override fun call(): List<RecycleBinEntity> {
        val _cursor =
            query(dao.__db, query, /* maybeCopy */ false, null)
        try {
            // Each lookup throws IllegalArgumentException if the select omits that column, so the
            // query must return all seven columns under these names.
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfPath = getColumnIndexOrThrow(_cursor, "path")
            val _cursorIndexOfOriginalPath = getColumnIndexOrThrow(_cursor, "originalPath")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfSize = getColumnIndexOrThrow(_cursor, "size")
            val _cursorIndexOfDeleteTimestamp =
                getColumnIndexOrThrow(_cursor, "deleteTimestamp")

            // The list is presized to the row count, e.g. 3 rows gives capacity 3; an empty result
            // returns an empty list.
            val _result = ArrayList<RecycleBinEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: RecycleBinEntity
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)

                val _tmpPath: String
                _tmpPath = _cursor.getString(_cursorIndexOfPath)

                val _tmpOriginalPath: String
                _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath)

                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)

                val _tmpType: FileType
                val _tmp: String
                _tmp = _cursor.getString(_cursorIndexOfType)

                // Throws IllegalArgumentException for text that no FileType maps to, which aborts
                // the whole list; finally still closes the cursor and releases the query.
                _tmpType = dao.fromDbString(_tmp)
                val _tmpSize: String
                _tmpSize = _cursor.getString(_cursorIndexOfSize)

                val _tmpDeleteTimestamp: Long
                _tmpDeleteTimestamp = _cursor.getLong(_cursorIndexOfDeleteTimestamp)

                // The constructor arguments are positional, so their order must match
                // RecycleBinEntity's parameters.
                _item = RecycleBinEntity(
                    _tmpId, _tmpPath, _tmpOriginalPath,
                    _tmpName, _tmpType, _tmpSize, _tmpDeleteTimestamp,
                )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            query.release()
        }
    }
}
