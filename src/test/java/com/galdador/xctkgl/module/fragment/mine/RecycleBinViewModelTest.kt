/*
 * Checks RecycleBinViewModel, built through the Hilt view-model component, against rows put into
 * its DAO. purgeExpired drops the oldest entry and its file, recycleEntities puts a file back in
 * 默认文档 and removes its row, and deleteEntities removes the rest for good. The whole test runs
 * inside runBlocking. rows() drains the main looper before reading entities, so the view model's
 * latest list is seen.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import dagger.hilt.internal.GeneratedComponentManager
import injection.SingletonComponentImpl
import injection.ViewModelComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycleBinViewModelTest {
    @Test
    fun purgeRestoreAndDeleteForGood() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        val vm = ViewModelComponentImpl(component, SavedStateHandle()).hiltViewModelMap
            .getValue(RecycleBinViewModel::class.java).get() as RecycleBinViewModel
        val dao = component.recycleBinDaoProvider.get()
        val bin = File(app.getExternalFilesDir(null), ".recycle_bin").apply { mkdirs() }
        val docs = File(app.getExternalFilesDir("MyFiles"), "默认文档")
        val now = System.currentTimeMillis()
        // One day in milliseconds: 86,400,000.
        val day = 24 * 3600 * 1000L
        // Drains the main looper so the entities value reflects the last change before it is read.
        fun rows(): List<RecycleBinEntity> {
            shadowOf(Looper.getMainLooper()).idle()
            return vm.entities.value!!
        }
        fun entry(name: String, age: Long): Pair<File, RecycleBinEntity> {
            val file = File(bin, "1_$name").apply { writeText(name) }
            return file to RecycleBinEntity(file.path, FileType.OTHER, File(docs, name).path, name, "1 B", now - age)
        }
        // Ages of 0, 14 and 16 days: the purge removes only c.txt, so its cutoff lies between 14
        // and 16 days.
        val (a, rowA) = entry("a.txt", 0)
        val (b, rowB) = entry("b.txt", 14 * day)
        val (c, rowC) = entry("c.txt", 16 * day)
        listOf(rowA, rowB, rowC).forEach { dao.insert(it) }

        vm.purgeExpired()
        assertFalse(c.exists())
        assertTrue(b.exists())
        val kept = rows()
        // b.txt, inserted after a.txt, is expected first.
        assertEquals(listOf("b.txt", "a.txt"), kept.map { it.name })

        // Restoring a.txt moves its bin file to the original path under 默认文档 and drops its row.
        vm.recycleEntities(kept.filter { it.name == "a.txt" })
        assertFalse(a.exists())
        assertEquals("a.txt", File(docs, "a.txt").readText())
        assertEquals(listOf("b.txt"), rows().map { it.name })

        // Deleting the remaining rows also removes their bin files, leaving nothing to restore.
        vm.deleteEntities(rows())
        assertFalse(b.exists())
        assertTrue(rows().isEmpty())
    }
}
