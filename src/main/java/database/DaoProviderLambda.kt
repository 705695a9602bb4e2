package database

import app.database.CollectFileDaoImpl
import app.database.QueryHistoryDaoImpl
import app.database.RecycleBinDaoImpl
import com.galdador.xctkgl.data.db.AppDatabase_Impl

/**
 * Builds the DAO of kind on first access: 0 query history, 1 recycle bin, 2 collected files.
 */
class DaoProviderLambda(val db: AppDatabase_Impl, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> QueryHistoryDaoImpl(db)
        1 -> RecycleBinDaoImpl(db)
        else -> CollectFileDaoImpl(db)
    }
}
