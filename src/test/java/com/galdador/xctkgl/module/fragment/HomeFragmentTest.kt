/*
 * Exercises HomeFragment end to end against files written under MyFiles. It covers the
 * recent-files list and folder summary, folder creation with its validation toasts, the file
 * menu's move, rename and delete, and importing files picked in the system picker. moveFile is
 * also called directly to reach its failure path. Each check waits on the search adapter, the view
 * model's LiveData or the latest toast, because the work finishes off the main thread.
 */
package com.galdador.xctkgl.module.fragment

import androidx.lifecycle.viewModelScope
import app.ui.showPermissionDialog
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.databinding.DialogAddFolderBinding
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.databinding.PopupFileMenuBinding
import com.galdador.xctkgl.module.fragment.home.HomeFragment
import com.galdador.xctkgl.module.fragment.home.moveFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun listsTheRecentFilesOfTheAppFoldersNewestFirst() {
        // Ages decide the recent list: b.mp4 is newest (0), a.jpg is one minute old, old.mp3 at
        // eight days drops out, and secret.jpg in 私密文档 is left out although it is new.
        writeFile("默认文档/a.jpg", ageMillis = 60_000)
        writeFile("旅行/b.mp4")
        writeFile("私密文档/secret.jpg")
        writeFile("默认文档/old.mp3", ageMillis = 8L * 24 * 3600 * 1000)
        val page = host(HomeFragment::class.java)
        waitFor { page.mSearchAdapter.currentList.isNotEmpty() }
        assertEquals(listOf("b.mp4", "a.jpg"), page.mSearchAdapter.currentList.map { it.name })
        // recycleItems lists the three folders by name, including the private one the recent list
        // skips.
        waitFor { page.viewModel.recycleItems.value?.size == 3 }
        assertEquals(setOf("默认文档", "私密文档", "旅行"), page.viewModel.recycleItems.value!!.map { it.name }.toSet())
    }

    @Test
    fun createsAFolderWithItsChecks() {
        val page = host(HomeFragment::class.java)
        fun addFolder(name: String) {
            (page.requireView().withText("新建文件夹")!!.parent as android.view.View).performClick()
            val dialog = page.shownDialog<DialogAddFolderBinding>()
            dialog.inputEt.setText(name)
            dialog.btnConfirm.performClick()
        }
        // A blank name is refused at once, so its toast is read without waiting; creating the same
        // name a second time is refused as existing.
        addFolder("  ")
        assertEquals("文件夹名称不能为空", ShadowToast.getTextOfLatestToast())
        addFolder("相册")
        waitFor { ShadowToast.getTextOfLatestToast() == "创建成功" }
        assertTrue(File(myFiles(), "相册").isDirectory)
        addFolder("相册")
        waitFor { ShadowToast.getTextOfLatestToast() == "文件夹已存在" }
    }

    @Test
    fun fileMenuMovesRenamesAndDeletesToTheRecycleBin() {
        writeFile("旅行/b.mp4")
        writeFile("默认文档/a.jpg", ageMillis = 60_000)
        writeFile("默认文档/c.jpg", ageMillis = 120_000)
        val page = host(HomeFragment::class.java)
        fun menuOf(name: String): PopupFileMenuBinding {
            waitFor { page.mSearchAdapter.currentList.any { it.name == name } }
            val position = page.mSearchAdapter.currentList.indexOfFirst { it.name == name }
            waitFor { page.binding.rvRecent.findViewHolderForAdapterPosition(position) != null }
            page.binding.rvRecent.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(app.res.ViewIds.iv_more)!!.performClick()
            return page.shownDialog()
        }
        menuOf("b.mp4").tvMove.performClick()
        page.shownDialog<DialogSelectFolderBinding>().apply {
            assertEquals("默认文档", tvFolderName.text.toString())
            btnConfirm.performClick()
        }
        waitFor { ShadowToast.getTextOfLatestToast() == "移动成功" }
        assertTrue(File(myFiles(), "默认文档/b.mp4").exists())
        val again = writeFile("旅行/b.mp4", "again")
        // Calls moveFile directly on the IO dispatcher while 默认文档/b.mp4 already exists; the move
        // must fail and leave the first file's content "x" untouched.
        page.viewModel.viewModelScope.launch(Dispatchers.IO) { page.viewModel.moveFile(FileInfo(again.path, FileType.VIDEO, "b.mp4", "mp4"), "默认文档") }
        waitFor { ShadowToast.getTextOfLatestToast() == "移动失败" }
        assertEquals("x", File(myFiles(), "默认文档/b.mp4").readText())
        // Removes the second b.mp4 so 旅行 holds nothing left from the failed move.
        again.delete()

        fun rename(name: String, newName: String) {
            menuOf(name).tvRename.performClick()
            page.shownDialog<DialogRenameBinding>().apply { inputEt.setText(newName); btnConfirm.performClick() }
        }
        // The extension is kept, so renaming c.jpg to a would give a.jpg, which already exists;
        // only the rename to cover goes through.
        rename("c.jpg", "a")
        waitFor { ShadowToast.getTextOfLatestToast() == "目标文件名已存在" }
        rename("c.jpg", "cover")
        waitFor { ShadowToast.getTextOfLatestToast() == "重命名成功" && page.mSearchAdapter.currentList.any { it.name == "cover.jpg" } }
        assertTrue(File(myFiles(), "默认文档/cover.jpg").exists() && !File(myFiles(), "默认文档/c.jpg").exists())

        menuOf("a.jpg").tvDelete.performClick()
        page.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已移至回收站" }
        assertFalse(File(myFiles(), "默认文档/a.jpg").exists())
        // Deleted files land in .recycle_bin beside MyFiles under a name ending in _a.jpg, so the
        // check matches by suffix rather than by exact name.
        assertTrue(File(myFiles().parentFile, ".recycle_bin").list()!!.any { it.endsWith("_a.jpg") })
    }

    @Test
    fun copiesEachFilePickedInTheSystemPickerIntoTheDefaultFolder() {
        val page = host(HomeFragment::class.java)
        // Writes two files to internal storage and turns them into content URIs through the app's
        // FileProvider authority, the form a picker hands back.
        val picked = listOf("one.jpg", "two.mp4").map { File(page.requireContext().filesDir, it).apply { writeText(it) } }
            .map { androidx.core.content.FileProvider.getUriForFile(page.requireContext(), "com.galdador.xctkgl.fileprovider", it) }
        // 导入文件: the storage explainer, then (access held) the system picker
        (page.requireView().withText("导入文件")!!.parent as android.view.View).performClick()
        // Confirming the explainer leads to an ACTION_OPEN_DOCUMENT request, which the shadow
        // activity records instead of opening a real picker.
        page.shownDialog<com.galdador.xctkgl.databinding.DialogPermissionInfoBinding>().btnConfirm.performClick()
        val request = org.robolectric.Shadows.shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, request.action)
        val data = android.content.Intent().apply {
            // Both picks are put in clipData, the multi-select form of the result, so each URI has
            // to be copied.
            clipData = android.content.ClipData.newRawUri("", picked[0]).apply { addItem(android.content.ClipData.Item(picked[1])) }
        }
        org.robolectric.Shadows.shadowOf(page.requireActivity()).receiveResult(request, android.app.Activity.RESULT_OK, data)
        waitFor { ShadowToast.getTextOfLatestToast() == "上传完成" }
        assertEquals(1, ShadowToast.shownToastCount()) // no 文件上传失败 before it
        // The copies keep the picked files' names.
        assertEquals(listOf("one.jpg", "two.mp4"), File(myFiles(), "默认文档").list()!!.sorted())
        HomeFragment().showPermissionDialog {} // a page no longer attached gets the toast, not a crash
        assertEquals("页面未准备好，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
