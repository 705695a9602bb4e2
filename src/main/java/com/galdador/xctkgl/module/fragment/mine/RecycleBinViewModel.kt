/*
 * Backs a recycle-bin screen: it reads bin rows from Room, deletes their stored files and rows,
 * purges old entries and moves files back to their original paths. Every method that changes the
 * bin ends by calling loadEntities, which posts the refreshed list to entities.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.module.base.BaseViewModel
import database.GetAllCallable
import app.database.RecycleBinDao
import database.RecycleBinDao_Impl
import java.io.File

class RecycleBinViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val recycleBinDao: RecycleBinDao
) : BaseViewModel(app) {

    val loading = MutableLiveData(false)

    val entities = MutableLiveData<List<RecycleBinEntity>>()

    suspend fun loadEntities() {
        // The DAO is cast to its generated implementation so the query can run through
        // CoroutinesRoom on that database, newest id first.
        val dao = recycleBinDao as RecycleBinDao_Impl
        val query = RoomSQLiteQuery.acquire("select * from recyclebinentity order by id desc", 0)
        val signal = createCancellationSignal()
        // postValue lets the list be published from whatever thread runs this coroutine.
        entities.postValue(CoroutinesRoom.execute(dao.__db, false, signal, GetAllCallable(dao, query)))
    }

    suspend fun deleteEntity(entity: RecycleBinEntity) {
        // The file is removed before the row, and the row is removed even when the file is already
        // gone.
        File(entity.path).apply {
            if (exists()) {
                delete()
            }
        }
        recycleBinDao.delete(entity)
    }

    suspend fun deleteEntities(entities: List<RecycleBinEntity>) {
        entities.forEach {
            deleteEntity(it)
        }
        loadEntities()
    }

    suspend fun purgeExpired() {
        val currentTimestamp = System.currentTimeMillis()
        // entries older than 15 days are removed
        val maxAge = 15 * 24 * 60 * 60 * 1000L
        val dao = recycleBinDao as RecycleBinDao_Impl
        val query = RoomSQLiteQuery.acquire("select * from recyclebinentity order by id desc", 0)
        val signal = createCancellationSignal()
        CoroutinesRoom.execute(dao.__db, false, signal, GetAllCallable(dao, query)).forEach {
            // Because the test is strictly greater, an entry exactly 15 days old is kept.
            if (currentTimestamp - it.deleteTimestamp > maxAge) {
                deleteEntity(it)
            }
        }
        loadEntities()
    }

    suspend fun recycleEntities(entities: List<RecycleBinEntity>) {
        for (entity in entities) {
            val sourceFile = File(entity.path)
            val targetFile = File(entity.originalPath)
            // Missing parent directories are created first so the rename has somewhere to land.
            targetFile.parentFile?.apply {
                if (!exists()) mkdirs()
            }
            if (sourceFile.exists()) {
                // The row is deleted only if the move succeeds; otherwise the entry stays in the
                // bin.
                if (sourceFile.renameTo(targetFile)) {
                    recycleBinDao.delete(entity)
                }
            } else {
                // With no stored file there is nothing to restore, so only the row is dropped.
                recycleBinDao.delete(entity)
            }
        }
        loadEntities()
    }
}
