/*
 * The Room DAO for collected-file rows. It keeps the inherited insert, update and delete
 * operations and adds a check for whether a path is already stored. Every method suspends through
 * a Continuation and returns an Object to Java callers.
 */
package app.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galdador.xctkgl.data.db.entity.CollectFileEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Redeclares every BaseDao method for collect-file entities. Inserts use Room's REPLACE
 * strategy, so inserting an existing key overwrites that row.
 */
public interface CollectFileDao extends BaseDao<CollectFileEntity> {
    /**
     * The row to delete is matched by the entity's primary key, not by its path.
     */
    @Override
    @Delete
    @Nullable
    Object delete(CollectFileEntity obj, @NotNull Continuation<? super Unit> continuation);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(CollectFileEntity obj, @NotNull Continuation<? super Long> continuation);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull List<CollectFileEntity> list, @NotNull Continuation<? super List<Long>> continuation);

    /**
     * Yields a boxed row ID for each array element, in array order.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull CollectFileEntity[] entities, @NotNull Continuation<? super Long[]> continuation);

    /**
     * Writes all columns of the row whose primary key matches the entity.
     */
    @Override
    @Update
    @Nullable
    Object update(CollectFileEntity obj, @NotNull Continuation<? super Unit> continuation);

    /**
     * Counts the rows whose path equals the argument. Room turns that single integer into the
     * Boolean result, where nonzero means collected. Example: two rows with the path give 2, which
     * is true; none gives 0, which is false.
     */
    @Query("select count(*) from collectfileentity where path = :path")
    @NotNull
    Object isCollected(@NotNull String path, @NotNull Continuation<? super Boolean> continuation);
}
