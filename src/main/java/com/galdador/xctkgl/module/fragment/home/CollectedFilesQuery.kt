/*
 * Reads every row of the collectfileentity table through the concrete DAO, as a Room coroutine
 * call that can be cancelled.
 */
package com.galdador.xctkgl.module.fragment.home

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database.CollectFileDaoImpl
import app.database.CollectFileQueryTask

/**
 * 查询全部收藏记录
 */
suspend fun FileListViewModel.collectedFilesQuery() = (collectDao as CollectFileDaoImpl).let { dao ->
    val query = RoomSQLiteQuery.acquire("select * from collectfileentity", 0)
    val cancellationSignal = createCancellationSignal()
    // false runs the query without a transaction, and the signal lets coroutine cancellation stop
    // the query.
    CoroutinesRoom.execute(dao.__db, false, cancellationSignal, CollectFileQueryTask(dao, query))
}
