/*
 * Implements Room's open-helper delegate for a version-1 schema of three tables:
 * QueryHistoryEntity, CollectFileEntity and RecycleBinEntity. RoomOpenHelper calls createAllTables
 * on a fresh database, dropAllTables on destructive migration and onValidateSchema to check an
 * existing file, with onCreate and onOpen following. The create statements and the expected
 * TableInfo in onValidateSchema describe the same columns, so a change to one has to be mirrored
 * in the other and in the identity hash. Callbacks registered on the AppDatabase_Impl are
 * forwarded for create, open and destructive migration.
 */
package database

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galdador.xctkgl.data.db.AppDatabase_Impl

/**
 * The 1 passed to Delegate is the schema version this delegate describes.
 */
class AppDatabaseOpenHelperDelegate(val database: AppDatabase_Impl) :
    RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every id is an autoincrement integer primary key and every other column is NOT NULL,
        // matching the Column entries checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QueryHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectFileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecycleBinEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `originalPath` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `size` TEXT NOT NULL, `deleteTimestamp` INTEGER NOT NULL)")
        // room_master_table holds a single row, id 42, whose identity_hash is stored so later
        // opens can compare it with the expected schema identity; INSERT OR REPLACE keeps it to
        // that one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fb65f0ae641c9fbba08938261eb9de2')")
    }

    /**
     * Only the entity tables are dropped and room_master_table stays; callbacks hear of the
     * destructive migration after the drops.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `QueryHistoryEntity`")
        db.execSQL("DROP TABLE IF EXISTS `CollectFileEntity`")
        db.execSQL("DROP TABLE IF EXISTS `RecycleBinEntity`")
        // A null callbacks list means there is nothing to notify.
        val _callbacks = AppDatabase_Impl.getCallbacks(database)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onDestructiveMigration(db)
            }
        }
    }

    /**
     * Forwards creation to each registered callback, in list order.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = AppDatabase_Impl.getCallbacks(database)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onCreate(db)
            }
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The database handle is attached and the invalidation tracker set up before callbacks
        // run, so onOpen callbacks can already query and observe tables.
        AppDatabase_Impl.setDatabase(database, db)
        database.internalInitInvalidationTracker(db)
        val _callbacks = AppDatabase_Impl.getCallbacks(database)
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onOpen(db)
            }
        }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes Room's FTS content-sync triggers before any migration step runs.
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Checks the tables in a fixed order and returns at the first mismatch, so only one table's
     * difference is reported; success needs all three tables to match.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsQueryHistoryEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                TableInfo.Column>(2)
        // Column arguments are name, affinity, not-null flag, primary key position (1 for id, 0
        // otherwise) and default value; each map's capacity equals its table's column count.
        _columnsQueryHistoryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsQueryHistoryEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected for this table.
        val _foreignKeysQueryHistoryEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQueryHistoryEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQueryHistoryEntity: TableInfo = TableInfo("QueryHistoryEntity",
                _columnsQueryHistoryEntity, _foreignKeysQueryHistoryEntity, _indicesQueryHistoryEntity)
        val _existingQueryHistoryEntity: TableInfo = TableInfo.read(db, "QueryHistoryEntity")
        // TableInfo.read reflects the table as it exists in the file, and any difference yields a
        // failure whose message shows both forms.
        if (!_infoQueryHistoryEntity.equals(_existingQueryHistoryEntity)) {
            return RoomOpenHelper.ValidationResult(false, "QueryHistoryEntity(com.galdador.xctkgl.data.db.entity.QueryHistoryEntity).\n"
                    + " Expected:\n" + _infoQueryHistoryEntity + "\n"
                    + " Found:\n" + _existingQueryHistoryEntity)
        }
        val _columnsCollectFileEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                TableInfo.Column>(3)
        _columnsCollectFileEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectFileEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectFileEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectFileEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCollectFileEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCollectFileEntity: TableInfo = TableInfo("CollectFileEntity",
                _columnsCollectFileEntity, _foreignKeysCollectFileEntity, _indicesCollectFileEntity)
        val _existingCollectFileEntity: TableInfo = TableInfo.read(db, "CollectFileEntity")
        if (!_infoCollectFileEntity.equals(_existingCollectFileEntity)) {
            return RoomOpenHelper.ValidationResult(false, "CollectFileEntity(com.galdador.xctkgl.data.db.entity.CollectFileEntity).\n"
                    + " Expected:\n" + _infoCollectFileEntity + "\n"
                    + " Found:\n" + _existingCollectFileEntity)
        }
        val _columnsRecycleBinEntity: HashMap<String, TableInfo.Column> = HashMap<String,
                TableInfo.Column>(7)
        _columnsRecycleBinEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsRecycleBinEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsRecycleBinEntity.put("originalPath", TableInfo.Column("originalPath", "TEXT", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecycleBinEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsRecycleBinEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsRecycleBinEntity.put("size", TableInfo.Column("size", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsRecycleBinEntity.put("deleteTimestamp", TableInfo.Column("deleteTimestamp", "INTEGER",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecycleBinEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecycleBinEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecycleBinEntity: TableInfo = TableInfo("RecycleBinEntity",
                _columnsRecycleBinEntity, _foreignKeysRecycleBinEntity, _indicesRecycleBinEntity)
        val _existingRecycleBinEntity: TableInfo = TableInfo.read(db, "RecycleBinEntity")
        // For example, a RecycleBinEntity missing deleteTimestamp passes the first two checks and
        // fails here with Expected and Found listings.
        if (!_infoRecycleBinEntity.equals(_existingRecycleBinEntity)) {
            return RoomOpenHelper.ValidationResult(false, "RecycleBinEntity(com.galdador.xctkgl.data.db.entity.RecycleBinEntity).\n"
                    + " Expected:\n" + _infoRecycleBinEntity + "\n"
                    + " Found:\n" + _existingRecycleBinEntity)
        }
        // Reached only when all three tables match.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
