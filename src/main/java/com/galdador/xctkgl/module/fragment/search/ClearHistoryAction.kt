/*
 * Deletes every query history row by running DeleteAllCallable in a Room write transaction.
 */
package com.galdador.xctkgl.module.fragment.search

import androidx.room.CoroutinesRoom
import app.database.DeleteAllCallable
import app.database.QueryHistoryDaoImpl

class ClearHistoryAction(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other DAO implementation.
        val dao = viewModel.queryHistoryDao as QueryHistoryDaoImpl
        CoroutinesRoom.execute(dao.__db, true, DeleteAllCallable(dao))
    }
}
