/*
 * Runs the owner's prepared query and turns each result row into a QueryHistoryEntity made from
 * its id and title, in cursor order.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryAllCallable implements Callable<List<QueryHistoryEntity>> {
    public final QueryHistoryDaoImpl owner;
    public final RoomSQLiteQuery query;
    public QueryAllCallable(QueryHistoryDaoImpl queryHistoryDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = queryHistoryDaoImpl;
        this.query = roomSQLiteQuery;
    }
    @Override
    public final List<QueryHistoryEntity> call() {
        Cursor cursor = DBUtil.query(this.owner.__db, this.query, false, null);
        try {
            // Both lookups throw if the result has no column of that name, so the query must
            // select both id and title.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            // Sized from the row count. An empty result gives an empty list, never null.
            ArrayList<QueryHistoryEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new QueryHistoryEntity(cursor.getLong(idIndex), cursor.getString(titleIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when mapping throws. After release
            // the query must not be run again, so this callable serves one call.
            cursor.close();
            this.query.release();
        }
    }
}
