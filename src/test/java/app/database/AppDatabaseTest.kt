/*
 * Robolectric tests of the app's Room database. Each test drives one DAO through inserts, updates
 * and deletes, then reads the rows back with raw select queries run through CoroutinesRoom. The
 * helpers collected, history and recycled run query callables directly on a DAO implementation's
 * database. JUnit builds a fresh instance for each test, so each test gets its own database, which
 * is closed after the test. The last test closes and reopens the database to check that the data
 * persists.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.AppDatabase
import com.galdador.xctkgl.data.db.entity.CollectFileEntity
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import database.GetAllCallable
import database.RecycleBinDao_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private var db = AppDatabase.create(context)

    @After
    fun close() = db.close()

    /**
     * Unlike the two reads below, this query has no ORDER BY, and the expectations rely on rows
     * coming back in insertion order.
     */
    private suspend fun collected(dao: CollectFileDaoImpl) = CoroutinesRoom.execute(dao.__db, false, null,
        CollectFileQueryTask(dao, RoomSQLiteQuery.acquire("select * from collectfileentity", 0)))

    /**
     * Newest first, by id descending.
     */
    private suspend fun history(dao: QueryHistoryDaoImpl) = CoroutinesRoom.execute(dao.__db, false, null,
        QueryAllCallable(dao, RoomSQLiteQuery.acquire("select * from queryhistoryentity order by id desc", 0)))

    /**
     * Newest first, by id descending, so the higher id leads.
     */
    private suspend fun recycled(dao: RecycleBinDao_Impl) = CoroutinesRoom.execute(dao.__db, false, null,
        GetAllCallable(dao, RoomSQLiteQuery.acquire("select * from recyclebinentity order by id desc", 0)))

    @Test
    fun collectedFilesAreStoredRenamedAndDeleted() = runBlocking {
        val dao = db.collectFileDao() as CollectFileDaoImpl
        // In a fresh database the first row gets id 1, so the batch inserts that follow return 2
        // and 3, then 4.
        val id = dao.insert(CollectFileEntity(0, "/f/a.txt", "a.txt"))
        assertEquals(listOf(2L, 3L), dao.insert(listOf(CollectFileEntity(0, "/f/b.txt", "b.txt"), CollectFileEntity(0, "/f/c.txt", "c.txt"))))
        assertEquals(listOf(4L), dao.insert(arrayOf(CollectFileEntity(0, "/f/d.txt", "d.txt"))).toList())
        assertTrue(dao.isCollected("/f/a.txt"))
        assertFalse(dao.isCollected("/f/none.txt"))
        // The second argument, true, runs the rename by path inside a transaction.
        CoroutinesRoom.execute(dao.__db, true, CollectFileRenameTask(dao, "z.txt", "/f/a.txt"))
        // Data-class equality checks the id, the path and the new name together.
        assertEquals(CollectFileEntity(id, "/f/a.txt", "z.txt"), collected(dao).first())
        dao.update(CollectFileEntity(id, "/f/a.txt", "y.txt"))
        assertEquals("y.txt", collected(dao).first().name)
        // Deleting a by path and d by entity (id 4) leaves only b and c.
        CoroutinesRoom.execute(dao.__db, true, CollectFileDeleteByPathTask(dao, "/f/a.txt"))
        dao.delete(CollectFileEntity(4, "/f/d.txt", "d.txt"))
        assertFalse(dao.isCollected("/f/a.txt"))
        assertEquals(listOf("/f/b.txt", "/f/c.txt"), collected(dao).map { it.path })
    }

    @Test
    fun historyKeepsOneRowPerTextNewestFirst() = runBlocking {
        val dao = db.queryHistoryDao() as QueryHistoryDaoImpl
        // cat is recorded twice, so the test checks that it keeps only one row.
        for (text in listOf("cat", "dog", "cat")) {
            // as the search module records a keyword
            CoroutinesRoom.execute(dao.__db, true, InsertHistoryCallable(dao, text))
            // Each keyword is inserted twice on each pass, once through the callable and once
            // directly, and still yields one row.
            dao.insert(QueryHistoryEntity(0L, text))
        }
        // cat was recorded last, so it comes first; dog follows, and every duplicate is gone.
        assertEquals(listOf("cat", "dog"), dao.all().map { it.title })
        // dao.all() must match the raw descending query row for row.
        assertEquals(dao.all(), history(dao))
        // The last row is the oldest one, dog.
        dao.delete(dao.all().last())
        assertEquals(listOf("cat"), history(dao).map { it.title })
        // Clears the table inside a transaction.
        CoroutinesRoom.execute(dao.__db, true, DeleteAllCallable(dao))
        assertTrue(dao.all().isEmpty())
    }

    @Test
    fun recycleBinRowsAreStoredUpdatedAndDeleted() = runBlocking {
        val dao = db.recycleBinDao()
        val row = RecycleBinEntity("/bin/1_a.mp4", FileType.VIDEO, "/docs/a.mp4", "a.mp4", "1.0 MB", 1000L)
        val id = dao.insert(row)!!
        // The copy is given the next id, id + 1, as the assertion below expects.
        dao.insert(listOf(row.copy(name = "b.mp3", type = FileType.AUDIO)))
        val impl = dao as RecycleBinDao_Impl
        // The descending ids put the audio row before the original.
        assertEquals(listOf(row.copy(id = id + 1, name = "b.mp3", type = FileType.AUDIO), row.copy(id = id)), recycled(impl))
        dao.update(row.copy(id = id, name = "c.mp4"))
        // last() is the oldest row, the original one, now renamed.
        assertEquals("c.mp4", recycled(impl).last().name)
        // Room's delete matches on the primary key, so only b.mp3 is left.
        dao.delete(row.copy(id = id))
        assertEquals(listOf("b.mp3"), recycled(impl).map { it.name })
    }

    @Test
    fun aSecondOpenOfTheFileKeepsTheData() = runBlocking {
        // Writes one row to each of two tables, then closes and reopens the same database file.
        db.recycleBinDao().insert(arrayOf(RecycleBinEntity("/bin/x", FileType.IMG, "/docs/x", "x", "1 B", 5L)))
        db.queryHistoryDao().insert(QueryHistoryEntity(0, "kept"))
        db.close()
        // Reassigning db means @After closes the reopened database.
        db = AppDatabase.create(context)
        assertEquals(listOf("kept"), db.queryHistoryDao().all().map { it.title })
        // The FileType value comes back unchanged after the round trip through storage.
        assertEquals(FileType.IMG, recycled(db.recycleBinDao() as RecycleBinDao_Impl).single().type)
    }
}
