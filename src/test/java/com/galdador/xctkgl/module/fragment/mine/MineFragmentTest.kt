/*
 * Checks MineFragment, hosted by hostMine, with nobody signed in. The first test walks the
 * privacy-password switch through three states read from the password preferences. With no hash it
 * leads through a tip dialog to PasswordActivity, a stored hash turns the flag on, and with the
 * flag on a verify result turns it off. The second test finds menu rows by their text and checks
 * the page, URL or toast each one leads to.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.ConfigDialogFragment
import app.util.AppHelper
import com.galdador.app.module.activity.password.PasswordActivity
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.mine.hostMine
import com.hfarl.widget.view.ListMenuItem
import com.qmuiteam.qmui.layout.QMUIButton
import com.valvovik.base.page.AgreementPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * A getter, so each use reads the preferences of the current application.
     */
    private val prefs get() = AppHelper.getPasswordPrefs(RuntimeEnvironment.getApplication())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Flattens a view tree depth first, parent before children, so rows can be found wherever they
     * sit in the layout.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * reified lets the filter keep only views of type T at run time.
     */
    private inline fun <reified T : View> views(v: View): List<T> = all(v).filterIsInstance<T>()

    @Test
    fun passwordSwitchSetsEnablesVerifiesAndTurnsOff() {
        val (activity, fragment) = hostMine(MineFragment::class.java)
        val b = fragment.binding
        assertEquals("请登录", b.tvName.text.toString())

        // No password yet: the tip leads to PasswordActivity in SET_FIRST.
        b.ivPasswordSwitch.performClick()
        idle()
        val tip = fragment.parentFragmentManager.fragments.filterIsInstance<ConfigDialogFragment>().single()
        (tip.binding as DialogTipBinding).btnConfirm.performClick()
        idle()
        // The tip's confirm button starts the set-password page; nextStartedActivity hands back
        // that intent and takes it off the queue.
        val set = shadowOf(activity).nextStartedActivity
        assertEquals(PasswordActivity::class.java.name, set.component!!.className)
        assertEquals("SET_FIRST", set.getStringExtra("extra_mode"))

        // A password is stored but off: the switch turns it on.
        prefs.edit().putString("password_hash", AppHelper.hashPassword("123456")).commit()
        b.ivPasswordSwitch.performClick()
        assertTrue(prefs.getBoolean("password_enabled", false))
        assertEquals("已开启私密文档密码", ShadowToast.getTextOfLatestToast())

        // On: the switch asks for the password (1002); result 100 turns it off.
        b.ivPasswordSwitch.performClick()
        // This time the page is started for a result, so its intent is read from the for-result
        // queue.
        val verify = shadowOf(activity).nextStartedActivityForResult
        assertEquals("VERIFY", verify.intent.getStringExtra("extra_mode"))
        // Feeds result code 100 back to the activity; the idle lets the fragment handle it before
        // the flag is read.
        shadowOf(activity).receiveResult(verify.intent, 100, null)
        idle()
        assertFalse(prefs.getBoolean("password_enabled", false))
        assertEquals("已关闭私密文档密码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuRowsOpenTheirPages() {
        val (activity, fragment) = hostMine(MineFragment::class.java)
        // Maps each ListMenuItem by its text; getValue fails at once if a label is missing.
        val byText = views<ListMenuItem>(fragment.binding.root).associateBy { it.text.toString() }
        byText.getValue("隐私政策").performClick()
        assertEquals(AgreementPages.privacyUrl, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        byText.getValue("用户协议").performClick()
        assertEquals(AgreementPages.agreementUrl, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        byText.getValue("修改密码").performClick()
        assertEquals(ChangePrivacyPasswordFragment::class.java.name,
            shadowOf(activity).nextStartedActivity.getSerializableExtra("fragmentClass"))
        byText.getValue("账号设置").performClick()
        // Account settings shows a sign-in toast instead of opening a page.
        assertEquals("请先登录再使用此功能", ShadowToast.getTextOfLatestToast())

        // Nobody is signed in: the login row and the open-VIP button lead to the sign-in screen.
        fragment.binding.llLogin.performClick()
        assertEquals("com.valvovik.base.base.login.LoginDefaultActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // single() also asserts that the tree holds exactly one QMUIButton.
        val openVip = views<QMUIButton>(fragment.binding.root).single()
        assertEquals(View.VISIBLE, openVip.visibility)
        openVip.performClick()
        assertEquals("com.valvovik.base.base.login.LoginDefaultActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
