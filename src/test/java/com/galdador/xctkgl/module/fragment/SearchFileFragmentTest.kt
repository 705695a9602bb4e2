/*
 * Drives SearchFileFragment. A query typed into inputEt and submitted by tapping the 搜索 label
 * filters files under MyFiles by name, each query joins a history shown as chips in the flow view,
 * and results can be renamed or deleted from their more menus. Checks wait on the adapter list,
 * the chips or the latest toast.
 */
package com.galdador.xctkgl.module.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.databinding.PupMoreBinding
import com.galdador.xctkgl.module.fragment.search.SearchFileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchFileFragmentTest {
    private lateinit var page: SearchFileFragment

    /**
     * Reads chip texts in child order, so the list follows display order; a child that is not a
     * TextView would throw ClassCastException.
     */
    private fun chips() = page.binding.flow.let { flow -> List(flow.childCount) { (flow.getChildAt(it) as TextView).text.toString() } }

    private fun search(text: String) {
        page.binding.inputEt.setText(text)
        page.requireView().withText("搜索")!!.performClick()
    }

    @Test
    fun searchesByNameKeepsHistoryNewestFirstAndClearsIt() {
        writeFile("默认文档/report.pdf")
        writeFile("旅行/trip report.txt")
        writeFile("旅行/photo.jpg")
        page = host(SearchFileFragment::class.java)

        // A blank query is refused with a toast right away, so no wait is needed.
        search("  ")
        assertEquals("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast())

        search("report")
        waitFor { page.mSearchAdapter.currentList.size == 2 }
        // Both names containing report match across folders, and photo.jpg does not; their order
        // is not asserted, hence the set.
        assertEquals(setOf("report.pdf", "trip report.txt"), page.mSearchAdapter.currentList.map { it.name }.toSet())
        search("photo")
        waitFor { chips() == listOf("photo", "report") }
        // Repeating report moves it to the front instead of adding a second chip: [photo, report]
        // becomes [report, photo].
        search("report")
        waitFor { chips() == listOf("report", "photo") }

        val header = page.requireView().withText("搜索历史")!!.parent as ViewGroup
        (0 until header.childCount).map { header.getChildAt(it) }.last().performClick()
        page.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" && chips().isEmpty() }
        assertEquals(View.GONE, header.visibility)
    }

    @Test
    fun renamesAndDeletesAResult() {
        writeFile("默认文档/notes.txt")
        writeFile("默认文档/notes-old.txt")
        page = host(SearchFileFragment::class.java)
        fun menuOf(name: String): PupMoreBinding {
            waitFor { page.mSearchAdapter.currentList.any { it.name == name } }
            val position = page.mSearchAdapter.currentList.indexOfFirst { it.name == name }
            waitFor { page.binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
            page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(app.res.ViewIds.iv_more)!!.performClick()
            return page.shownDialog()
        }
        search("notes")
        menuOf("notes.txt").tvRename.performClick()
        page.shownDialog<DialogRenameBinding>().apply { inputEt.setText("todo"); btnConfirm.performClick() }
        waitFor { page.mSearchAdapter.currentList.map { it.name } == listOf("notes-old.txt") }
        assertTrue(java.io.File(myFiles(), "默认文档/todo.txt").exists())
        menuOf("notes-old.txt").tvDelete.performClick()
        page.shownDialog<DialogTipBinding>().btnConfirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" && page.mSearchAdapter.currentList.isEmpty() }
    }
}
