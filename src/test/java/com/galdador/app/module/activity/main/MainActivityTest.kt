package com.galdador.app.module.activity.main

import android.os.Looper
import android.widget.RadioButton
import com.galdador.xctkgl.module.fragment.home.HomeFragment
import com.galdador.xctkgl.module.fragment.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun fourTabsAndSwitchingShowsTheTabsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val group = activity.binding.radioGroup
        assertEquals(listOf("首页", "文件管理", "上传文档", "我的"), (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() })
        val home = activity.supportFragmentManager.findFragmentByTag("首页") as HomeFragment
        assertTrue(home.isVisible)

        (group.getChildAt(3) as RadioButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((activity.supportFragmentManager.findFragmentByTag("我的") as MineFragment).isVisible)
        assertFalse(home.isVisible)
    }
}
