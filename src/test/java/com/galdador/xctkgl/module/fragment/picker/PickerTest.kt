/*
 * Tests the image and video pickers against FakeMediaProvider, registered under the MediaStore
 * authority before each test so the pickers' queries land in its in-memory tables. insert adds
 * rows with a name, MIME type, add time and, for videos, a duration. open starts a picker in
 * FragmentAttachActivity by class name and pumps the main looper until its adapter has items or 5
 * s pass. The tests then select rows and check the list handed to the static resultCallback, the
 * clearing of that callback, and the nine-item cap.
 */
package com.galdador.xctkgl.module.fragment.picker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import com.galdador.xctkgl.data.bean.MediaItem
import com.valvovik.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The media tables: rows a test inserts, returned newest first. */
class FakeMediaProvider : ContentProvider() {
    /**
     * Rows per table, keyed by the URI path, so image and video URIs keep separate lists.
     */
    private val tables = HashMap<String, MutableList<ContentValues>>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val rows = tables.getOrPut(uri.path!!) { mutableListOf() }
        // Copies the values and adds an _ID one past the table's current size, so ids run 1, 2, 3
        // in order of insertion.
        val row = ContentValues(values).apply { put(MediaStore.MediaColumns._ID, rows.size + 1L) }
        rows.add(row)
        // The returned URI is the table URI with the new id appended, ending in 2 for the second
        // row.
        return Uri.withAppendedPath(uri, row.getAsString(MediaStore.MediaColumns._ID))
    }
    /**
     * Ignores selection, arguments and sort order; returns the projected columns of every row,
     * largest DATE_ADDED first, with null for a column the row lacks.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
        MatrixCursor(projection).apply {
            tables[uri.path].orEmpty().sortedByDescending { it.getAsLong(MediaStore.MediaColumns.DATE_ADDED) }
                .forEach { row -> addRow(projection!!.map { row.get(it) }) }
        }
    /**
     * Type, delete and update do nothing and report no rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class PickerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registered before each test, so every picker query goes to a fresh, empty provider.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    private fun insert(table: Uri, name: String, added: Long, duration: Long? = null) {
        app.contentResolver.insert(table, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            // A duration marks the row as video for its MIME type, and only then is the duration
            // column set.
            put(MediaStore.MediaColumns.MIME_TYPE, if (duration == null) "image/jpeg" else "video/mp4")
            put(MediaStore.MediaColumns.DATE_ADDED, added)
            if (duration != null) put(MediaStore.Video.VideoColumns.DURATION, duration)
        })
    }

    private fun open(className: String): FragmentAttachActivity {
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtras(Bundle().apply { putSerializable("fragmentClass", className) })
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 5000
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        // Reads whichever picker the page is; a page of any other type fails the cast.
        val list = { (page as? ImagePickerFragment)?.adapter?.currentList ?: (page as VideoPickerFragment).adapter.currentList }
        // Waits up to 5 s, idling the main looper and sleeping 5 ms each round, for the first
        // items; it returns either way and leaves the checking to the test.
        while (list().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return activity
    }

    @Test
    fun imagePickerListsImagesAndHandsTheSelectionBack() {
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg", 100)
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "new.jpg", 200)
        var picked: List<MediaItem>? = null
        ImagePickerFragment.resultCallback = { picked = it }
        val activity = open("com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment")
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ImagePickerFragment
        // new.jpg (added 200) comes before old.jpg (added 100), following the provider's order.
        assertEquals(listOf("new.jpg", "old.jpg"), page.adapter.currentList.map { it.displayName })

        page.binding.tvDone.performClick()
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        val rv = page.binding.rvImages
        // Measuring and laying out the list creates view holders so position 1 can be clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // Position 1 is old.jpg, the older of the two rows.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.binding.tvDone.performClick()
        assertEquals(listOf("old.jpg"), picked!!.map { it.displayName })
        assertTrue(picked!![0].uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        // The callback is cleared once it has fired.
        assertNull(ImagePickerFragment.resultCallback)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoPickerCapsTheSelectionAtNineAndHandsItBack() {
        // Ten videos v1 to v10, added at times 1 to 10 and each 61 s long; the provider lists v10
        // first.
        for (i in 1..10) insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v$i.mp4", i.toLong(), 61_000)
        var picked: List<MediaItem>? = null
        VideoPickerFragment.resultCallback = { picked = it }
        val activity = open("com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment")
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as VideoPickerFragment
        val items = page.adapter.currentList
        assertEquals(10, items.size)
        assertEquals(61_000, items[0].duration)

        // Selects all ten through the callback; the tenth pick goes past nine and shows the cap
        // toast.
        items.forEach { VideoPickerCallback(page, 0)(it) }
        assertEquals("单次最多只能上传9个文件", ShadowToast.getTextOfLatestToast())
        // Picking the first item again deselects v10.
        VideoPickerCallback(page, 0)(items[0])
        assertFalse(items[0].isSelected)

        page.binding.tvDone.performClick()
        // With v10 deselected and v1 never taken, the result is v9 down to v2: for i in 2..9, 11 -
        // i runs from 9 to 2.
        assertEquals((2..9).map { "v${11 - it}.mp4" }, picked!!.map { it.displayName })
        assertTrue(activity.isFinishing)
    }
}
