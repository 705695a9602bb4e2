/*
 * Drives UploadDocFragment under Robolectric through its visible labels. Files are written into
 * the app's document folders with writeFile, the page is hosted with host, and each check waits
 * with waitFor until the adapter's list reaches the expected set. The first test checks which
 * files each tab lists. The second walks manage mode from an empty selection to moving both files
 * into the recycle bin, then reads the bin's rows straight from the Room DAO.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.galdador.xctkgl.App
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.module.fragment.host
import com.galdador.xctkgl.module.fragment.myFiles
import com.galdador.xctkgl.module.fragment.shownDialog
import com.galdador.xctkgl.module.fragment.waitFor
import com.galdador.xctkgl.module.fragment.withText
import com.galdador.xctkgl.module.fragment.writeFile
import database.GetAllCallable
import database.RecycleBinDao_Impl
import injection.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadDocFragmentTest {
    /**
     * Clicks the view that shows the given text. When that view has no click listener, the click
     * goes to its parent instead, which covers labels inside a clickable container. Throws if no
     * view shows the text.
     */
    private fun UploadDocFragment.tap(text: String) = (requireView().withText(text)!!.let { if (it.hasOnClickListeners()) it else it.parent as View }).performClick()
    /**
     * Returns a set, so the checks ignore the order in which the adapter lists the files.
     */
    private fun UploadDocFragment.names() = mAdapter.currentList.map { it.name }.toSet()

    @Test
    fun tabsListTheDocumentsOfTheirType() {
        // The pdf is backdated 8 days (8 × 86,400,000 ms), and 私密文档 holds a file. The default tab
        // leaves both out. 全部 adds the old pdf but still not the private file.
        writeFile("默认文档/a.txt"); writeFile("默认文档/old.pdf", ageMillis = 8L * 86_400_000)
        writeFile("相册/b.jpg"); writeFile("相册/c.mp4"); writeFile("私密文档/secret.jpg")
        val page = host(UploadDocFragment::class.java)
        waitFor { page.names() == setOf("a.txt", "b.jpg", "c.mp4") }
        page.tap("全部"); waitFor { page.names() == setOf("a.txt", "old.pdf", "b.jpg", "c.mp4") }
        page.tap("图片"); waitFor { page.names() == setOf("b.jpg") }
        page.tap("视频"); waitFor { page.names() == setOf("c.mp4") }
    }

    @Test
    fun manageSelectAllAndDeleteMoveTheSelectedToTheRecycleBin() {
        val a = writeFile("默认文档/a.txt"); val b = writeFile("相册/b.jpg")
        val page = host(UploadDocFragment::class.java)
        waitFor { page.names() == setOf("a.txt", "b.jpg") }
        page.tap("管理")
        waitFor { page.requireView().withText("完成") != null }
        // With nothing selected, deleting only shows a toast and opens no confirm dialog.
        page.tap("删除")
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast())
        page.tap("全选")
        waitFor { page.requireView().withText("已选择 2 个文件") != null }
        page.tap("删除")
        // Confirms the delete in the tip dialog; the move then finishes asynchronously, so the
        // next line waits for both the toast and the emptied list.
        page.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已移至回收站" && page.mAdapter.currentList.isEmpty() }
        assertFalse(a.exists() || b.exists())
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
        val rows = runBlocking {
            val dao = component.recycleBinDaoProvider.get() as RecycleBinDao_Impl
            CoroutinesRoom.execute(dao.__db, false, null, GetAllCallable(dao, RoomSQLiteQuery.acquire("select * from recyclebinentity", 0)))
        } as List<RecycleBinEntity>
        // Each moved file must have a row whose originalPath is its old path, and whose stored
        // copy sits in a folder named .recycle_bin.
        assertEquals(setOf(a.path, b.path), rows.map { it.originalPath }.toSet())
        assertTrue(rows.all { File(it.path).exists() && File(it.path).parentFile!!.name == ".recycle_bin" })
        // After the delete, manage mode has ended: the button reads 管理 again, and the emptied 默认文档
        // folder itself is kept.
        assertEquals("管理", page.requireView().withText("管理")?.let { (it as android.widget.TextView).text.toString() })
        assertTrue(File(myFiles(), "默认文档").isDirectory)
    }
}
