/*
 * Drives FileTypeListFragment, hosted in FragmentAttachActivity, over real files under MyFiles.
 * One case is an image listing that is sorted, renamed and deleted through its dialogs; the other
 * is a collected-file listing fed from the database. Each step taps a view, fetches the dialog's
 * binding with shownDialog, and then waits on the adapter list or the latest toast, because the
 * work completes asynchronously.
 */
package com.galdador.xctkgl.module.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogStringListBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.databinding.PupMoreBinding
import com.galdador.xctkgl.module.fragment.home.FileTypeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileTypeListFragmentTest {
    private lateinit var page: FileTypeListFragment

    private fun names() = page.mAdapter.currentList.map { it.name }

    /**
     * Waits until the row at the item's list position is bound, taps its iv_more icon and returns
     * the popup's PupMoreBinding; a name not in the list gives position -1 and the wait times out.
     */
    private fun moreMenuOf(name: String): PupMoreBinding {
        val position = names().indexOf(name)
        val list = page.binding.recyclerView
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(app.res.ViewIds.iv_more)!!.performClick()
        return page.shownDialog()
    }

    @Test
    fun listsOneTypeSortsDeletesAndRenames() {
        // Ages fix the default order: small.png is newest (0), big.jpg is one hour old and dup.jpg
        // two hours, giving small, big, dup; song.mp3 is not an image and must stay out.
        writeFile("默认文档/big.jpg", "x".repeat(1000), ageMillis = 3_600_000)
        writeFile("旅行/small.png", "x")
        writeFile("默认文档/dup.jpg", "xx", ageMillis = 7_200_000)
        writeFile("默认文档/song.mp3")
        page = host(FileTypeListFragment::class.java, Bundle().apply { putSerializable("FILE_TYPE", FileType.IMG) })
        waitFor { names().size == 3 }
        assertEquals("图片文件", page.viewModel.title.value)
        assertEquals(listOf("small.png", "big.jpg", "dup.jpg"), names())

        page.binding.tvSort.performClick()
        val sheet = page.shownDialog<DialogStringListBinding>()
        waitFor { sheet.root.withText("按文件最大排序") != null }
        (sheet.root.withText("按文件最大排序")!!.parent as View).performClick()
        sheet.tvConfirm.performClick()
        // By size, the 1000-byte big.jpg leads, then the 2-byte dup.jpg, then the 1-byte
        // small.png.
        waitFor { names() == listOf("big.jpg", "dup.jpg", "small.png") }
        assertEquals(SortType.SIZE_DESC, page.viewModel.sortType.value)
        assertEquals("按文件最大排序", page.binding.tvSort.text.toString())

        moreMenuOf("big.jpg").tvRename.performClick()
        // The extension is kept, so dup would become dup.jpg and clash with the existing file,
        // which gives a refusal toast; the second try as photo yields photo.jpg.
        page.shownDialog<DialogRenameBinding>().apply { inputEt.setText("dup"); btnConfirm.performClick() }
        waitFor { ShadowToast.getTextOfLatestToast() == "目标文件名已存在" }
        moreMenuOf("big.jpg").tvRename.performClick()
        page.shownDialog<DialogRenameBinding>().apply { inputEt.setText("photo"); btnConfirm.performClick() }
        waitFor { ShadowToast.getTextOfLatestToast() == "重命名成功" && "photo.jpg" in names() }
        assertTrue(File(myFiles(), "默认文档/photo.jpg").exists())

        moreMenuOf("dup.jpg").tvDelete.performClick()
        page.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" && "dup.jpg" !in names() }
        // After the confirmed delete, the file is gone from its folder on disk.
        assertFalse(File(myFiles(), "默认文档/dup.jpg").exists())
    }

    @Test
    fun collectedListDropsOnlyTheRecord() {
        val file = writeFile("默认文档/kept.mp3")
        val app = org.robolectric.RuntimeEnvironment.getApplication() as com.galdador.xctkgl.App
        val dao = (app.generatedComponent() as injection.SingletonComponentImpl).collectFileDaoProvider.get()
        // Inserts a collect record straight through the DAO taken from the singleton component;
        // the list shows the record's name, not the file's.
        kotlinx.coroutines.runBlocking { dao.insert(com.galdador.xctkgl.data.db.entity.CollectFileEntity(0, file.path, "收藏的歌")) }
        page = host(FileTypeListFragment::class.java, Bundle().apply { putSerializable("FILE_TYPE", FileType.COLLECT) })
        waitFor { names() == listOf("收藏的歌") }
        assertEquals("收藏文件", page.viewModel.title.value)
        moreMenuOf("收藏的歌").tvDelete.performClick()
        page.shownDialog<DialogTipBinding>().apply {
            assertEquals("确认取消收藏？", tip)
            btnConfirm.performClick()
        }
        // For collected files, deleting only drops the record: the list empties while the file on
        // disk stays.
        waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" && names().isEmpty() }
        assertTrue(file.exists())
    }
}
