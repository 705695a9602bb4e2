/*
 * Robolectric tests of the main screen. Switching tabs shows exactly one fragment at a time and
 * reuses each tab's fragment. A first back press only shows a toast, and the next press finishes
 * the activity only if it comes within two seconds.
 */
package com.galdador.app.module.activity.main

import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import app.dialog.binding.AppGlobals
import app.res.ViewIds
import com.galdador.xctkgl.module.fragment.filemanage.FileManageFragment
import com.galdador.xctkgl.module.fragment.home.HomeFragment
import com.galdador.xctkgl.module.fragment.mine.MineFragment
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Builds, starts and resumes the activity, then drains the main looper so pending fragment
     * transactions complete.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicks the radio button at that index in the tab group, then drains the looper.
     */
    private fun MainActivity.tab(index: Int) {
        (findViewById<RadioGroup>(ViewIds.radio_group)!!.getChildAt(index) as RadioButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single throws unless exactly one fragment is visible.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.single { !it.isHidden }

    @Test
    fun eachTabShowsItsFragmentAndKeepsIt() {
        val activity = start()
        assertTrue(activity.shown() is HomeFragment)
        val home = activity.shown()
        activity.tab(1)
        assertTrue(activity.shown() is FileManageFragment)
        activity.tab(2)
        assertTrue(activity.shown() is UploadDocFragment)
        activity.tab(3)
        assertTrue(activity.shown() is MineFragment)
        activity.tab(0)
        // Going back to the first tab shows the same home instance, not a rebuilt one; visiting
        // every tab leaves four fragments.
        assertSame(home, activity.shown())
        assertEquals(4, activity.supportFragmentManager.fragments.size)
        // The music player's controller is made and connected to its service here.
        assertTrue(AppGlobals.playerViewModel.isInitialized)
    }

    @Test
    fun backOnceToastsAndTwiceWithinTwoSecondsExits() {
        val activity = start()
        // The first press only shows the toast and leaves the activity open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("再次点击返回键退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The rule reads the wall clock: the last press is put 2.5 s back.
        activity.lastBackPressTime -= 2500
        activity.onBackPressedDispatcher.onBackPressed()
        // With the previous press 2.5 s old, this press counts as a first press again.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        // This press comes within two seconds of the previous one, so the activity finishes.
        assertTrue(activity.isFinishing)
    }
}
