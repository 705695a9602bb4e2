/*
 * Drives FileManageFragment and the FileFragment it opens. It covers the folder list, opening a
 * folder by tapping its row, the private folder switching to a password check once a password is
 * stored, and FileFragment's rename, recycle-bin delete and interstitial calls. Started intents
 * are caught by the shadow activity and relaunched by hand, and recycle-bin rows are read back
 * through the Room DAO implementation.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.databinding.PopupFileMenuBinding
import com.galdador.xctkgl.module.fragment.folder.file.FileFragment
import com.galdador.xctkgl.module.fragment.host
import com.galdador.xctkgl.module.fragment.myFiles
import com.galdador.xctkgl.module.fragment.shownDialog
import com.galdador.xctkgl.module.fragment.waitFor
import com.galdador.xctkgl.module.fragment.writeFile
import com.valvovik.base.base.FragmentAttachActivity
import database.GetAllCallable
import database.RecycleBinDao_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManagePagesTest {
    /**
     * Waits for the named row to be bound and clicks it. waitFor { true } then idles the main
     * looper once so the click's work runs, and the next intent the activity started is returned,
     * or null if there is none.
     */
    private fun FileManageFragment.tap(name: String): Intent? {
        waitFor { mAdapter.currentList.any { it.name == name } }
        val position = mAdapter.currentList.indexOfFirst { it.name == name }
        waitFor { requireBinding().rvFolders.findViewHolderForAdapterPosition(position) != null }
        requireBinding().rvFolders.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor { true }
        return shadowOf(requireActivity()).nextStartedActivity
    }

    @Test
    fun listsTheFoldersAndOpensOneInFileFragment() {
        File(myFiles(), "旅行").mkdirs()
        val page = host(FileManageFragment::class.java)
        // Three rows: the two built-in folders plus 旅行.
        waitFor { page.mAdapter.currentList.size == 3 }
        assertEquals(listOf("默认文档", "私密文档", "旅行"), page.mAdapter.currentList.map { it.name })
        val started = page.tap("旅行")!!
        assertEquals(FragmentAttachActivity::class.java.name, started.component!!.className)
        // The folder arrives as a File under FILE_PATH, not as a string path.
        assertEquals(File(myFiles(), "旅行"), started.getSerializableExtra("FILE_PATH"))
    }

    @Test
    fun privateFolderAsksForThePasswordOrOpensAfterTheRewardAd() {
        val page = host(FileManageFragment::class.java)
        // With no password stored, the private folder opens like any other.
        val opened = page.tap("私密文档")!!
        assertEquals(File(myFiles(), "私密文档"), opened.getSerializableExtra("FILE_PATH"))
        // Storing password_enabled and a hash makes the next tap route to PasswordActivity in
        // VERIFY mode; commit writes synchronously, so the tap already sees the values.
        page.requireContext().getSharedPreferences("private_doc_password", Context.MODE_PRIVATE).edit()
            .putBoolean("password_enabled", true).putString("password_hash", "h").commit()
        val verify = page.tap("私密文档")!!
        assertEquals("com.galdador.app.module.activity.password.PasswordActivity", verify.component!!.className)
        assertEquals("VERIFY", verify.getStringExtra("extra_mode"))
    }

    @Test
    fun fileFragmentListsTheFilesRenamesOneAndDeletesOneToTheRecycleBin() {
        writeFile("旅行/a.jpg")
        writeFile("旅行/b.txt")
        val started = host(FileManageFragment::class.java).tap("旅行")!!
        val ads = mutableListOf<String>()
        val application = com.valvovik.base.base.BaseApp.application
        // Replaces the ad config with a delegate that records interstitial load and show calls,
        // set before the activity is built so the page uses it.
        application.iAdConfig = object : ad.IAdConfig by application.iAdConfig {
            override fun loadInterstitial(owner: androidx.lifecycle.LifecycleOwner, placement: String) { ads += "load $placement" }
            override fun showInterstitial(owner: androidx.lifecycle.LifecycleOwner, placement: String) { ads += "show $placement" }
        }
        // Launches the intent caught from the tap, so FileFragment gets the folder from its
        // FILE_PATH extra.
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, started).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as FileFragment
        assertEquals(listOf("load inters_ad_page"), ads) // the page's interstitial is loaded, not shown
        waitFor { page.mAdapter.currentList.size == 2 }
        assertEquals(setOf("a.jpg", "b.txt"), page.mAdapter.currentList.map { it.name }.toSet())
        fun menuOf(name: String): PopupFileMenuBinding {
            val position = page.mAdapter.currentList.indexOfFirst { it.name == name }
            waitFor { page.binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
            page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<View>(app.res.ViewIds.iv_more)!!.performClick()
            return page.shownDialog()
        }
        fun rename(newName: String) {
            menuOf("b.txt").tvRename.performClick()
            page.shownDialog<DialogRenameBinding>().apply { inputEt.setText(newName); btnConfirm.performClick() }
        }
        // An empty name is refused with a toast; notes then becomes notes.txt, keeping the
        // extension.
        rename("")
        waitFor { ShadowToast.getTextOfLatestToast() == "名称不能为空" }
        rename("notes")
        waitFor { ShadowToast.getTextOfLatestToast() == "重命名成功" && page.mAdapter.currentList.any { it.name == "notes.txt" } }
        assertTrue(File(myFiles(), "旅行/notes.txt").exists())
        menuOf("a.jpg").tvDelete.performClick()
        page.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已移至回收站" }
        assertFalse(File(myFiles(), "旅行/a.jpg").exists())
        waitFor { page.mAdapter.currentList.map { it.name } == listOf("notes.txt") }
        // Reads every recycle-bin row through the DAO's generated implementation, its __db and
        // GetAllCallable, with a raw select.
        val dao = page.viewModel.recycleBinDao as RecycleBinDao_Impl
        val row = runBlocking {
            CoroutinesRoom.execute(dao.__db, false, null, GetAllCallable(dao, RoomSQLiteQuery.acquire("select * from recyclebinentity", 0)))
        }.single()
        assertEquals(File(myFiles(), "旅行/a.jpg").path, row.originalPath)
        // The row keeps the original path, plus a stored copy inside a .recycle_bin directory that
        // must exist on disk.
        assertTrue(row.path.contains("/.recycle_bin/") && File(row.path).exists())
    }
}
