package app.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Redeclares every BaseDao method for collect-file entities. onConflict 1 is Room's REPLACE
 * strategy, so inserting an existing key overwrites that row.
 */
public interface CollectFileDao extends BaseDao {
    @Override
    @Delete
    @Nullable
    Object delete(Object obj, @NotNull Continuation continuation);

    @Override
    @Insert(onConflict = 1)
    @Nullable
    Object insert(Object obj, @NotNull Continuation continuation);

    @Override
    @Insert(onConflict = 1)
    @Nullable
    Object insert(@NotNull List list, @NotNull Continuation continuation);

    @Override
    @Insert(onConflict = 1)
    @Nullable
    Object insert(@NotNull Object[] entities, @NotNull Continuation continuation);

    @Override
    @Update
    @Nullable
    Object update(Object obj, @NotNull Continuation continuation);
}
