/*
 * The Room DAO for query-history rows. It keeps the inherited insert, update and delete operations
 * and adds a query listing every row newest first. Each method suspends through a Continuation and
 * returns an Object to Java callers.
 */
package app.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Redeclares BaseDao methods for query-history entities. Inserts use REPLACE, so a
 * duplicate key overwrites the existing row.
 */
public interface QueryHistoryDao extends BaseDao<QueryHistoryEntity> {
    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Override
    @Delete
    @Nullable
    Object delete(QueryHistoryEntity obj, @NotNull Continuation<? super Unit> continuation);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(QueryHistoryEntity obj, @NotNull Continuation<? super Long> continuation);

    /**
     * Returns one row ID per list element, in list order.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull List<QueryHistoryEntity> list, @NotNull Continuation<? super List<Long>> continuation);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull QueryHistoryEntity[] entities, @NotNull Continuation<? super Long[]> continuation);

    /**
     * Rewrites the row whose primary key equals the entity's.
     */
    @Override
    @Update
    @Nullable
    Object update(QueryHistoryEntity obj, @NotNull Continuation<? super Unit> continuation);

    /**
     * Returns all rows in descending id order. Example: ids 1, 2, 3 come back as 3, 2, 1. An empty
     * table gives an empty list.
     */
    @Query("select * from queryhistoryentity order by id desc")
    @NotNull
    Object all(@NotNull Continuation<? super List<QueryHistoryEntity>> continuation);
}
