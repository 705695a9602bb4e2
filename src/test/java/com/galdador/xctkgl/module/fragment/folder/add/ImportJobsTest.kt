/*
 * Checks that the folder-add view model's copyFiles step imports files into a folder under
 * Jobs.myFiles. With true as its third argument the source file stays in place, and with false it
 * is removed. Each job is started through vm.launch and bumps a shared counter from its
 * confirmAction. The test waits until both jobs have reported before it inspects either folder.
 */
package com.galdador.xctkgl.module.fragment.folder.add

import androidx.lifecycle.SavedStateHandle
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.module.fragment.Jobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImportJobsTest {
    @Test
    fun importKeepsOrMovesTheOriginals() {
        val target = File(Jobs.myFiles, "工作").apply { mkdirs() }
        val vm = Jobs.viewModel(FolderAddViewModel::class.java, SavedStateHandle(mapOf("FILE_PATH" to target)))
        val source = File(Jobs.app.cacheDir, "dcim").apply { mkdirs() }
        val kept = File(source, "a.jpg").apply { writeText("a") }
        val moved = File(source, "b.mp4").apply { writeText("b") }
        // Counts finished jobs; Jobs.await below waits until it reaches 2, one per launched copy.
        var done = 0
        vm.launch { copyFiles(listOf(FileInfo(kept.path, FileType.IMG, kept.name, "jpg")), vm.filePath.value!!, true) }
            .confirmAction = { _: Any? -> done++ }
        vm.launch { copyFiles(listOf(FileInfo(moved.path, FileType.VIDEO, moved.name, "mp4")), vm.filePath.value!!, false) }
            .confirmAction = { _: Any? -> done++ }
        Jobs.await { done == 2 }
        // Both files land in the target whatever the flag, so only the source side differs between
        // them.
        assertEquals(setOf("a.jpg", "b.mp4"), target.list()!!.toSet())
        assertTrue(kept.exists())
        assertFalse(moved.exists())
    }
}
