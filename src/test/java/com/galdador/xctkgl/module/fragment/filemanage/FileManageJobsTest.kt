/*
 * Tests FileManageViewModel's folder list and the folder tasks directly, with no page. Each task
 * runs on the view model's scope on Dispatchers.IO and reports an ok flag and a message through a
 * callback, which the test waits for through Jobs.await.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import com.galdador.xctkgl.data.bean.FolderType
import com.galdador.xctkgl.module.fragment.Jobs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManageJobsTest {
    /**
     * JUnit makes a new instance per test, so each test builds its own view model here.
     */
    private val vm = Jobs.viewModel(FileManageViewModel::class.java)

    private fun names() = vm.folderList.value.orEmpty().map { it.name }

    private fun create(name: String): Pair<Boolean, String> {
        var result: Pair<Boolean, String>? = null
        vm.viewModelScope.launch(Dispatchers.IO) { CreateFolderTask(name, vm) { ok, msg -> result = ok to msg }.run() }
        Jobs.await { result != null }
        return result!!
    }

    @Test
    fun foldersListedAndCreatedWithTheirChecks() {
        File(Jobs.myFiles, "旅行").mkdirs()
        vm.loadFolders()
        // The two built-in folders come first, 默认文档 then 私密文档, ahead of user folders, and the
        // second is typed PRIVATE.
        Jobs.await { names() == listOf("默认文档", "私密文档", "旅行") }
        assertEquals(FolderType.PRIVATE, vm.folderList.value!![1].folderType)
        // The checks go in order: blank name, a built-in folder's name, an existing folder, then
        // success.
        assertEquals(false to "文件夹名称不能为空", create(" "))
        assertEquals(false to "文件夹名称不能与系统文件夹重复", create("私密文档"))
        assertEquals(false to "文件夹已存在", create("旅行"))
        assertEquals(true to "创建成功", create("工作"))
        Jobs.await { "工作" in names() }
    }

    @Test
    fun renameAndDeleteFolder() {
        File(Jobs.myFiles, "a/x.txt").apply { parentFile!!.mkdirs(); writeText("x") }
        File(Jobs.myFiles, "b").mkdirs()
        vm.loadFolders()
        // Four folders: the two built-ins plus a and b.
        Jobs.await { names().size == 4 }
        val a = vm.folderList.value!!.first { it.name == "a" }
        val results = mutableListOf<Pair<Boolean, String>>()
        vm.viewModelScope.launch(Dispatchers.IO) {
            renameFolderTask("b", vm, a) { ok, msg -> results += ok to msg }
            renameFolderTask("默认文档", vm, a) { ok, msg -> results += ok to msg }
            // The outcomes in order: b already exists, 默认文档 is a built-in name, the path-like b/a
            // fails, and c succeeds, carrying a's x.txt with it.
            renameFolderTask("b/a", vm, a) { ok, msg -> results += ok to msg }
            renameFolderTask("c", vm, a) { ok, msg -> results += ok to msg }
        }
        Jobs.await { results.size == 4 }
        assertEquals(listOf(false to "文件夹名称已存在", false to "文件夹名称不能与系统文件夹重复", false to "重命名失败", true to "重命名成功"), results)
        assertTrue(File(Jobs.myFiles, "c/x.txt").exists())
        Jobs.await { "c" in names() }
        val c = vm.folderList.value!!.first { it.name == "c" }
        vm.viewModelScope.launch(Dispatchers.IO) { DeleteFolderTask(c, vm) { ok, msg -> results += ok to msg }.run() }
        Jobs.await { results.size == 5 }
        assertEquals(true to "删除成功", results.last())
        assertFalse(File(Jobs.myFiles, "c").exists())
        // After the delete, only b remains beside the built-ins.
        Jobs.await { names() == listOf("默认文档", "私密文档", "b") }
    }
}
