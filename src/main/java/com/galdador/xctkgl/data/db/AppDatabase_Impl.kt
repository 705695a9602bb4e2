/*
 * Concrete Room database behind AppDatabase: it builds the SQLite open helper, registers the three
 * tables with the invalidation tracker, clears them on demand and hands out DAOs. Each DAO is
 * built on first request and then kept by its lazy holder, so repeated accessor calls return the
 * same instance.
 */
package com.galdador.xctkgl.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.CollectFileDao
import app.database.QueryHistoryDao
import app.database.RecycleBinDao
import database.AppDatabaseOpenHelperDelegate
import database.DaoProviderLambda

class AppDatabase_Impl : AppDatabase() {
  /**
   * Held as Any and cast in the accessors at the end of the class; the integer given to
   * DaoProviderLambda differs for each DAO.
   */
  private val queryHistoryDao: Lazy<Any> = lazy(DaoProviderLambda(this, 0))

  private val recycleBinDao: Lazy<Any> = lazy(DaoProviderLambda(this, 1))

  private val collectFileDao: Lazy<Any> = lazy(DaoProviderLambda(this, 2))

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper checks these two identity hashes against the ones stored in the database file
    // when it opens.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, AppDatabaseOpenHelperDelegate(this),
        "6fb65f0ae641c9fbba08938261eb9de2", "fc2f055c15f019546b3e4e6c127a5c67")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    // Names the tables whose writes observers can be told about; there are no shadow tables or
    // view dependencies.
    return InvalidationTracker(this, _shadowTablesMap, HashMap<String, Set<String>>(0), "QueryHistoryEntity",
        "CollectFileEntity", "RecycleBinEntity")
  }

  public override fun clearAllTables() {
    // Room throws here when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes share one transaction, so if any of them fails, endTransaction rolls
      // back and no table is left half cleared.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `QueryHistoryEntity`")
      _db.execSQL("DELETE FROM `CollectFileEntity`")
      _db.execSQL("DELETE FROM `RecycleBinEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint copies WAL contents into the main file first; VACUUM runs only outside a
      // transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: MutableMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    _typeConvertersMap.put(QueryHistoryDao::class.java, emptyList())
    _typeConvertersMap.put(RecycleBinDao::class.java, emptyList())
    _typeConvertersMap.put(CollectFileDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  companion object {
     @JvmField
     val defaultFlags: Int = 0

     /**
      * These helpers let code outside the class read the registered callbacks and install the
      * opened SupportSQLiteDatabase.
      */
     fun getCallbacks(db: AppDatabase_Impl): List<Callback>? = db.mCallbacks

     fun setDatabase(db: AppDatabase_Impl, database: SupportSQLiteDatabase) { db.mDatabase = database }
  }

  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) = super.internalInitInvalidationTracker(db)

  public override fun queryHistoryDao(): QueryHistoryDao = queryHistoryDao.value as QueryHistoryDao

  public override fun collectFileDao(): CollectFileDao = collectFileDao.value as CollectFileDao

  public override fun recycleBinDao(): RecycleBinDao = recycleBinDao.value as RecycleBinDao
}
