/*
 * Declares generic insert, update and delete operations as suspend functions seen from Java. Each
 * takes a Continuation and returns an Object that carries either the result or Kotlin's suspension
 * marker. Entity DAOs extend this interface with a concrete type.
 */
package app.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared suspend-style DAO contract. Inserts use Room's REPLACE strategy, so an insert with an
 * existing key overwrites that row.
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(T obj, @NotNull Continuation<? super Long> continuation);

    /**
     * Yields one row ID per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull List<T> list, @NotNull Continuation<? super List<Long>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull T[] entities, @NotNull Continuation<? super Long[]> continuation);

    /**
     * Room finds the row to update by the entity's primary key.
     */
    @Update
    @Nullable
    Object update(T obj, @NotNull Continuation<? super Unit> continuation);

    @Delete
    @Nullable
    Object delete(T obj, @NotNull Continuation<? super Unit> continuation);
}
