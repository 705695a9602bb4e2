/*
 * Reads every row of a prepared query into CollectFileEntity objects built from the id, path and
 * name columns. The cursor is closed and the query released afterwards.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galdador.xctkgl.data.db.entity.CollectFileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CollectFileQueryTask implements Callable<List<CollectFileEntity>> {
    public final CollectFileDaoImpl owner;
    public final RoomSQLiteQuery query;
    public CollectFileQueryTask(CollectFileDaoImpl collectFileDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = collectFileDaoImpl;
        this.query = roomSQLiteQuery;
    }
    @Override
    public final List<CollectFileEntity> call() {
        Cursor cursor = DBUtil.query(this.owner.__db, this.query, false, null);
        try {
            // Column indices are found once by name before the loop. A missing column throws
            // rather than reading the wrong one.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // The list is sized to the row count. An empty result gives an empty list, not null.
            ArrayList<CollectFileEntity> arrayList = new ArrayList<>(cursor.getCount());
            List<CollectFileEntity> list = arrayList;
            while (cursor.moveToNext()) {
                // The constructor takes the values in the order id, path, name.
                list.add(new CollectFileEntity(cursor.getLong(idIndex), cursor.getString(pathIndex), cursor.getString(nameIndex)));
            }
            return arrayList;
        } finally {
            // Runs even when reading a row throws. The released query returns to Room's pool and
            // must not be used again.
            cursor.close();
            this.query.release();
        }
    }
}
