/*
 * Checks RecycleBinFragment with rows written straight into the recycle-bin table through the DAO
 * taken from the Hilt singleton component. binned writes a file into the bin folder plus a
 * matching row that points at its home in 默认文档. The fragment lists those rows, and long-press
 * selection feeds the restore and delete buttons, each confirmed through a tip dialog. A second
 * test checks that the bin row on MineFragment opens this page.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.mine.hostMine
import com.galdador.xctkgl.module.fragment.myFiles
import com.galdador.xctkgl.module.fragment.shownDialog
import com.galdador.xctkgl.module.fragment.waitFor
import com.galdador.xctkgl.module.fragment.withText
import dagger.hilt.internal.GeneratedComponentManager
import injection.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycleBinFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
        .recycleBinDaoProvider.get()

    private fun binned(name: String): Pair<File, File> {
        // Bin files carry a 1_ prefix before the name; the row keeps the original path and name
        // separately.
        val file = File(File(app.getExternalFilesDir(null), ".recycle_bin").apply { mkdirs() }, "1_$name")
        file.writeText(name)
        val original = File(myFiles(), "默认文档/$name")
        // The insert runs blocking, so the row exists before the fragment loads; size text and
        // type are fixed values.
        runBlocking { dao.insert(RecycleBinEntity(file.path, FileType.OTHER, original.path, name, "1 B", System.currentTimeMillis())) }
        return file to original
    }

    /**
     * Names in the adapter's current list, the order the fragment shows them.
     */
    private fun names(f: RecycleBinFragment) = f.mAdapter.currentList.map { it.name }

    /**
     * Measures and lays the list out at 1080 by 1920 so its children exist, then returns the first
     * child holding the given text; first throws if no row matches.
     */
    private fun RecyclerView.row(name: String): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }.first { it.withText(name) != null }
    }

    @Test
    fun listsRestoresAndDeletesTheSelected() {
        val (a, aHome) = binned("a.txt")
        val (b, _) = binned("b.txt")
        val (_, fragment) = hostMine(RecycleBinFragment::class.java)
        val b0 = fragment.binding
        // b.txt, inserted after a.txt, is expected first.
        waitFor { names(fragment) == listOf("b.txt", "a.txt") }

        // Nothing selected: the toast, no dialog.
        b0.llRestore.performClick()
        assertEquals("请选择要恢复的文件", ShadowToast.getTextOfLatestToast())

        // A long press selects the row; restore confirms and moves the file home.
        b0.recyclerView.row("a.txt").performLongClick()
        b0.llRestore.performClick()
        fragment.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        // The list is read back from the table: the row is gone.
        waitFor { names(fragment) == listOf("b.txt") }
        assertFalse(a.exists())
        assertEquals("a.txt", aHome.readText())

        // The same selection path as restore, but delete removes the bin file instead of moving it
        // home.
        b0.recyclerView.row("b.txt").performLongClick()
        b0.llDelete.performClick()
        fragment.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        waitFor { names(fragment).isEmpty() }
        assertFalse(b.exists())
    }

    @Test
    fun mineRowOpensTheBin() {
        val (activity, mine) = hostMine(MineFragment::class.java)
        (mine.binding.root.withText("回收站")!!.parent as View).performClick()
        assertEquals(RecycleBinFragment::class.java.name,
            shadowOf(activity).nextStartedActivity.getSerializableExtra("fragmentClass"))
    }
}
