/*
 * Runs FileListViewModel over a folder under Jobs.myFiles through one chain of steps. It lists
 * files in size-descending order, moves a file to a sibling folder, fails a second move onto a
 * name already taken, sends a file to the recycle bin, and renames through RenameAction. Each step
 * is checked on disk and on the exposed list, and the bin step also on the rows of the
 * recyclebinentity table. The steps share one folder and one view model, so their order matters.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.fragment.app.FragmentActivity
import app.dialog.binding.RenameAction
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.module.fragment.Jobs
import database.GetAllCallable
import database.RecycleBinDao_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileListJobsTest {
    private val folder = File(Jobs.myFiles, "默认文档").apply { mkdirs() }
    private val vm = Jobs.viewModel(FileListViewModel::class.java, SavedStateHandle(mapOf("FILE_PATH" to folder)))

    /**
     * Names of the exposed files, empty while nothing is loaded; the subfolder sub is created but
     * never expected here.
     */
    private fun names() = vm.exposedFiles.value.orEmpty().map { it.name }

    @Test
    fun filesListedMovedRecycledAndRenamed() {
        File(folder, "small.jpg").writeText("1")
        File(folder, "big.mp3").writeText("12345")
        File(folder, "sub").mkdirs()
        File(Jobs.myFiles, "工作").mkdirs()
        // With size descending, big.mp3 (5 bytes) comes before small.jpg (1 byte).
        vm.sortType.value = com.galdador.xctkgl.data.bean.SortType.SIZE_DESC
        vm.loadFiles()
        Jobs.await { names() == listOf("big.mp3", "small.jpg") }
        assertEquals("默认文档", vm.folderTitle.value)
        assertEquals(FileType.AUDIO, vm.exposedFiles.value!![0].type)

        val big = vm.exposedFiles.value!![0]
        vm.viewModelScope.launch(Dispatchers.IO) { vm.moveFileToFolder(big, "工作") }
        Jobs.awaitToast("移动成功")
        assertTrue(File(Jobs.myFiles, "工作/big.mp3").exists())
        Jobs.await { names() == listOf("small.jpg") }
        // Puts a different big.mp3 back and moves the old info again; the target already holds
        // big.mp3, so the move reports failure and the earlier copy keeps its content 12345.
        File(folder, "big.mp3").writeText("other")
        vm.viewModelScope.launch(Dispatchers.IO) { vm.moveFileToFolder(big, "工作") }
        Jobs.awaitToast("移动失败")
        assertEquals("12345", File(Jobs.myFiles, "工作/big.mp3").readText())
        File(folder, "big.mp3").delete()

        val small = vm.exposedFiles.value!![0]
        vm.moveToRecycleBin(listOf(small))
        Jobs.awaitToast("已移至回收站")
        assertFalse(File(folder, "small.jpg").exists())
        // The rows are read straight from the table through the generated DAO and GetAllCallable,
        // not through the view model.
        val rows = runBlocking {
            val dao = vm.recycleBinDao as RecycleBinDao_Impl
            CoroutinesRoom.execute(dao.__db, false, null, GetAllCallable(dao, RoomSQLiteQuery.acquire("select * from recyclebinentity", 0)))
        }
        assertEquals(small.path, rows.single().originalPath)
        assertTrue(File(rows.single().path).exists())
        assertTrue(rows.single().path.contains("/.recycle_bin/"))
        Jobs.await { names().isEmpty() }

        File(folder, "a.txt").writeText("a")
        vm.loadFiles()
        Jobs.await { names() == listOf("a.txt") }
        val a = vm.exposedFiles.value!![0]
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // RenameAction is given the base name b; the check expects the extension to stay, giving
        // b.txt, after the vm::loadFiles callback reloads the list.
        RenameAction(activity, a, File(a.path), vm::loadFiles)("b")
        assertEquals("重命名成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        Jobs.await { names() == listOf("b.txt") }
    }
}
