/*
 * Hosts DownLoadFragment in FragmentAttachActivity and checks that its binding is wired to the
 * page and to a view model, and that its root FrameLayout has no children.
 */
package com.galdador.xctkgl.module.fragment.download

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.valvovik.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownLoadFragmentTest {
    @Test
    fun showsAnEmptyPageWithItsViewModel() {
        val extras = Bundle().apply { putSerializable("fragmentClass", DownLoadFragment::class.java.name) }
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as DownLoadFragment
        // The binding is read right after setup with no looper idling, so it must already exist
        // once the activity is set up.
        val binding = page.requireBinding()
        assertSame(page, binding.page)
        assertNotNull(binding.viewModel)
        // The cast fails if the root is anything but a FrameLayout.
        assertEquals(0, (binding.root as FrameLayout).childCount)
    }
}
