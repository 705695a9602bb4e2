/*
 * Stores a search string in query history through the DAO and returns what dao.insert yields for a
 * new entity with id 0.
 */
package com.galdador.xctkgl.module.fragment.search

import androidx.room.CoroutinesRoom
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import app.database.InsertHistoryCallable
import app.database.QueryHistoryDaoImpl

class InsertHistoryAction(
    private val viewModel: SearchViewModel,
    private val history: String
) {
    suspend operator fun invoke(): Any? {
        val dao = viewModel.queryHistoryDao as QueryHistoryDaoImpl
        // Runs InsertHistoryCallable in a Room write transaction before the direct insert below.
        CoroutinesRoom.execute(dao.__db, true, InsertHistoryCallable(dao, history))
        return dao.insert(QueryHistoryEntity(0L, history))
    }
}
