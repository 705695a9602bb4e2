/*
 * Tests UploadDocViewModel directly, against real files under the app's MyFiles external folder.
 * The view model is built through the generated Hilt view-model map with an empty
 * SavedStateHandle. Loading, moving, deleting and copying finish asynchronously, so every step is
 * followed by idleUntil, which pumps the main looper until the observed LiveData or toast changes.
 * The tests cover which files each tab lists, how manage mode counts and clears a selection, and
 * the file operations on selected items; recycle-bin rows are read back from the Room DAO.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.galdador.xctkgl.App
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import database.GetAllCallable
import database.RecycleBinDao_Impl
import injection.SingletonComponentImpl
import injection.ViewModelComponentImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UploadDocViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val viewModel = ViewModelComponentImpl(component, SavedStateHandle()).hiltViewModelMap
        .getValue(UploadDocViewModel::class.java).get() as UploadDocViewModel
    private val docDir = app.getExternalFilesDir("MyFiles")!!

    /**
     * Polls done() for up to 5 s, running posted main-looper tasks between 5 ms sleeps, then idles
     * once more so work posted by the last step also runs. It returns without failing on timeout,
     * which leaves the assertions after it to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each file's content is its own relative path, so a later readText shows which file ended up
     * where. daysOld moves the modification time back; 8 days is 691,200,000 ms.
     */
    private fun file(path: String, daysOld: Int = 0) = File(docDir, path).apply {
        parentFile!!.mkdirs()
        writeText(path)
        setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L)
    }

    /**
     * Waits until files holds a different object (!==), so any newly posted list ends the wait,
     * even one equal to the old. If nothing is posted, the 5 s timeout runs out and the old list's
     * names are returned.
     */
    private fun load(tab: UploadDocViewModel.Tab): List<String> {
        val before = viewModel.files.value
        viewModel.setTab(tab)
        viewModel.loadFiles()
        idleUntil { viewModel.files.value !== before }
        return viewModel.files.value!!.map { it.name }
    }

    @Test
    fun listsTheDocumentsOfEachTabButNotThePrivateFolder() {
        file("默认文档/a.txt")
        file("默认文档/old.pdf", daysOld = 8)
        file("相册/b.jpg")
        file("相册/c.mp4")
        file("私密文档/secret.jpg")
        assertEquals(setOf("a.txt", "b.jpg", "c.mp4"), load(UploadDocViewModel.Tab.RECENT).toSet())
        // Listing must leave the private folder in place even though its files are never shown.
        assertTrue(File(docDir, "私密文档").isDirectory)
        assertEquals(setOf("a.txt", "old.pdf", "b.jpg", "c.mp4"), load(UploadDocViewModel.Tab.ALL).toSet())
        assertEquals(listOf("b.jpg"), load(UploadDocViewModel.Tab.IMAGE))
        assertEquals(listOf("c.mp4"), load(UploadDocViewModel.Tab.VIDEO))
        // The single entry on the VIDEO tab is typed FileType.VIDEO.
        assertEquals(FileType.VIDEO, viewModel.files.value!![0].type)
    }

    @Test
    fun manageModeSelectsAndClearsTheFiles() {
        file("默认文档/a.txt"); file("默认文档/b.txt")
        load(UploadDocViewModel.Tab.RECENT)
        // Turning manage mode on starts with an empty selection.
        viewModel.setEditMode(true)
        assertEquals(0, viewModel.selectedCount.value)
        assertTrue(viewModel.getSelectedItems().isEmpty())
        // The selection flags are set on the items directly, so updateSelectionState must be
        // called before the count and allSelected reflect them.
        viewModel.files.value!!.forEach { it.selected.set(true) }
        viewModel.updateSelectionState()
        assertEquals(2, viewModel.selectedCount.value)
        assertEquals(true, viewModel.allSelected.value)
        // Leaving manage mode resets both the count and allSelected.
        viewModel.setEditMode(false)
        assertEquals(0, viewModel.selectedCount.value)
        assertFalse(viewModel.allSelected.value!!)
    }

    @Test
    fun movesDeletesRemovesAndDownloadsTheSelected() {
        val a = file("默认文档/a.txt"); val b = file("默认文档/b.txt")
        val c = file("默认文档/c.txt"); val d = file("默认文档/d.txt")
        load(UploadDocViewModel.Tab.RECENT)
        val byName = viewModel.files.value!!.associateBy { it.name }
        // The folder list starts with 默认文档 and 私密文档; a folder created by a move is appended after
        // them.
        assertEquals(listOf("默认文档", "私密文档"), viewModel.getFolderNames())

        viewModel.moveToFolder("工作", listOf(byName.getValue("a.txt")))
        idleUntil { ShadowToast.getTextOfLatestToast() == "移动成功" }
        assertTrue(File(docDir, "工作/a.txt").exists())
        assertFalse(a.exists())
        assertEquals(listOf("默认文档", "私密文档", "工作"), viewModel.getFolderNames())
        // a.txt is recreated with new content and moved again, while 工作 already holds a.txt.
        // Afterwards the source keeps "new" and the copy keeps its first content, so the existing
        // target is not overwritten. The wait is for a second toast of any text.
        a.writeText("new")
        viewModel.moveToFolder("工作", listOf(byName.getValue("a.txt")))
        idleUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("new", a.readText())
        assertEquals("默认文档/a.txt", File(docDir, "工作/a.txt").readText())
        a.delete()

        // An empty list is a no-op. The wait below is for the recycle toast, and the table must
        // then hold exactly one row, b's.
        viewModel.moveToRecycleBin(emptyList())
        viewModel.moveToRecycleBin(listOf(byName.getValue("b.txt")))
        idleUntil { ShadowToast.getTextOfLatestToast() == "已移至回收站" }
        assertFalse(b.exists())
        val rows = runBlocking {
            val dao = component.recycleBinDaoProvider.get() as RecycleBinDao_Impl
            CoroutinesRoom.execute(dao.__db, false, null, GetAllCallable(dao, RoomSQLiteQuery.acquire("select * from recyclebinentity", 0)))
        } as List<RecycleBinEntity>
        assertEquals(b.absolutePath, rows.single().originalPath)
        assertTrue(File(rows.single().path).exists())

        // Removing with an empty list changes nothing; c.txt must leave both the list and the
        // disk.
        viewModel.removeFiles(emptyList())
        viewModel.removeFiles(listOf(byName.getValue("c.txt")))
        idleUntil { viewModel.files.value!!.none { it.name == "c.txt" } }
        assertFalse(c.exists())

        // A d.txt already in Downloads means the copy must be saved under another name starting
        // with d_. Exactly one such file holds d.txt's content, and the source stays where it was.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs(); File(downloads, "d.txt").writeText("there")
        viewModel.setEditMode(true)
        // The copy task is invoked directly on the IO dispatcher. It must post "success" to
        // messages and end manage mode.
        viewModel.viewModelScope.launch(Dispatchers.IO) { UploadDocCopyFilesTask(viewModel, listOf(byName.getValue("d.txt")))() }
        idleUntil { viewModel.messages.value != null && viewModel.editMode.value == false }
        assertEquals("success", viewModel.messages.value)
        assertEquals(false, viewModel.editMode.value)
        assertTrue(d.exists())
        assertEquals(1, downloads.listFiles { f -> f.name.startsWith("d_") && f.readText() == "默认文档/d.txt" }!!.size)
    }
}
