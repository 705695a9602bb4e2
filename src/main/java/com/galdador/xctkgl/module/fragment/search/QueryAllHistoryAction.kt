/*
 * Loads every query history row, highest id first, and returns QueryAllCallable's result untyped
 * as Any?.
 */
package com.galdador.xctkgl.module.fragment.search

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database.QueryAllCallable
import app.database.QueryHistoryDaoImpl

class QueryAllHistoryAction(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(): Any? {
        val dao = viewModel.queryHistoryDao as QueryHistoryDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from queryhistoryentity order by id desc", 0)
        val signal = createCancellationSignal()
        // false runs the query outside a transaction, and the signal lets Room abort it if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(dao.__db, false, signal, QueryAllCallable(dao, query))
    }
}
