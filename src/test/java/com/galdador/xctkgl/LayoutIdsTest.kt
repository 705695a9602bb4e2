/*
 * Compares, for each layout file on disk, its R.layout id with the same-named int field of
 * LayoutRes, and checks that Robolectric resolves that id as a layout resource.
 */
package com.galdador.xctkgl

import app.res.LayoutRes
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutIdsTest {
    @Test
    fun everyLayoutOfTheAppKeepsTheIdThatLayoutResGivesIt() {
        val own = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        assertTrue("activity_splash" in own)
        for (field in R.layout::class.java.fields.filter { it.name in own }) {
            // A layout with no matching LayoutRes field is skipped rather than failed; only
            // activity_splash has to exist.
            val pinned = runCatching { LayoutRes::class.java.getField(field.name) }.getOrNull() ?: continue
            assertEquals(field.name, pinned.getInt(null), field.getInt(null))
            val res = RuntimeEnvironment.getApplication().resources
            assertEquals("layout", res.getResourceTypeName(field.getInt(null)))
        }
    }
}
