/*
 * Declares the Room database over the query-history, collected-file and recycle-bin tables and
 * exposes one DAO per table; create builds it on a file named app_database.
 */
package com.galdador.xctkgl.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.CollectFileDao
import app.database.QueryHistoryDao
import app.database.RecycleBinDao
import com.galdador.xctkgl.data.db.entity.CollectFileEntity
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

/**
 * Version 1 with no migrations listed here; exportSchema lets Room write the schema to JSON at
 * build time when a schema location is configured.
 */
@Database(
    entities = [QueryHistoryEntity::class, CollectFileEntity::class, RecycleBinEntity::class],
    version = 1,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun recycleBinDao(): RecycleBinDao

    abstract fun queryHistoryDao(): QueryHistoryDao

    abstract fun collectFileDao(): CollectFileDao

    companion object {
        /** The app's one database, built once by the singleton component. */
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()
    }

}
